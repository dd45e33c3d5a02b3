/*
 * Runs one fixed circuit of AND, OR, XOR and AND-NOT steps over integer fields of a shared
 * CipherState, so each bit position of every word is computed on its own, as a separate lane.
 * apply reads fields, writes intermediate results into fields that double as scratch storage, and
 * XORs selected results into fields while keeping their earlier bits. The same field is often
 * written, read by later steps and then overwritten, so most statements depend on values left by
 * earlier ones and the order cannot change. The constructor only stores the state reference; all
 * work happens in apply.
 */
package unnamed;

/**
 * Bitsliced round over the shared cipher state. The byte array arguments are not used.
 */
final class BitsliceRound implements BlockFunction {

	/**
	 * The state this round mutates. It is the caller's object itself, so everything else holding
	 * the same CipherState sees each apply's writes.
	 */
	private CipherState state;

	/**
	 * The reference is stored without a null check; a null state is accepted here and fails with
	 * NullPointerException on the first apply.
	 */
	BitsliceRound(CipherState state) {
		this.state = state;
	}

	/**
	 * Each call starts from whatever the fields hold now, including values left by an earlier
	 * call, so its outcome depends on every earlier call made on the same state. The steps assume
	 * that no other code writes these fields while a call is running.
	 */
	@Override
	public final void apply(byte[] input, byte[] output) {
		// The first three steps compute (slice308 AND NOT (slice131 XOR slice129)) XOR slice236
		// into slice131. With 4-bit lanes slice131=1100, slice129=1010, slice308=0011 and
		// slice236=0100, the XOR gives 0110, the AND-NOT gives 0011 & 1001 = 0001, and the final
		// XOR gives 0101.
		state.slice131 ^= state.slice129;
		state.slice131 = state.slice308 & ~state.slice131;
		state.slice131 ^= state.slice236;
		// The XOR keeps slice31's old bits and flips exactly the lanes where the computed value is
		// 1. Every step up to the slice241 step is derived from this new slice31, combined with
		// slice39, slice111 and slice15, so this update must come first.
		state.slice31 ^= state.slice131;
		// slice131's earlier value now survives only inside slice31. This OR of slice15 and
		// slice31 stays in slice131 untouched until it is XORed with slice322 far below, so no
		// step in between may write slice131.
		state.slice131 = state.slice15 | state.slice31;
		// slice236 and slice129 were read by the first steps, so they can be overwritten only now.
		// slice236 takes the OR and slice129 the AND of slice111 and slice31, and each is read
		// again a few steps later before it is replaced.
		state.slice236 = state.slice111 | state.slice31;
		state.slice129 = state.slice31 & state.slice111;
		state.slice18 = state.slice39 & state.slice129;
		// slice251 = slice111 XOR slice31 is paired with slice39 three ways. (slice39 AND
		// slice251) XOR slice251 equals slice251 AND NOT slice39, so slice48 holds the lanes where
		// slice251 is 1 and slice39 is 0, while slice304 holds the opposite case.
		state.slice251 = state.slice111 ^ state.slice31;
		state.slice249 = state.slice39 & ~state.slice251;
		state.slice249 ^= state.slice236;
		state.slice48 = state.slice39 & state.slice251;
		state.slice48 ^= state.slice251;
		state.slice304 = state.slice39 & ~state.slice251;
		state.slice143 = state.slice251 ^ state.slice39;
		// slice322 is XORed with the OR value still held in slice236. It has to read it here,
		// because the next step replaces slice236 with (slice39 AND slice31) XOR the AND value in
		// slice129.
		state.slice106 = state.slice39 & ~state.slice31;
		state.slice322 = state.slice39 & state.slice31;
		state.slice322 ^= state.slice236;
		state.slice236 = state.slice39 & state.slice31;
		state.slice236 ^= state.slice129;
		// slice129's AND value was last read by the step above, so slice129 can now become slice31
		// AND slice15. It keeps that value until slice7 is masked by it much later.
		state.slice129 = state.slice31 & state.slice15;
		// slice325 = (slice111 AND NOT slice31) OR slice31 equals slice111 OR slice31. Example:
		// slice111=1010, slice31=0110 gives slice323=1000 and slice325=1110, the same as
		// 1010|0110. slice323 is read three times before its own AND-NOT overwrite below.
		state.slice323 = state.slice111 & ~state.slice31;
		state.slice324 = state.slice39 & ~state.slice323;
		state.slice325 = state.slice323 | state.slice31;
		state.slice326 = state.slice39 & state.slice325;
		state.slice326 ^= state.slice323;
		// slice243 keeps its previous bits with slice325 XORed in. slice325 is then replaced by
		// (slice39 AND slice325) XOR slice251, which must still see the old XOR value of slice251
		// before the step after next rewrites it.
		state.slice243 = state.slice325 ^ state.slice243;
		state.slice325 = state.slice39 & state.slice325;
		state.slice325 ^= state.slice251;
		state.slice323 = state.slice39 & ~state.slice323;
		// slice251 becomes slice111 XOR (slice39 AND slice31). Its earlier XOR value has already
		// been read by slice48, slice304, slice143 and slice325.
		state.slice251 = state.slice39 & state.slice31;
		state.slice251 = state.slice111 ^ state.slice251;
		state.slice327 = state.slice39 & ~state.slice31;
		// slice328 = slice31 AND NOT slice111, so slice31 AND NOT slice328 reduces to slice31 AND
		// slice111. Example: slice31=0110 and slice111=1010 give slice328=0100 and slice329=0010.
		// That first slice329 is XORed into slice324 and slice133 before slice329 is rebuilt from
		// slice328 and slice39.
		state.slice328 = state.slice31 & ~state.slice111;
		state.slice329 = state.slice31 & ~state.slice328;
		state.slice324 = state.slice329 ^ state.slice324;
		state.slice133 = state.slice329 ^ state.slice133;
		state.slice329 = state.slice39 & ~state.slice328;
		state.slice329 = state.slice328 ^ state.slice329;
		state.slice327 = state.slice328 ^ state.slice327;
		state.slice330 = state.slice39 & ~state.slice328;
		state.slice330 = state.slice31 ^ state.slice330;
		state.slice331 = state.slice328 ^ state.slice39;
		// A second chain starts here from slice24 and slice241 and does not read slice31. slice241
		// keeps its bits with slice24 XORed in, is ANDed with slice245, XORed with slice110, kept
		// only in lanes of slice40 where it is clear, and XORed with slice314 on its way into
		// slice203 and slice37.
		state.slice241 = state.slice24 ^ state.slice241;
		state.slice332 = state.slice241 & state.slice245;
		state.slice332 = state.slice110 ^ state.slice332;
		state.slice332 = state.slice40 & ~state.slice332;
		state.slice332 = state.slice314 ^ state.slice332;
		state.slice203 = state.slice332 ^ state.slice203;
		state.slice37 = state.slice203 ^ state.slice37;
		// The updated slice241 feeds slice216, which passes through AND-NOT masks by slice40 and
		// slice32. slice25 and slice151 keep their old bits with slice241 and slice25 XORed in
		// along the way, and the chain ends by updating slice137.
		state.slice216 = state.slice241 ^ state.slice216;
		state.slice216 = state.slice40 & ~state.slice216;
		state.slice216 = state.slice125 ^ state.slice216;
		state.slice216 &= ~state.slice32;
		state.slice25 = state.slice241 ^ state.slice25;
		state.slice151 = state.slice25 ^ state.slice151;
		state.slice216 = state.slice151 ^ state.slice216;
		state.slice137 = state.slice216 ^ state.slice137;
		// slice0 loses every lane where slice225 is 1; for example 1111 with slice225=0101 becomes
		// 1010. slice225 is folded into much later, so this step sees its incoming value.
		state.slice0 &= ~state.slice225;
		state.slice313 = state.slice0 ^ state.slice313;
		state.slice205 = state.slice313 ^ state.slice205;
		// slice123 AND NOT slice205 keeps only lanes set in slice123 and clear in the XOR above.
		// The result reaches slice42 through two XORs, and the new slice42 drives the masking
		// steps that follow.
		state.slice205 = state.slice123 & ~state.slice205;
		state.slice205 = state.slice16 ^ state.slice205;
		state.slice42 = state.slice205 ^ state.slice42;
		state.slice205 = state.slice248 ^ state.slice42;
		// Many of the next steps share one shape: mask a field by slice42 (often writing back into
		// that same field), XOR a partner, mask by slice26, then OR with slice220 or XOR into
		// another field. slice220 is only read here and is first written much later, so these ORs
		// see its incoming value.
		state.slice128 = state.slice42 & ~state.slice128;
		state.slice237 = state.slice42 & state.slice237;
		state.slice237 = state.slice247 ^ state.slice237;
		state.slice237 = state.slice26 & ~state.slice237;
		state.slice247 = state.slice42 & ~state.slice34;
		state.slice247 = state.slice13 ^ state.slice247;
		state.slice247 = state.slice26 & state.slice247;
		state.slice13 = state.slice42 & state.slice50;
		state.slice13 = state.slice107 ^ state.slice13;
		state.slice240 = state.slice42 & state.slice240;
		state.slice240 = state.slice26 & state.slice240;
		state.slice240 = state.slice128 ^ state.slice240;
		state.slice240 = state.slice220 | state.slice240;
		state.slice126 = state.slice42 & state.slice126;
		state.slice126 = state.slice234 ^ state.slice126;
		state.slice27 = state.slice42 & state.slice27;
		state.slice27 = state.slice26 & ~state.slice27;
		state.slice309 = state.slice42 & ~state.slice309;
		state.slice309 = state.slice248 ^ state.slice309;
		state.slice309 = state.slice26 & ~state.slice309;
		state.slice309 = state.slice126 ^ state.slice309;
		state.slice309 = state.slice220 | state.slice309;
		state.slice100 = state.slice42 & ~state.slice100;
		state.slice100 = state.slice233 ^ state.slice100;
		// slice237 and slice309 join the branches built from slice42 and slice26, and their XOR
		// updates slice7, which is then compared lane by lane with slice37.
		state.slice237 = state.slice100 ^ state.slice237;
		state.slice309 = state.slice237 ^ state.slice309;
		state.slice7 = state.slice309 ^ state.slice7;
		// slice129, still holding slice31 AND slice15, is removed from slice7. The next fields
		// split slice7 and slice37 into lane cases; slice100 = (slice37 OR slice7) AND NOT slice37
		// equals slice309 = slice7 AND NOT slice37. Example: slice7=1100 and slice37=1010 give
		// 0100 for both.
		state.slice129 = state.slice7 & ~state.slice129;
		state.slice309 = state.slice7 & ~state.slice37;
		state.slice237 = state.slice37 | state.slice7;
		state.slice100 = state.slice237 & ~state.slice37;
		state.slice233 = state.slice7 & state.slice37;
		state.slice126 = state.slice37 & ~state.slice7;
		// slice127, slice206 and slice247 repeat the slice42 pattern. Their XOR updates slice47,
		// and slice133 is masked against it at once while slice133 still holds the value built
		// near the top.
		state.slice127 = state.slice42 & state.slice127;
		state.slice127 = state.slice202 ^ state.slice127;
		state.slice247 = state.slice127 ^ state.slice247;
		state.slice247 = state.slice220 | state.slice247;
		state.slice206 = state.slice42 & ~state.slice206;
		state.slice206 = state.slice212 ^ state.slice206;
		state.slice206 = state.slice26 & state.slice206;
		state.slice206 = state.slice13 ^ state.slice206;
		state.slice247 = state.slice206 ^ state.slice247;
		state.slice47 = state.slice247 ^ state.slice47;
		state.slice133 = state.slice47 & ~state.slice133;
		// slice310, slice238 and slice121 repeat the pattern again. slice121 is cleared wherever
		// slice220 is set, XORed with slice310 and folded into slice305, and slice121 is then
		// reused for slice305 OR slice230.
		state.slice310 = state.slice42 & state.slice310;
		state.slice310 = state.slice35 ^ state.slice310;
		state.slice310 = state.slice26 & state.slice310;
		state.slice310 = state.slice205 ^ state.slice310;
		state.slice238 = state.slice42 & ~state.slice238;
		state.slice238 = state.slice214 ^ state.slice238;
		state.slice121 = state.slice42 & ~state.slice121;
		state.slice121 = state.slice117 ^ state.slice121;
		state.slice121 = state.slice26 & ~state.slice121;
		state.slice121 = state.slice238 ^ state.slice121;
		state.slice121 &= ~state.slice220;
		state.slice121 = state.slice310 ^ state.slice121;
		state.slice305 = state.slice121 ^ state.slice305;
		state.slice121 = state.slice305 | state.slice230;
		// slice3 drops its lanes where slice42 is set before the XOR chain through slice27 and
		// slice240 updates slice21. slice27 here needs the value written by the slice26 AND-NOT
		// step above, so that step must stay ahead of this one.
		state.slice3 &= ~state.slice42;
		state.slice3 = state.slice234 ^ state.slice3;
		state.slice27 = state.slice3 ^ state.slice27;
		state.slice240 = state.slice27 ^ state.slice240;
		state.slice21 = state.slice240 ^ state.slice21;
		// slice19 is cleared wherever slice0 is set, using slice0 as left by its AND-NOT with
		// slice225. Its chain updates slice224 and then slice38, which many of the following steps
		// read, so this update must precede them.
		state.slice19 &= ~state.slice0;
		state.slice19 = state.slice213 & ~state.slice19;
		state.slice19 = state.slice227 ^ state.slice19;
		state.slice224 = state.slice19 ^ state.slice224;
		state.slice38 = state.slice224 ^ state.slice38;
		state.slice224 = state.slice38 & ~state.slice114;
		state.slice224 = state.slice43 ^ state.slice224;
		// slice19 must read slice224 before the OR in the next step overwrites it. Example:
		// slice224=0110 and slice102=0011 give slice19=0100 and slice224=0111.
		state.slice19 = state.slice224 & ~state.slice102;
		state.slice224 = state.slice102 | state.slice224;
		state.slice227 = state.slice301 ^ state.slice38;
		state.slice240 = state.slice227 & ~state.slice102;
		state.slice207 = state.slice227 ^ state.slice207;
		state.slice27 = state.slice221 ^ state.slice38;
		state.slice27 &= ~state.slice102;
		state.slice3 = state.slice38 & state.slice308;
		state.slice3 = state.slice43 ^ state.slice3;
		// slice136, slice239, slice138 and slice105 are widened in place by OR with slice38, so
		// their old bits stay set; several are also ORed with slice228, which can only add lanes,
		// never clear them.
		state.slice136 |= state.slice38;
		state.slice136 = state.slice17 ^ state.slice136;
		state.slice239 |= state.slice38;
		state.slice239 = state.slice200 ^ state.slice239;
		state.slice239 |= state.slice228;
		state.slice200 = state.slice105 ^ state.slice38;
		state.slice148 = state.slice200 ^ state.slice148;
		state.slice200 = state.slice38 & ~state.slice308;
		state.slice200 = state.slice301 ^ state.slice200;
		state.slice138 |= state.slice38;
		state.slice138 = state.slice144 ^ state.slice138;
		state.slice17 = state.slice116 | state.slice38;
		state.slice17 |= state.slice228;
		// slice234 holds slice38 AND slice43, and slice310 keeps the part of it that is clear in
		// slice102. Both are read again later in the slice105 and slice310 chains.
		state.slice234 = state.slice38 & state.slice43;
		state.slice310 = state.slice234 & ~state.slice102;
		state.slice238 = state.slice38 & state.slice30;
		state.slice238 = state.slice30 ^ state.slice238;
		state.slice240 = state.slice238 ^ state.slice240;
		state.slice238 = state.slice38 & ~state.slice139;
		state.slice238 = state.slice43 ^ state.slice238;
		state.slice19 = state.slice238 ^ state.slice19;
		state.slice19 |= state.slice124;
		state.slice242 = state.slice38 & state.slice242;
		state.slice242 = state.slice222 ^ state.slice242;
		state.slice238 = state.slice229 & ~state.slice38;
		state.slice238 = state.slice140 ^ state.slice238;
		state.slice238 &= ~state.slice228;
		// slice238 passes through a mask by slice228 and an AND-NOT with slice104 before its XOR
		// updates slice208. slice238 is then reused for slice38 AND slice30 with the lanes of
		// slice102 cleared.
		state.slice238 = state.slice209 ^ state.slice238;
		state.slice238 = state.slice104 & ~state.slice238;
		state.slice238 = state.slice148 ^ state.slice238;
		state.slice208 = state.slice238 ^ state.slice208;
		state.slice238 = state.slice38 & state.slice30;
		state.slice238 &= ~state.slice102;
		// slice148 alternates AND-NOT masks by slice102 and slice124 with XORs of slice200 and
		// slice3, then ORs in slice46. slice3 and slice200 are rewritten a few steps later, so
		// this chain must read them first.
		state.slice148 = state.slice38 & ~state.slice30;
		state.slice148 = state.slice43 ^ state.slice148;
		state.slice148 &= ~state.slice102;
		state.slice148 = state.slice200 ^ state.slice148;
		state.slice148 &= ~state.slice124;
		state.slice148 = state.slice3 ^ state.slice148;
		state.slice148 |= state.slice46;
		state.slice3 = state.slice38 & state.slice222;
		state.slice17 = state.slice3 ^ state.slice17;
		state.slice17 = state.slice104 & state.slice17;
		state.slice3 = state.slice38 & ~state.slice308;
		state.slice3 = state.slice235 ^ state.slice3;
		state.slice200 = state.slice102 | state.slice3;
		state.slice238 = state.slice3 ^ state.slice238;
		// slice246 follows the same widen-then-mask pattern and ends XORed with the slice136 value
		// from the OR step. slice136 is rebuilt only after that read.
		state.slice246 |= state.slice38;
		state.slice246 = state.slice135 ^ state.slice246;
		state.slice246 &= ~state.slice228;
		state.slice246 = state.slice136 ^ state.slice246;
		state.slice136 = state.slice38 & state.slice308;
		state.slice136 = state.slice235 ^ state.slice136;
		// slice27 now combines the rebuilt slice136 with its masked slice221 value, ORs in
		// slice124, XORs the slice240 value from the slice30 chain and ORs in slice46. This value
		// waits until it is combined with slice224 before slice109 is updated.
		state.slice27 = state.slice136 ^ state.slice27;
		state.slice27 |= state.slice124;
		state.slice27 = state.slice240 ^ state.slice27;
		state.slice27 |= state.slice46;
		// slice240 is rewritten only after the slice27 chain has read it, which is why this
		// assignment sits here.
		state.slice240 = state.slice38 & state.slice301;
		state.slice240 = state.slice235 ^ state.slice240;
		state.slice113 = state.slice38 & state.slice113;
		state.slice113 = state.slice118 ^ state.slice113;
		state.slice239 = state.slice113 ^ state.slice239;
		state.slice113 = state.slice38 & ~state.slice235;
		state.slice113 = state.slice301 ^ state.slice113;
		state.slice244 = state.slice113 ^ state.slice244;
		state.slice310 = state.slice113 ^ state.slice310;
		state.slice310 &= ~state.slice124;
		// slice105 is widened by slice38 and slice228, XORed with slice138, masked by slice104 and
		// XORed with slice239 before updating slice51. It is then reused at once for slice139 XOR
		// (slice38 AND slice30).
		state.slice105 |= state.slice38;
		state.slice105 = state.slice118 ^ state.slice105;
		state.slice105 |= state.slice228;
		state.slice105 = state.slice138 ^ state.slice105;
		state.slice105 = state.slice104 & state.slice105;
		state.slice105 = state.slice239 ^ state.slice105;
		state.slice51 = state.slice105 ^ state.slice51;
		state.slice105 = state.slice38 & state.slice30;
		state.slice105 = state.slice139 ^ state.slice105;
		// slice139 keeps the lanes of slice102 clear in slice105 and must read slice105 before the
		// OR below overwrites it. Both then pass through slice124 masks; slice139 is finally ORed
		// with slice46 while slice105 has slice46's lanes cleared.
		state.slice139 = state.slice102 & ~state.slice105;
		state.slice139 = state.slice113 ^ state.slice139;
		state.slice139 &= ~state.slice124;
		state.slice139 = state.slice238 ^ state.slice139;
		state.slice139 |= state.slice46;
		state.slice105 = state.slice102 | state.slice105;
		state.slice105 = state.slice234 ^ state.slice105;
		state.slice105 |= state.slice124;
		state.slice105 = state.slice244 ^ state.slice105;
		state.slice105 &= ~state.slice46;
		// slice244 is rebuilt from slice38 and slice114 and XORed into slice19, whose running
		// value reaches slice148 and from there slice9.
		state.slice244 = state.slice38 & ~state.slice114;
		state.slice244 = state.slice102 | state.slice244;
		state.slice244 = state.slice240 ^ state.slice244;
		state.slice19 = state.slice244 ^ state.slice19;
		state.slice148 = state.slice19 ^ state.slice148;
		state.slice9 = state.slice148 ^ state.slice9;
		// slice148 now holds slice9 XOR slice230 and keeps it until the slice211 block reads it.
		// slice244 and slice234 both receive slice230 AND NOT slice9; each copy is read at a
		// different later point before its field is next written.
		state.slice148 = state.slice9 ^ state.slice230;
		state.slice19 = state.slice148 & ~state.slice111;
		state.slice244 = state.slice230 & ~state.slice9;
		state.slice240 = state.slice244 & state.slice111;
		state.slice234 = state.slice230 & ~state.slice9;
		// (slice230 AND slice9) XOR slice9 reduces to slice9 AND NOT slice230; for slice9=1100 and
		// slice230=1010 it gives 1000 XOR 1100 = 0100.
		state.slice238 = state.slice230 & state.slice9;
		state.slice238 = state.slice9 ^ state.slice238;
		state.slice19 = state.slice238 ^ state.slice19;
		state.slice19 = state.slice137 & ~state.slice19;
		// This is the last step to read slice242 and slice246 as built above. The result updates
		// slice103, which drives the following steps together with slice47 and slice137.
		state.slice229 = state.slice38 & ~state.slice229;
		state.slice229 = state.slice222 ^ state.slice229;
		state.slice229 |= state.slice228;
		state.slice229 = state.slice242 ^ state.slice229;
		state.slice229 = state.slice104 & ~state.slice229;
		state.slice229 = state.slice246 ^ state.slice229;
		state.slice103 = state.slice229 ^ state.slice103;
		// slice236 is ANDed in place with slice103 while it still holds its value from the top.
		// slice323, slice106, slice322, slice328, slice18, slice327 and slice330 likewise combine
		// their top-of-method values with slice103 here.
		state.slice236 &= state.slice103;
		state.slice236 = state.slice249 ^ state.slice236;
		state.slice236 = state.slice47 & ~state.slice236;
		state.slice323 |= state.slice103;
		state.slice323 = state.slice249 ^ state.slice323;
		state.slice133 = state.slice323 ^ state.slice133;
		state.slice106 &= ~state.slice103;
		state.slice106 = state.slice243 ^ state.slice106;
		state.slice106 = state.slice47 & state.slice106;
		state.slice323 = state.slice324 & state.slice103;
		state.slice323 = state.slice304 ^ state.slice323;
		state.slice236 = state.slice323 ^ state.slice236;
		state.slice236 = state.slice137 & ~state.slice236;
		state.slice236 = state.slice133 ^ state.slice236;
		// slice134 receives the joined slice133 and slice236 branches, and slice236 is reused
		// immediately for slice103 AND slice243.
		state.slice134 = state.slice236 ^ state.slice134;
		state.slice236 = state.slice103 & state.slice243;
		state.slice236 = state.slice111 ^ state.slice236;
		state.slice331 = state.slice103 & ~state.slice331;
		state.slice331 = state.slice8 ^ state.slice331;
		state.slice331 = state.slice47 & ~state.slice331;
		state.slice328 &= state.slice103;
		state.slice328 = state.slice326 ^ state.slice328;
		state.slice328 = state.slice47 & ~state.slice328;
		state.slice328 = state.slice236 ^ state.slice328;
		state.slice236 = state.slice327 & state.slice103;
		state.slice236 = state.slice329 ^ state.slice236;
		state.slice236 = state.slice47 & state.slice236;
		state.slice329 = state.slice103 | state.slice111;
		state.slice329 = state.slice143 ^ state.slice329;
		state.slice326 = state.slice103 & ~state.slice143;
		state.slice326 = state.slice251 ^ state.slice326;
		state.slice326 = state.slice47 & state.slice326;
		state.slice326 = state.slice329 ^ state.slice326;
		state.slice330 &= ~state.slice103;
		state.slice330 = state.slice243 ^ state.slice330;
		state.slice324 = state.slice103 & ~state.slice324;
		state.slice324 = state.slice111 ^ state.slice324;
		state.slice331 = state.slice324 ^ state.slice331;
		state.slice331 = state.slice137 & ~state.slice331;
		state.slice331 = state.slice326 ^ state.slice331;
		// The XOR with slice104 is stored back into slice331, not into slice104, which keeps its
		// value. slice331 is later split against slice22 and slice14.
		state.slice331 = state.slice331 ^ state.slice104;
		state.slice322 = state.slice103 & ~state.slice322;
		state.slice322 = state.slice143 ^ state.slice322;
		state.slice106 = state.slice322 ^ state.slice106;
		state.slice18 &= state.slice103;
		state.slice18 = state.slice48 ^ state.slice18;
		state.slice236 = state.slice18 ^ state.slice236;
		state.slice236 = state.slice137 & ~state.slice236;
		state.slice236 = state.slice328 ^ state.slice236;
		// slice10 and then slice220 receive the two branches. Later steps that read slice220 as a
		// mask see this new value, while the earlier masks saw the incoming one.
		state.slice10 = state.slice236 ^ state.slice10;
		state.slice327 &= state.slice103;
		state.slice327 = state.slice325 ^ state.slice327;
		state.slice327 = state.slice47 & ~state.slice327;
		state.slice327 = state.slice330 ^ state.slice327;
		state.slice327 = state.slice137 & state.slice327;
		state.slice327 = state.slice106 ^ state.slice327;
		state.slice220 = state.slice327 ^ state.slice220;
		// slice144, slice116, slice227 and slice200 are reused once their previous values have
		// been read. The chain they start runs through slice310 and slice105 into slice225, which
		// the slice213 block reads later.
		state.slice144 = state.slice38 & ~state.slice144;
		state.slice144 = state.slice116 ^ state.slice144;
		state.slice144 &= ~state.slice228;
		state.slice116 = state.slice38 & ~state.slice30;
		state.slice116 = state.slice235 ^ state.slice116;
		state.slice116 &= state.slice102;
		state.slice116 = state.slice227 ^ state.slice116;
		state.slice227 = state.slice38 & ~state.slice308;
		state.slice227 = state.slice221 ^ state.slice227;
		state.slice200 = state.slice227 ^ state.slice200;
		state.slice310 = state.slice200 ^ state.slice310;
		state.slice105 = state.slice310 ^ state.slice105;
		state.slice225 = state.slice105 ^ state.slice225;
		// slice221 is masked by slice124 and XORed with slice116 and slice139 before slice217 is
		// updated; slice139 and slice221 are then reused for slice217 OR slice33 and slice250 AND
		// NOT slice217.
		state.slice221 = state.slice38 & state.slice221;
		state.slice221 = state.slice30 ^ state.slice221;
		state.slice221 = state.slice102 | state.slice221;
		state.slice221 = state.slice3 ^ state.slice221;
		state.slice221 &= ~state.slice124;
		state.slice221 = state.slice116 ^ state.slice221;
		state.slice139 = state.slice221 ^ state.slice139;
		state.slice217 = state.slice139 ^ state.slice217;
		state.slice139 = state.slice217 | state.slice33;
		state.slice221 = state.slice250 & ~state.slice217;
		// The AND-NOT of slice114 by slice38 feeds slice224, which joins slice27 before slice109
		// is updated.
		state.slice114 = state.slice38 & ~state.slice114;
		state.slice114 = state.slice223 ^ state.slice114;
		state.slice224 = state.slice114 ^ state.slice224;
		state.slice224 |= state.slice124;
		state.slice224 = state.slice207 ^ state.slice224;
		state.slice27 = state.slice224 ^ state.slice27;
		state.slice109 = state.slice27 ^ state.slice109;
		// slice109 is split against slice7, slice37, slice31 and slice15. Several fields get the
		// same expression, such as slice27 and slice105 (slice109 AND NOT slice7), or slice224,
		// slice114, slice48 and slice329 (slice109 AND slice7), and each copy is used at a
		// different later point.
		state.slice27 = state.slice109 & ~state.slice7;
		state.slice224 = state.slice109 & state.slice7;
		state.slice224 = state.slice37 ^ state.slice224;
		state.slice207 = state.slice109 & state.slice233;
		state.slice114 = state.slice109 & state.slice7;
		state.slice114 = state.slice237 ^ state.slice114;
		state.slice223 = state.slice31 & ~state.slice109;
		state.slice116 = state.slice109 & ~state.slice15;
		state.slice3 = state.slice109 & state.slice126;
		state.slice3 = state.slice233 ^ state.slice3;
		state.slice105 = state.slice109 & ~state.slice7;
		state.slice105 = state.slice233 ^ state.slice105;
		state.slice310 = state.slice109 & ~state.slice37;
		state.slice310 = state.slice237 ^ state.slice310;
		state.slice200 = state.slice100 ^ state.slice109;
		// slice235 = (slice109 OR slice31) AND NOT slice31 is slice109 AND NOT slice31, and
		// slice325 = slice31 AND NOT (slice109 AND slice31) is slice31 AND NOT slice109. Example:
		// slice109=1100 and slice31=1010 give slice235=0100 and slice325=0010.
		state.slice227 = state.slice109 | state.slice31;
		state.slice235 = state.slice227 & ~state.slice31;
		state.slice327 = state.slice15 | state.slice227;
		state.slice106 = state.slice227 & ~state.slice15;
		state.slice330 = state.slice109 & state.slice31;
		state.slice325 = state.slice31 & ~state.slice330;
		state.slice236 = state.slice325 & ~state.slice15;
		state.slice328 = state.slice15 | state.slice325;
		state.slice18 = state.slice237 ^ state.slice109;
		state.slice48 = state.slice109 & state.slice7;
		state.slice322 = state.slice109 ^ state.slice31;
		state.slice143 = state.slice109 & ~state.slice233;
		state.slice143 = state.slice7 ^ state.slice143;
		state.slice100 = state.slice109 & ~state.slice100;
		state.slice100 = state.slice37 ^ state.slice100;
		state.slice326 = state.slice109 & state.slice126;
		state.slice326 = state.slice7 ^ state.slice326;
		state.slice324 = state.slice109 & ~state.slice31;
		state.slice324 &= ~state.slice15;
		state.slice243 = state.slice109 & state.slice309;
		state.slice243 = state.slice233 ^ state.slice243;
		state.slice329 = state.slice109 & state.slice7;
		state.slice329 = state.slice233 ^ state.slice329;
		// slice233 can be reused now that slice329 has read it; it starts the chain through
		// slice144 and slice17 that updates slice29.
		state.slice233 = state.slice38 & ~state.slice30;
		state.slice233 = state.slice209 ^ state.slice233;
		state.slice144 = state.slice233 ^ state.slice144;
		state.slice17 = state.slice144 ^ state.slice17;
		state.slice29 = state.slice17 ^ state.slice29;
		// The next steps combine each slice109 case with slice29, then with slice101 and slice45
		// masks, usually as (x AND NOT slice29) XOR y, masked again. The results collect in
		// slice126, slice114 and slice237, which update slice2, slice303 and slice4.
		state.slice17 = state.slice29 & ~state.slice7;
		state.slice17 = state.slice224 ^ state.slice17;
		state.slice326 &= ~state.slice29;
		state.slice326 = state.slice18 ^ state.slice326;
		state.slice18 = state.slice207 & ~state.slice29;
		state.slice18 = state.slice37 ^ state.slice18;
		state.slice18 &= ~state.slice101;
		state.slice243 &= ~state.slice29;
		state.slice243 = state.slice48 ^ state.slice243;
		state.slice237 |= state.slice29;
		state.slice237 = state.slice114 ^ state.slice237;
		state.slice237 &= ~state.slice101;
		state.slice114 = state.slice329 & ~state.slice29;
		state.slice114 = state.slice126 ^ state.slice114;
		state.slice114 &= ~state.slice101;
		state.slice126 = state.slice309 & ~state.slice29;
		state.slice126 = state.slice329 ^ state.slice126;
		state.slice126 &= ~state.slice101;
		state.slice126 = state.slice243 ^ state.slice126;
		state.slice126 = state.slice45 & ~state.slice126;
		state.slice243 = state.slice29 & ~state.slice7;
		state.slice243 = state.slice309 ^ state.slice243;
		state.slice309 = state.slice3 & ~state.slice29;
		state.slice309 = state.slice100 ^ state.slice309;
		state.slice114 = state.slice309 ^ state.slice114;
		state.slice114 = state.slice45 & ~state.slice114;
		// slice309 is rewritten as slice21 AND NOT slice29 only after slice114 has read its
		// previous value.
		state.slice309 = state.slice21 & ~state.slice29;
		state.slice100 = state.slice29 | state.slice200;
		state.slice100 &= ~state.slice101;
		state.slice310 |= state.slice29;
		state.slice310 = state.slice105 ^ state.slice310;
		state.slice310 |= state.slice101;
		state.slice310 = state.slice17 ^ state.slice310;
		state.slice126 = state.slice310 ^ state.slice126;
		state.slice2 = state.slice126 ^ state.slice2;
		// slice126 is overwritten only after its value has updated slice2; the new value feeds the
		// slice22 update.
		state.slice126 = state.slice29 & state.slice27;
		state.slice126 &= ~state.slice101;
		state.slice126 = state.slice243 ^ state.slice126;
		state.slice126 = state.slice45 & ~state.slice126;
		state.slice243 = state.slice143 & ~state.slice29;
		state.slice243 = state.slice224 ^ state.slice243;
		state.slice100 = state.slice243 ^ state.slice100;
		state.slice114 = state.slice100 ^ state.slice114;
		state.slice303 = state.slice114 ^ state.slice303;
		state.slice207 = state.slice29 & ~state.slice207;
		state.slice207 = state.slice143 ^ state.slice207;
		state.slice18 = state.slice207 ^ state.slice18;
		state.slice200 = state.slice29 & ~state.slice200;
		state.slice200 = state.slice224 ^ state.slice200;
		state.slice237 = state.slice200 ^ state.slice237;
		state.slice237 = state.slice45 & ~state.slice237;
		state.slice237 = state.slice18 ^ state.slice237;
		state.slice4 = state.slice237 ^ state.slice4;
		// slice27 still holds slice109 AND NOT slice7, which slice126 read a few steps earlier;
		// the in-place AND with slice29 must come after that read.
		state.slice27 = state.slice29 & state.slice27;
		state.slice27 = state.slice3 ^ state.slice27;
		state.slice27 |= state.slice101;
		state.slice27 = state.slice326 ^ state.slice27;
		state.slice126 = state.slice27 ^ state.slice126;
		state.slice22 = state.slice126 ^ state.slice22;
		// slice331 and slice22 are split into lane cases. slice18 = slice22 AND NOT (slice22 AND
		// NOT slice331) equals slice22 AND slice331, the same as slice200; slice22=1100 and
		// slice331=1010 give 1000 for both.
		state.slice126 = state.slice331 | state.slice22;
		state.slice27 = state.slice331 ^ state.slice22;
		state.slice326 = state.slice331 & ~state.slice22;
		state.slice3 = state.slice326 | state.slice22;
		state.slice237 = state.slice22 & ~state.slice331;
		state.slice18 = state.slice22 & ~state.slice237;
		state.slice200 = state.slice22 & state.slice331;
		// A separate chain starts from slice0, which still holds its early AND-NOT value, and runs
		// through slice119, slice210 and slice150 into slice44. slice213 is read here as a mask
		// before its own update below.
		state.slice119 = state.slice0 ^ state.slice119;
		state.slice210 = state.slice119 ^ state.slice210;
		state.slice210 = state.slice213 & ~state.slice210;
		state.slice210 = state.slice142 ^ state.slice210;
		state.slice150 = state.slice210 ^ state.slice150;
		state.slice44 = state.slice150 ^ state.slice44;
		state.slice150 = state.slice44 & ~state.slice228;
		// slice210 and slice150 both receive slice150 AND NOT slice218, with slice150 masked in
		// place; the two copies are read at different later steps.
		state.slice210 = state.slice150 & ~state.slice218;
		state.slice150 = state.slice150 & ~state.slice218;
		// slice142 = slice228 OR slice44 is reused many times below. (slice218 OR slice142) XOR
		// slice142 reduces to slice218 AND NOT slice142; slice218=0110 and slice142=0011 give 0111
		// XOR 0011 = 0100.
		state.slice142 = state.slice228 | state.slice44;
		state.slice119 = state.slice218 | state.slice142;
		state.slice119 = state.slice142 ^ state.slice119;
		state.slice130 = state.slice119 ^ state.slice130;
		// slice36 is ORed into several of these partial values and slice204 serves as an OR or
		// AND-NOT mask. slice36 is updated only near the end of the slice213 block, so every use
		// here sees its incoming value.
		state.slice130 = state.slice36 | state.slice130;
		state.slice119 = state.slice142 & ~state.slice228;
		state.slice119 = state.slice218 | state.slice119;
		state.slice150 = state.slice142 ^ state.slice150;
		state.slice150 = state.slice104 & ~state.slice150;
		state.slice150 = state.slice228 ^ state.slice150;
		state.slice306 = state.slice150 ^ state.slice306;
		state.slice306 = state.slice204 | state.slice306;
		state.slice150 = state.slice228 & ~state.slice44;
		state.slice147 = state.slice150 ^ state.slice147;
		state.slice147 = state.slice104 & state.slice147;
		state.slice130 = state.slice147 ^ state.slice130;
		state.slice130 &= ~state.slice204;
		state.slice147 = state.slice150 & ~state.slice218;
		state.slice147 &= ~state.slice104;
		state.slice147 = state.slice36 | state.slice147;
		state.slice150 = state.slice150 & ~state.slice218;
		state.slice150 = state.slice142 ^ state.slice150;
		state.slice149 = state.slice150 ^ state.slice149;
		state.slice149 = state.slice36 | state.slice149;
		// slice150 is reused for slice44 XOR slice228 after slice149 has read it. slice0 is
		// rewritten here for the first time since its early AND-NOT and feeds slice224 and, later,
		// slice119.
		state.slice150 = state.slice44 ^ state.slice228;
		state.slice0 = state.slice218 | state.slice150;
		state.slice0 = state.slice142 ^ state.slice0;
		state.slice224 = state.slice104 & ~state.slice0;
		state.slice210 = state.slice150 ^ state.slice210;
		state.slice210 = state.slice104 | state.slice210;
		// slice207 = slice44 AND slice228 feeds several OR-with-slice218 expressions; (slice218 OR
		// slice207) XOR slice207 in slice114 keeps only the lanes of slice218 that are clear in
		// slice207.
		state.slice207 = state.slice44 & state.slice228;
		state.slice120 = state.slice207 ^ state.slice120;
		state.slice120 = state.slice36 | state.slice120;
		state.slice143 = state.slice207 & ~state.slice218;
		state.slice143 = state.slice142 ^ state.slice143;
		state.slice143 = state.slice36 | state.slice143;
		state.slice114 = state.slice218 | state.slice207;
		state.slice114 = state.slice207 ^ state.slice114;
		state.slice307 = state.slice114 ^ state.slice307;
		state.slice307 = state.slice36 | state.slice307;
		state.slice114 = state.slice207 & state.slice104;
		state.slice100 = state.slice218 | state.slice207;
		state.slice100 = state.slice150 ^ state.slice100;
		state.slice114 = state.slice100 ^ state.slice114;
		state.slice147 = state.slice114 ^ state.slice147;
		state.slice114 = state.slice228 & ~state.slice207;
		state.slice100 = state.slice218 | state.slice114;
		state.slice100 = state.slice104 & ~state.slice100;
		state.slice243 = state.slice218 | state.slice114;
		state.slice243 = state.slice142 ^ state.slice243;
		state.slice100 = state.slice243 ^ state.slice100;
		state.slice143 = state.slice100 ^ state.slice143;
		state.slice143 &= ~state.slice204;
		// The chains meet in slice119, slice300, slice120 and slice306 and are XORed into slice23,
		// which is then split against the slice109 cases built earlier.
		state.slice119 = state.slice114 ^ state.slice119;
		state.slice300 = state.slice119 ^ state.slice300;
		state.slice120 = state.slice300 ^ state.slice120;
		state.slice306 = state.slice120 ^ state.slice306;
		state.slice23 = state.slice306 ^ state.slice23;
		// slice306 is scratch for slice235 XOR slice23. (slice306 AND slice15) XOR slice306 equals
		// slice306 AND NOT slice15, and slice300 then becomes slice7 AND NOT that value.
		state.slice306 = state.slice235 ^ state.slice23;
		state.slice120 = state.slice15 | state.slice306;
		state.slice300 = state.slice306 & state.slice15;
		state.slice300 = state.slice306 ^ state.slice300;
		state.slice300 = state.slice7 & ~state.slice300;
		state.slice306 = state.slice23 & ~state.slice330;
		state.slice306 = state.slice227 ^ state.slice306;
		state.slice116 = state.slice306 ^ state.slice116;
		state.slice116 = state.slice7 & ~state.slice116;
		state.slice114 = state.slice23 & state.slice322;
		state.slice114 = state.slice227 ^ state.slice114;
		state.slice114 = state.slice15 | state.slice114;
		state.slice100 = state.slice23 & ~state.slice227;
		state.slice100 = state.slice223 ^ state.slice100;
		state.slice120 = state.slice100 ^ state.slice120;
		state.slice120 = state.slice7 & ~state.slice120;
		// slice23 AND slice109 is recomputed for slice100, slice324 and slice129 at separate
		// points, since those fields carry other values in between.
		state.slice100 = state.slice23 & state.slice109;
		state.slice114 = state.slice100 ^ state.slice114;
		state.slice120 = state.slice114 ^ state.slice120;
		state.slice120 = state.slice39 & state.slice120;
		state.slice114 = state.slice23 & ~state.slice330;
		state.slice114 = state.slice223 ^ state.slice114;
		state.slice324 = state.slice114 ^ state.slice324;
		state.slice116 = state.slice324 ^ state.slice116;
		state.slice116 = state.slice39 & state.slice116;
		state.slice324 = state.slice23 & state.slice109;
		state.slice324 = state.slice31 ^ state.slice324;
		state.slice236 = state.slice324 ^ state.slice236;
		state.slice236 = state.slice7 & state.slice236;
		state.slice324 = state.slice23 & ~state.slice227;
		state.slice324 = state.slice235 ^ state.slice324;
		state.slice236 = state.slice324 ^ state.slice236;
		state.slice236 = state.slice39 & ~state.slice236;
		state.slice322 = state.slice23 & ~state.slice322;
		state.slice322 = state.slice330 ^ state.slice322;
		state.slice106 = state.slice322 ^ state.slice106;
		state.slice322 = state.slice23 & state.slice227;
		state.slice322 = state.slice325 ^ state.slice322;
		state.slice328 = state.slice322 ^ state.slice328;
		state.slice328 = state.slice7 & state.slice328;
		// slice131, untouched since it took slice15 OR slice31 at the top, is XORed with slice322.
		// The result reaches slice236 through slice129 and is stored in slice236 with slice218
		// XORed in, leaving slice218 unchanged for its later reads.
		state.slice131 = state.slice322 ^ state.slice131;
		state.slice129 = state.slice131 ^ state.slice129;
		state.slice236 = state.slice129 ^ state.slice236;
		state.slice236 = state.slice236 ^ state.slice218;
		state.slice129 = state.slice23 & state.slice109;
		state.slice129 = state.slice109 ^ state.slice129;
		state.slice129 &= state.slice15;
		state.slice129 = state.slice7 & ~state.slice129;
		state.slice129 = state.slice106 ^ state.slice129;
		state.slice106 = state.slice23 & ~state.slice227;
		state.slice106 = state.slice227 ^ state.slice106;
		state.slice327 = state.slice106 ^ state.slice327;
		state.slice327 = state.slice7 & state.slice327;
		state.slice327 = state.slice39 & ~state.slice327;
		state.slice327 = state.slice129 ^ state.slice327;
		state.slice32 = state.slice327 ^ state.slice32;
		// slice327, slice129 and slice106 all receive slice32 AND NOT slice303. (slice303 OR
		// slice32) XOR slice32 is slice303 AND NOT slice32; slice303=0110 and slice32=0011 give
		// 0111 XOR 0011 = 0100, while slice131 keeps the OR 0111.
		state.slice327 = state.slice32 & ~state.slice303;
		state.slice129 = state.slice32 & ~state.slice303;
		state.slice106 = state.slice32 & ~state.slice303;
		state.slice227 = state.slice303 | state.slice32;
		state.slice227 = state.slice32 ^ state.slice227;
		state.slice131 = state.slice303 | state.slice32;
		// slice322 and slice235 are rebuilt from slice23 and slice109, and the XOR chain through
		// slice328 and slice116 updates slice50, which is split against slice4 right after.
		state.slice322 = state.slice23 & ~state.slice109;
		state.slice322 = state.slice235 ^ state.slice322;
		state.slice235 = state.slice322 ^ state.slice15;
		state.slice328 = state.slice235 ^ state.slice328;
		state.slice116 = state.slice328 ^ state.slice116;
		state.slice50 = state.slice116 ^ state.slice50;
		// slice330 = slice4 AND NOT (slice4 AND NOT slice50) is slice4 AND slice50, equal to
		// slice328, and slice114 = slice4 OR (slice50 AND NOT slice4) equals slice116. Example:
		// slice4=1100 and slice50=1010 give slice325=0100, slice330=1000, slice324=0010 and
		// slice114=1110.
		state.slice116 = state.slice4 | state.slice50;
		state.slice328 = state.slice50 & state.slice4;
		state.slice235 = state.slice50 ^ state.slice4;
		state.slice325 = state.slice4 & ~state.slice50;
		state.slice330 = state.slice4 & ~state.slice325;
		state.slice324 = state.slice50 & ~state.slice4;
		state.slice114 = state.slice4 | state.slice324;
		// slice322 still holds the value it took just before slice235 was rewritten. ORed with
		// slice15 and combined with slice306, slice300 and slice120, it updates slice102.
		state.slice322 = state.slice15 | state.slice322;
		state.slice322 = state.slice306 ^ state.slice322;
		state.slice300 = state.slice322 ^ state.slice300;
		state.slice120 = state.slice300 ^ state.slice120;
		state.slice102 = state.slice120 ^ state.slice102;
		// slice119 and slice207 are widened with slice104 while it still holds its incoming value;
		// the slice307 chain then updates slice213, and slice104 is overwritten a few steps later.
		state.slice119 = state.slice104 | state.slice119;
		state.slice119 = state.slice0 ^ state.slice119;
		state.slice119 &= ~state.slice36;
		state.slice207 = state.slice104 | state.slice207;
		state.slice307 = state.slice207 ^ state.slice307;
		state.slice307 = state.slice204 | state.slice307;
		state.slice307 = state.slice147 ^ state.slice307;
		state.slice213 = state.slice307 ^ state.slice213;
		// slice213 drives a long block of splits against slice230, slice11, slice305 and slice41.
		// Several fields repeat one expression, such as slice104 and slice0 (slice307 AND NOT
		// slice305), then diverge through different partners.
		state.slice307 = state.slice213 & ~state.slice230;
		state.slice147 = state.slice307 & ~state.slice11;
		state.slice147 = state.slice213 ^ state.slice147;
		state.slice207 = state.slice305 | state.slice147;
		state.slice207 = state.slice213 ^ state.slice207;
		state.slice207 = state.slice41 | state.slice207;
		state.slice104 = state.slice307 & ~state.slice305;
		state.slice0 = state.slice307 & ~state.slice305;
		// slice302 is slice213 AND NOT its own old value, XORed with slice1. It is combined with
		// slice225, which holds the value folded in earlier, and ends in slice1 and slice120.
		state.slice302 = state.slice213 & ~state.slice302;
		state.slice302 = state.slice1 ^ state.slice302;
		state.slice1 = state.slice225 & state.slice302;
		state.slice120 = state.slice213 | state.slice115;
		state.slice120 &= ~state.slice225;
		state.slice120 = state.slice302 ^ state.slice120;
		state.slice302 = state.slice230 & ~state.slice213;
		state.slice300 = state.slice302 & ~state.slice11;
		state.slice322 = state.slice300 & ~state.slice305;
		state.slice300 = state.slice305 | state.slice300;
		state.slice226 = state.slice213 | state.slice226;
		state.slice226 = state.slice112 ^ state.slice226;
		state.slice1 = state.slice226 ^ state.slice1;
		state.slice226 = state.slice230 | state.slice213;
		state.slice306 = state.slice11 | state.slice226;
		state.slice223 = state.slice305 | state.slice226;
		state.slice223 = state.slice226 ^ state.slice223;
		state.slice100 = state.slice226 & ~state.slice11;
		state.slice100 = state.slice230 ^ state.slice100;
		state.slice0 = state.slice100 ^ state.slice0;
		state.slice0 = state.slice41 | state.slice0;
		state.slice100 = state.slice226 & ~state.slice11;
		state.slice243 = state.slice226 & ~state.slice11;
		state.slice142 = state.slice226 & ~state.slice213;
		state.slice310 = state.slice11 | state.slice142;
		state.slice310 = state.slice307 ^ state.slice310;
		state.slice17 = state.slice226 & ~state.slice11;
		state.slice17 = state.slice305 | state.slice17;
		// slice312 is ANDed in place with slice213, then kept only in lanes of slice225 where it
		// is clear; it is read again in the chain that updates slice141.
		state.slice312 &= state.slice213;
		state.slice312 = state.slice225 & ~state.slice312;
		state.slice105 = state.slice230 & state.slice213;
		state.slice329 = state.slice105 & ~state.slice11;
		state.slice329 = state.slice213 ^ state.slice329;
		state.slice48 = state.slice305 | state.slice329;
		state.slice329 &= state.slice305;
		state.slice329 = state.slice213 ^ state.slice329;
		state.slice329 = state.slice41 | state.slice329;
		state.slice144 = state.slice213 & ~state.slice105;
		state.slice233 = state.slice11 | state.slice144;
		state.slice233 = state.slice226 ^ state.slice233;
		state.slice300 = state.slice233 ^ state.slice300;
		state.slice207 = state.slice300 ^ state.slice207;
		state.slice243 = state.slice144 ^ state.slice243;
		state.slice121 = state.slice243 ^ state.slice121;
		state.slice121 &= ~state.slice41;
		state.slice121 = state.slice223 ^ state.slice121;
		state.slice121 = state.slice208 & ~state.slice121;
		state.slice322 = state.slice105 ^ state.slice322;
		state.slice223 = state.slice105 & ~state.slice11;
		state.slice223 = state.slice302 ^ state.slice223;
		state.slice302 = state.slice11 | state.slice213;
		state.slice302 = state.slice226 ^ state.slice302;
		state.slice302 = state.slice305 & ~state.slice302;
		state.slice302 = state.slice213 ^ state.slice302;
		state.slice302 &= ~state.slice41;
		// slice6 loses every lane where slice213 is set. slice122 is then built from slice146,
		// slice225, slice320, slice305 and slice1 and folded into slice42, its second update in
		// this method, so earlier steps saw the first value.
		state.slice6 = state.slice6 & ~state.slice213;
		state.slice122 = state.slice213 & state.slice122;
		state.slice122 = state.slice146 ^ state.slice122;
		state.slice122 = state.slice225 & state.slice122;
		state.slice122 = state.slice320 ^ state.slice122;
		state.slice122 |= state.slice305;
		state.slice122 = state.slice1 ^ state.slice122;
		state.slice42 = state.slice122 ^ state.slice42;
		// The new slice42 is combined with slice330 and slice324 from the slice4/slice50 split;
		// slice122 and slice1 hold these results until the last two steps.
		state.slice122 = state.slice42 & ~state.slice330;
		state.slice122 = state.slice50 ^ state.slice122;
		state.slice122 = state.slice220 | state.slice122;
		state.slice1 = state.slice42 & ~state.slice324;
		// slice320 = slice230 XOR slice213 is reused as a base several times with slice11 masked
		// out; the XORs end in slice329, slice17, slice0 and slice121 and update slice14.
		state.slice320 = state.slice230 ^ state.slice213;
		state.slice146 = state.slice320 & ~state.slice11;
		state.slice146 = state.slice105 ^ state.slice146;
		state.slice48 = state.slice146 ^ state.slice48;
		state.slice329 = state.slice48 ^ state.slice329;
		state.slice306 = state.slice320 ^ state.slice306;
		state.slice17 = state.slice306 ^ state.slice17;
		state.slice0 = state.slice17 ^ state.slice0;
		state.slice121 = state.slice0 ^ state.slice121;
		state.slice14 = state.slice121 ^ state.slice14;
		// slice14 is split against slice331, slice22 and the slice22/slice331 cases. (slice14 AND
		// slice331) XOR slice331 is slice331 AND NOT slice14; slice14=1100 and slice331=1010 give
		// 1000 XOR 1010 = 0010.
		state.slice121 = state.slice14 & state.slice331;
		state.slice121 = state.slice331 ^ state.slice121;
		state.slice0 = state.slice126 ^ state.slice14;
		state.slice17 = state.slice14 & state.slice331;
		state.slice17 = state.slice22 ^ state.slice17;
		state.slice306 = state.slice14 & state.slice237;
		state.slice48 = state.slice14 & ~state.slice331;
		state.slice48 = state.slice331 ^ state.slice48;
		state.slice146 = state.slice14 & state.slice22;
		state.slice146 = state.slice237 ^ state.slice146;
		state.slice105 = state.slice14 & state.slice326;
		state.slice105 = state.slice3 ^ state.slice105;
		state.slice3 = state.slice14 & state.slice3;
		state.slice3 = state.slice200 ^ state.slice3;
		state.slice226 = state.slice14 & ~state.slice27;
		state.slice226 = state.slice237 ^ state.slice226;
		state.slice243 = state.slice14 & ~state.slice331;
		state.slice243 = state.slice22 ^ state.slice243;
		state.slice144 = state.slice14 & ~state.slice331;
		state.slice144 = state.slice326 ^ state.slice144;
		state.slice300 = state.slice14 & state.slice27;
		state.slice300 = state.slice27 ^ state.slice300;
		state.slice233 = state.slice14 & ~state.slice126;
		state.slice233 = state.slice200 ^ state.slice233;
		state.slice200 = state.slice14 & state.slice331;
		state.slice200 = state.slice326 ^ state.slice200;
		// slice326 is reused for slice307 XOR (slice320 AND NOT slice11) after slice144 and
		// slice200 have read its slice14-based value.
		state.slice326 = state.slice320 & ~state.slice11;
		state.slice326 = state.slice307 ^ state.slice326;
		state.slice104 = state.slice326 ^ state.slice104;
		state.slice104 &= ~state.slice41;
		state.slice104 = state.slice208 & ~state.slice104;
		// This slice326 chain, masked by slice41 and slice208, updates slice201; slice100 and
		// slice302 then complete the slice104 chain that updates slice36.
		state.slice326 = state.slice305 | state.slice320;
		state.slice326 = state.slice147 ^ state.slice326;
		state.slice326 &= ~state.slice41;
		state.slice326 = state.slice322 ^ state.slice326;
		state.slice326 = state.slice208 & state.slice326;
		state.slice326 = state.slice207 ^ state.slice326;
		state.slice201 = state.slice326 ^ state.slice201;
		state.slice100 = state.slice320 ^ state.slice100;
		state.slice100 |= state.slice305;
		state.slice100 = state.slice310 ^ state.slice100;
		state.slice302 = state.slice100 ^ state.slice302;
		state.slice104 = state.slice302 ^ state.slice104;
		state.slice36 = state.slice104 ^ state.slice36;
		// slice316, slice141, slice215 and slice317 each start from slice213, and several are
		// masked by slice225 and ORed with slice305. slice317 is XORed with slice120 and folded
		// into slice38, its second update in this method.
		state.slice316 &= ~state.slice213;
		state.slice141 = state.slice213 & state.slice141;
		state.slice141 = state.slice225 & state.slice141;
		state.slice215 = state.slice213 & ~state.slice215;
		state.slice215 = state.slice321 ^ state.slice215;
		state.slice215 = state.slice225 & state.slice215;
		state.slice215 = state.slice6 ^ state.slice215;
		state.slice215 |= state.slice305;
		state.slice317 = state.slice213 & state.slice317;
		state.slice317 = state.slice145 ^ state.slice317;
		state.slice317 = state.slice225 & state.slice317;
		state.slice317 = state.slice316 ^ state.slice317;
		state.slice317 |= state.slice305;
		state.slice317 = state.slice120 ^ state.slice317;
		state.slice38 = state.slice317 ^ state.slice38;
		state.slice317 = state.slice305 | state.slice213;
		state.slice317 = state.slice223 ^ state.slice317;
		state.slice317 = state.slice41 | state.slice317;
		// slice318 reads slice108's old value just before slice108 is rewritten; slice317 and
		// slice108 then form another slice213/slice305 chain that updates slice124.
		state.slice318 = state.slice213 & ~state.slice318;
		state.slice318 = state.slice108 ^ state.slice318;
		state.slice108 = state.slice11 | state.slice213;
		state.slice108 = state.slice305 | state.slice108;
		state.slice108 = state.slice142 ^ state.slice108;
		state.slice317 = state.slice108 ^ state.slice317;
		state.slice317 = state.slice208 & ~state.slice317;
		state.slice317 = state.slice329 ^ state.slice317;
		state.slice124 = state.slice317 ^ state.slice124;
		// slice329 and slice317 both take slice303 OR slice32 OR slice124, and XORing slice124
		// into slice317 leaves (slice303 OR slice32) AND NOT slice124.
		state.slice317 = state.slice32 | state.slice124;
		state.slice329 = state.slice303 | state.slice317;
		state.slice317 = state.slice303 | state.slice317;
		state.slice317 = state.slice124 ^ state.slice317;
		state.slice108 = state.slice124 ^ state.slice32;
		state.slice142 = state.slice303 | state.slice108;
		state.slice223 = state.slice108 & ~state.slice303;
		state.slice120 = state.slice108 ^ state.slice303;
		state.slice316 = state.slice32 & ~state.slice124;
		// slice32 AND NOT (slice32 AND NOT slice124) reduces to slice32 AND slice124 before
		// slice303 is ORed in.
		state.slice145 = state.slice32 & ~state.slice316;
		state.slice145 = state.slice303 | state.slice145;
		state.slice145 = state.slice316 ^ state.slice145;
		state.slice327 = state.slice316 ^ state.slice327;
		state.slice223 = state.slice316 ^ state.slice223;
		// slice6 holds (slice124 AND slice32) XOR slice303, and slice104, slice302 and slice108
		// are rebuilt from slice321 = slice124 AND NOT slice32 for the slice24 steps below.
		state.slice6 = state.slice124 & state.slice32;
		state.slice6 = state.slice6 ^ state.slice303;
		state.slice321 = state.slice124 & ~state.slice32;
		state.slice104 = state.slice32 | state.slice321;
		state.slice142 = state.slice104 ^ state.slice142;
		state.slice104 &= ~state.slice303;
		state.slice104 = state.slice124 ^ state.slice104;
		state.slice302 = state.slice303 | state.slice321;
		state.slice302 = state.slice108 ^ state.slice302;
		state.slice108 = state.slice321 & ~state.slice303;
		state.slice106 = state.slice321 ^ state.slice106;
		// slice315 is the last slice213 mask chain; with slice318 and slice215 it updates slice24,
		// whose lanes then select between the slice124/slice32 cases.
		state.slice315 = state.slice213 & ~state.slice315;
		state.slice315 = state.slice250 ^ state.slice315;
		state.slice315 = state.slice225 & ~state.slice315;
		state.slice315 = state.slice318 ^ state.slice315;
		state.slice215 = state.slice315 ^ state.slice215;
		state.slice24 = state.slice215 ^ state.slice24;
		// Most values here are masked by slice24, XORed with a prepared case, masked by slice134
		// and XORed again. slice227 AND slice24 is taken once into slice215 and once in place into
		// slice227.
		state.slice317 &= ~state.slice24;
		state.slice317 = state.slice120 ^ state.slice317;
		state.slice215 = state.slice227 & state.slice24;
		state.slice215 = state.slice131 ^ state.slice215;
		state.slice215 = state.slice134 & ~state.slice215;
		state.slice104 |= state.slice24;
		state.slice129 = state.slice24 & ~state.slice129;
		state.slice129 = state.slice142 ^ state.slice129;
		state.slice227 = state.slice227 & state.slice24;
		state.slice227 = state.slice329 ^ state.slice227;
		state.slice215 = state.slice227 ^ state.slice215;
		state.slice227 = state.slice316 & ~state.slice24;
		state.slice227 = state.slice316 ^ state.slice227;
		state.slice227 = state.slice134 & ~state.slice227;
		state.slice227 = state.slice129 ^ state.slice227;
		state.slice302 = state.slice24 & ~state.slice302;
		state.slice302 = state.slice120 ^ state.slice302;
		state.slice131 = state.slice24 & ~state.slice131;
		state.slice131 = state.slice223 ^ state.slice131;
		state.slice131 = state.slice134 & ~state.slice131;
		state.slice131 = state.slice104 ^ state.slice131;
		state.slice316 = state.slice24 & ~state.slice316;
		state.slice316 = state.slice124 ^ state.slice316;
		state.slice316 = state.slice134 & ~state.slice316;
		state.slice316 = state.slice317 ^ state.slice316;
		// slice145 keeps its bits with slice24 XORed in. slice120 becomes slice32 OR slice24 only
		// after slice317, slice302 and slice6 have read its previous value.
		state.slice145 = state.slice145 ^ state.slice24;
		state.slice317 = state.slice24 & ~state.slice6;
		state.slice317 = state.slice124 ^ state.slice317;
		state.slice317 &= state.slice134;
		state.slice317 = state.slice145 ^ state.slice317;
		state.slice6 = state.slice24 | state.slice6;
		state.slice6 = state.slice120 ^ state.slice6;
		state.slice6 = state.slice134 & ~state.slice6;
		state.slice120 = state.slice32 | state.slice24;
		state.slice106 &= state.slice24;
		state.slice106 = state.slice327 ^ state.slice106;
		state.slice106 = state.slice134 & ~state.slice106;
		state.slice106 = state.slice302 ^ state.slice106;
		state.slice302 = state.slice24 & ~state.slice32;
		state.slice108 = state.slice108 & state.slice24;
		state.slice108 = state.slice32 ^ state.slice108;
		state.slice6 = state.slice108 ^ state.slice6;
		state.slice108 = state.slice24 & ~state.slice32;
		// slice319, slice112 and slice312 add the remaining slice213 chains into slice141, which
		// stores its result with slice44 XORed in and leaves slice44 unchanged until slice44 is
		// reused as scratch below.
		state.slice319 = state.slice213 & state.slice319;
		state.slice319 = state.slice232 ^ state.slice319;
		state.slice141 = state.slice319 ^ state.slice141;
		state.slice141 &= ~state.slice305;
		state.slice112 = state.slice213 & ~state.slice112;
		state.slice112 = state.slice311 ^ state.slice112;
		state.slice312 = state.slice112 ^ state.slice312;
		state.slice141 = state.slice312 ^ state.slice141;
		state.slice141 = state.slice141 ^ state.slice44;
		// slice218 is rewritten only now, so every earlier read, including the XOR into slice236,
		// saw its incoming value. The new value runs through slice210, slice119 and slice143 into
		// slice211.
		state.slice218 = state.slice44 & ~state.slice218;
		state.slice218 = state.slice150 ^ state.slice218;
		state.slice210 = state.slice218 ^ state.slice210;
		state.slice119 = state.slice210 ^ state.slice119;
		state.slice143 = state.slice119 ^ state.slice143;
		state.slice211 = state.slice143 ^ state.slice211;
		// slice211 is split against slice9, slice230 and slice111, using the slice9 XOR slice230
		// value kept in slice148; slice143, slice119, slice148 and slice44 are overwritten as
		// scratch meanwhile.
		state.slice143 = state.slice9 & ~state.slice211;
		state.slice119 = state.slice230 & state.slice143;
		state.slice210 = state.slice211 & state.slice9;
		state.slice150 = state.slice230 & state.slice210;
		state.slice150 = state.slice143 ^ state.slice150;
		state.slice150 = state.slice111 | state.slice150;
		state.slice143 = state.slice9 | state.slice211;
		state.slice143 = state.slice230 & ~state.slice143;
		state.slice143 &= state.slice111;
		state.slice143 = state.slice148 ^ state.slice143;
		state.slice148 = state.slice211 & ~state.slice9;
		state.slice44 = state.slice230 & state.slice148;
		state.slice44 = state.slice148 ^ state.slice44;
		state.slice44 &= state.slice111;
		state.slice119 = state.slice148 ^ state.slice119;
		state.slice312 = state.slice111 | state.slice119;
		state.slice119 &= state.slice111;
		state.slice148 = state.slice9 | state.slice148;
		state.slice112 = state.slice230 & state.slice148;
		state.slice112 = state.slice210 ^ state.slice112;
		state.slice119 = state.slice112 ^ state.slice119;
		state.slice148 = state.slice148 ^ state.slice230;
		state.slice148 = state.slice111 & state.slice148;
		state.slice148 = state.slice238 ^ state.slice148;
		state.slice148 = state.slice137 & ~state.slice148;
		// slice244 still holds slice230 AND NOT slice9 from much earlier. The result is masked by
		// slice137, and lanes set in slice208 are then cleared.
		state.slice238 = state.slice211 & ~state.slice111;
		state.slice238 = state.slice244 ^ state.slice238;
		state.slice238 = state.slice137 & ~state.slice238;
		state.slice238 = state.slice119 ^ state.slice238;
		state.slice238 = state.slice238 & ~state.slice208;
		// slice119 = slice211 XOR slice9 is used as a base several times; slice244 and slice143
		// receive the same slice111 OR value, and slice244 is read again later.
		state.slice119 = state.slice211 ^ state.slice9;
		state.slice240 = state.slice119 ^ state.slice240;
		state.slice240 = state.slice137 & state.slice240;
		state.slice240 = state.slice143 ^ state.slice240;
		state.slice143 = state.slice230 & ~state.slice119;
		state.slice143 = state.slice9 ^ state.slice143;
		state.slice244 = state.slice111 | state.slice143;
		state.slice143 = state.slice111 | state.slice143;
		state.slice112 = state.slice230 & ~state.slice119;
		state.slice112 = state.slice211 ^ state.slice112;
		state.slice143 = state.slice112 ^ state.slice143;
		state.slice143 = state.slice137 & ~state.slice143;
		state.slice143 = state.slice312 ^ state.slice143;
		state.slice143 = state.slice143 & ~state.slice208;
		state.slice312 = state.slice230 & ~state.slice119;
		state.slice312 = state.slice111 | state.slice312;
		state.slice210 = state.slice230 & ~state.slice211;
		state.slice210 = state.slice119 ^ state.slice210;
		state.slice210 = state.slice210 ^ state.slice111;
		// slice234 still holds slice230 AND NOT slice9. XORed with slice211, it is read by the
		// slice150, slice143, slice244 and slice312 steps, and its chain through slice19 updates
		// slice30, which then clears lanes of slice17.
		state.slice234 = state.slice211 ^ state.slice234;
		state.slice150 = state.slice234 ^ state.slice150;
		state.slice19 = state.slice150 ^ state.slice19;
		state.slice143 = state.slice19 ^ state.slice143;
		state.slice30 = state.slice143 ^ state.slice30;
		state.slice17 &= ~state.slice30;
		state.slice143 = state.slice137 & state.slice234;
		state.slice143 = state.slice210 ^ state.slice143;
		state.slice238 = state.slice143 ^ state.slice238;
		state.slice40 = state.slice238 ^ state.slice40;
		// slice40 is split against slice24 and slice32. slice223 = slice24 AND NOT (slice24 AND
		// NOT slice40) reduces to slice24 AND slice40; slice24=1100 and slice40=1010 give
		// slice104=0100 and slice223=1000.
		state.slice238 = state.slice40 ^ state.slice24;
		state.slice143 = state.slice32 | state.slice40;
		state.slice143 = state.slice238 ^ state.slice143;
		state.slice210 = state.slice40 & ~state.slice24;
		state.slice19 = state.slice210 & ~state.slice32;
		state.slice150 = state.slice210 & ~state.slice32;
		state.slice311 = state.slice24 | state.slice210;
		state.slice319 = state.slice311 & ~state.slice32;
		state.slice232 = state.slice311 & ~state.slice32;
		state.slice232 = state.slice24 ^ state.slice232;
		state.slice108 = state.slice210 ^ state.slice108;
		state.slice327 = state.slice210 & ~state.slice32;
		state.slice327 = state.slice24 ^ state.slice327;
		state.slice145 = state.slice40 | state.slice24;
		state.slice120 = state.slice145 ^ state.slice120;
		state.slice145 = state.slice40 & ~state.slice32;
		state.slice104 = state.slice24 & ~state.slice40;
		state.slice150 = state.slice104 ^ state.slice150;
		state.slice223 = state.slice24 & ~state.slice104;
		state.slice319 = state.slice223 ^ state.slice319;
		state.slice129 = state.slice32 | state.slice223;
		state.slice129 = state.slice104 ^ state.slice129;
		state.slice329 = state.slice104 & ~state.slice32;
		state.slice329 = state.slice311 ^ state.slice329;
		state.slice311 = state.slice104 ^ state.slice32;
		state.slice142 = state.slice40 & ~state.slice32;
		state.slice142 = state.slice40 ^ state.slice142;
		state.slice315 = state.slice40 & state.slice24;
		state.slice315 &= ~state.slice32;
		state.slice315 = state.slice223 ^ state.slice315;
		// slice244 and slice312 are combined with slice234 again, masked by slice137 and ORed with
		// slice208, and the result updates slice12.
		state.slice244 = state.slice234 ^ state.slice244;
		state.slice244 = state.slice137 & state.slice244;
		state.slice312 = state.slice234 ^ state.slice312;
		state.slice244 = state.slice312 ^ state.slice244;
		state.slice244 |= state.slice208;
		state.slice244 = state.slice240 ^ state.slice244;
		state.slice12 = state.slice244 ^ state.slice12;
		// slice244 is reused for (slice230 AND slice211) XOR slice119 and, through slice119 and
		// slice148, updates slice26, which the remaining steps split against slice4, slice42,
		// slice50 and the slice4/slice50 cases.
		state.slice244 = state.slice230 & state.slice211;
		state.slice244 = state.slice119 ^ state.slice244;
		state.slice119 = state.slice111 & state.slice244;
		state.slice119 = state.slice234 ^ state.slice119;
		state.slice148 = state.slice119 ^ state.slice148;
		state.slice244 = state.slice111 & ~state.slice244;
		state.slice244 = state.slice112 ^ state.slice244;
		state.slice244 = state.slice137 & state.slice244;
		state.slice244 = state.slice44 ^ state.slice244;
		state.slice244 |= state.slice208;
		state.slice244 = state.slice148 ^ state.slice244;
		state.slice26 = state.slice244 ^ state.slice26;
		// (slice26 AND slice4) XOR slice4 is slice4 AND NOT slice26; slice26=1010 and slice4=1100
		// give 1000 XOR 1100 = 0100, and slice244 then becomes slice42 AND NOT that value.
		state.slice244 = state.slice26 & state.slice4;
		state.slice244 = state.slice4 ^ state.slice244;
		state.slice244 = state.slice42 & ~state.slice244;
		state.slice148 = state.slice26 & state.slice324;
		state.slice148 = state.slice4 ^ state.slice148;
		// slice44 and slice148 receive the same slice42 AND NOT slice148 value. The following
		// fields repeat this AND-NOT-by-slice42 shape, and several are then cleared where slice220
		// is set.
		state.slice44 = state.slice42 & ~state.slice148;
		state.slice148 = state.slice42 & ~state.slice148;
		state.slice112 = state.slice4 ^ state.slice26;
		state.slice112 = state.slice42 & ~state.slice112;
		state.slice119 = state.slice26 & state.slice235;
		state.slice119 = state.slice235 ^ state.slice119;
		state.slice234 = state.slice42 & ~state.slice26;
		state.slice240 = state.slice26 & state.slice4;
		state.slice240 = state.slice330 ^ state.slice240;
		state.slice240 = state.slice42 & ~state.slice240;
		state.slice312 = state.slice26 & ~state.slice324;
		state.slice312 = state.slice325 ^ state.slice312;
		state.slice234 = state.slice312 ^ state.slice234;
		state.slice244 = state.slice312 ^ state.slice244;
		state.slice244 &= ~state.slice220;
		state.slice312 = state.slice26 & ~state.slice4;
		state.slice312 = state.slice325 ^ state.slice312;
		state.slice312 = state.slice42 & state.slice312;
		state.slice223 = state.slice26 & state.slice325;
		state.slice223 = state.slice325 ^ state.slice223;
		state.slice318 = state.slice26 & ~state.slice325;
		state.slice318 = state.slice50 ^ state.slice318;
		state.slice112 = state.slice318 ^ state.slice112;
		state.slice112 &= ~state.slice220;
		// slice116 still holds slice4 OR slice50 from the split above; it is masked by slice26,
		// cleared where slice42 is set, ORed with slice220 and XORed with slice234.
		state.slice116 = state.slice26 & ~state.slice116;
		state.slice116 &= ~state.slice42;
		state.slice116 = state.slice220 | state.slice116;
		state.slice116 = state.slice234 ^ state.slice116;
		state.slice234 = state.slice26 & state.slice50;
		state.slice234 = state.slice330 ^ state.slice234;
		state.slice234 = state.slice42 & ~state.slice234;
		state.slice318 = state.slice26 & state.slice4;
		state.slice318 = state.slice42 & ~state.slice318;
		state.slice318 = state.slice119 ^ state.slice318;
		state.slice318 &= ~state.slice220;
		// The last steps XOR slice4 XOR (slice26 AND NOT slice325) into slice1, then slice1 into
		// slice122, so slice122 ends with its slice42-based value and the updated slice1 XORed in;
		// these two must stay in this order.
		state.slice321 = state.slice26 & ~state.slice325;
		state.slice321 = state.slice4 ^ state.slice321;
		state.slice1 = state.slice321 ^ state.slice1;
		state.slice122 = state.slice1 ^ state.slice122;
	}
}

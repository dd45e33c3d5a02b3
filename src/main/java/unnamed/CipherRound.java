/*
 * Advances a shared CipherState by one fixed pass of bitwise gate steps, and fits that pass to the
 * BlockFunction interface. The constructor binds the state. Every apply call then runs the same
 * straight-line sequence of AND, OR, XOR, AND-NOT and complement steps, with no branches or loops,
 * and reads and overwrites the state's wire fields in place. Many steps fold a new term into a
 * wire's value from before the call, so each result depends on call order and on what earlier code
 * or earlier passes left in the state. Nothing here synchronizes, so two threads applying rounds
 * to one state at once would interleave their writes.
 */
package unnamed;

/**
 * This class adapts one pass of the circuit to BlockFunction. It keeps only a reference to the
 * CipherState passed in, so every effect of apply lands in that shared object and is visible
 * to anything else holding it.
 */
final class CipherRound implements BlockFunction {
    /**
     * This is the only field. It is set once in the constructor and never reassigned in this
     * class, so every apply call on an instance works on the same state object. Several
     * CipherRound instances built on one state all drive the same wires.
     */
    private CipherState state;

    /**
     * The state is stored as given, with no check. A null state is accepted here and first fails
     * with a NullPointerException when apply reads a wire.
     */
    CipherRound(CipherState state) {
        this.state = state;
    }

    // One pass of a bitsliced boolean circuit over the wires held in the shared state;
    // the byte arrays are not touched here.
    @Override
    public final void apply(byte[] in, byte[] out) {

        // Java evaluates the right-hand side before it stores the result, so a step that reads and
        // writes the same wire, like the next one, sees the value produced just before it. The
        // operators act bit by bit: bit i of each result depends only on bit i of its operands.
        // For example, wire26 = 0b1100 and wire66 = 0b1010 give wire1 = 0b1000, and each bit lane
        // of the integral wires runs its own copy of the circuit.
        state.wire1 = state.wire26 & state.wire66;
        state.wire1 = state.wire139 ^ state.wire1;
        state.wire1 = state.wire42 | state.wire1;
        // AND-NOT clears in wire1 every bit that is set in wire124. For example, wire1 = 0b1011
        // with wire124 = 0b0011 leaves 0b1000. wire124 still holds its entry value here. It is
        // replaced only far down the pass, so every read of it before that update sees the same
        // entry value, and moving the update upward would change this step.
        state.wire1 = state.wire1 & ~state.wire124;
        // wire26, wire4, wire33, wire121, wire123, wire2, wire12, wire140, wire187 and wire93 are
        // among the wires read throughout but never assigned in apply. They act as fixed inputs
        // for the whole pass, while most other wires serve both as carried values and as scratch.
        state.wire177 = state.wire26 & ~state.wire4;
        state.wire177 = state.wire50 ^ state.wire177;
        // This is the first of many steps of the form w = term ^ w. The wire's value from before
        // the call is combined with a freshly computed term instead of being overwritten, so the
        // result depends on what the state held on entry. Wires updated this way later in the pass
        // include wire5, wire41, wire34, wire149, wire135, wire39, wire11, wire132, wire117,
        // wire124, wire29 and wire23.
        state.wire144 = state.wire177 ^ state.wire144;
        state.wire1 = state.wire144 ^ state.wire1;
        // This step reads wire181's entry value and masks it out of wire26. The next step XORs in
        // wire184's entry value, which is read before wire184 is first overwritten further down.
        state.wire181 = state.wire26 & ~state.wire181;
        state.wire181 = state.wire184 ^ state.wire181;
        state.wire138 = state.wire181 ^ state.wire138;
        state.wire174 = state.wire138 ^ state.wire174;
        // This recomputes wire26 & ~wire4, the value wire177 started with a few steps up. wire177
        // has since been XORed with wire50 and consumed, so the term is built again here rather
        // than reused.
        state.wire138 = state.wire26 & ~state.wire4;
        state.wire138 = state.wire66 ^ state.wire138;
        state.wire100 = state.wire138 ^ state.wire100;
        state.wire148 = state.wire100 ^ state.wire148;
        state.wire100 = state.wire26 & ~state.wire50;
        state.wire44 = state.wire100 ^ state.wire44;
        state.wire64 = state.wire44 ^ state.wire64;
        // wire139's entry value was read near the start and is consumed here. By the time wire139
        // is masked with wire42 below, it has been overwritten twice, and from then on it holds
        // only derived terms.
        state.wire139 = state.wire26 & state.wire139;
        state.wire139 = state.wire180 ^ state.wire139;
        state.wire168 = state.wire139 ^ state.wire168;
        state.wire139 = state.wire42 & state.wire139;
        state.wire139 = state.wire71 ^ state.wire139;
        // wire186's own entry value is mixed with wire26 before it is masked. In a lane where
        // wire26, wire186 and wire42 are all 1, the XOR gives 0 and the AND-NOT then gives 1 & ~0
        // = 1, before the OR with wire124 and the XOR with wire168.
        state.wire186 = state.wire186 ^ state.wire26;
        state.wire186 = state.wire42 & ~state.wire186;
        state.wire186 = state.wire127 ^ state.wire186;
        state.wire186 = state.wire124 | state.wire186;
        state.wire186 = state.wire168 ^ state.wire186;
        // These four chained XOR updates fold entry values together. The new wire5 equals the XOR
        // of the entry values of wire122, wire128, wire101, wire82 and wire5. All later reads of
        // wire5 use this value until wire5 is updated a second time late in the pass.
        state.wire128 = state.wire122 ^ state.wire128;
        state.wire101 = state.wire128 ^ state.wire101;
        state.wire82 = state.wire101 ^ state.wire82;
        state.wire5 = state.wire82 ^ state.wire5;
        // wire82's value was just consumed to form wire5, so the name is now reused as a
        // temporary. The same is done with many wires below. This only works because each older
        // value has no reader left once it is overwritten. Moving a step past a later write to one
        // of its operands silently changes which value it reads.
        state.wire82 = state.wire21 | state.wire5;
        state.wire101 = state.wire37 | state.wire82;
        // (wire21 | wire5) & ~wire21 equals wire5 & ~wire21 in every lane. For example, wire21 =
        // 0b1100 and wire5 = 0b1010 give OR 0b1110, and masking gives 0b0010, which is 0b1010 &
        // 0b0011.
        state.wire128 = state.wire82 & ~state.wire21;
        state.wire82 = state.wire82 & ~state.wire37;
        state.wire82 = state.wire5 ^ state.wire82;
        state.wire122 = state.wire5 & state.wire21;
        state.wire168 = state.wire37 | state.wire122;
        state.wire168 = state.wire128 ^ state.wire168;
        state.wire165 = state.wire168 ^ state.wire165;
        state.wire128 = state.wire37 | state.wire122;
        state.wire128 = state.wire122 ^ state.wire128;
        state.wire127 = state.wire122 & ~state.wire37;
        state.wire71 = state.wire37 | state.wire122;
        state.wire71 = state.wire29 & state.wire71;
        state.wire180 = state.wire122 & ~state.wire37;
        // wire180 held wire122 & ~wire37, and XOR with wire122 keeps only the bits set in both, so
        // wire180 becomes wire122 & wire37. With wire122 = 0b0110 and wire37 = 0b0011, the AND-NOT
        // gave 0b0100 and this XOR gives 0b0010.
        state.wire180 = state.wire122 ^ state.wire180;
        state.wire180 = state.wire29 & ~state.wire180;
        // wire122 is reused here after its earlier value, wire5 & wire21, has fed its last reader.
        // wire154 is read with its entry value here and in several later steps. It is not assigned
        // until the fan-out of wire20 and wire4 much further down, so all of those reads agree.
        state.wire122 = state.wire154 & ~state.wire5;
        state.wire49 = state.wire122 ^ state.wire49;
        state.wire49 = state.wire121 | state.wire49;
        state.wire44 = state.wire33 & ~state.wire122;
        state.wire44 = state.wire122 ^ state.wire44;
        state.wire44 = state.wire44 & ~state.wire121;
        state.wire100 = state.wire33 & ~state.wire122;
        state.wire100 = state.wire5 ^ state.wire100;
        state.wire49 = state.wire100 ^ state.wire49;
        // The wire33 & ~wire122 term is rebuilt because wire100 was changed by the XOR just above.
        // wire100 keeps this copy untouched until it is folded with wire91 much later.
        state.wire100 = state.wire33 & ~state.wire122;
        state.wire138 = state.wire5 | state.wire122;
        // This is the first write to wire66 in the pass. Its two reads near the start used the
        // entry value, so that value must stay in place until here.
        state.wire66 = state.wire138 & ~state.wire121;
        state.wire28 = state.wire138 ^ state.wire28;
        state.wire181 = state.wire138 ^ state.wire33;
        state.wire138 = state.wire33 & state.wire138;
        state.wire138 = state.wire122 ^ state.wire138;
        state.wire184 = state.wire138 & ~state.wire121;
        state.wire144 = state.wire33 & ~state.wire5;
        state.wire177 = state.wire121 | state.wire144;
        state.wire177 = state.wire181 ^ state.wire177;
        state.wire177 = state.wire51 | state.wire177;
        // The XOR marks the lanes where exactly one of wire5 and wire21 is set. This difference is
        // masked with wire37 and wire29 in the following steps, and the results are later gated by
        // wire84.
        state.wire181 = state.wire5 ^ state.wire21;
        state.wire52 = state.wire181 & ~state.wire37;
        state.wire52 = state.wire5 ^ state.wire52;
        state.wire166 = state.wire29 & ~state.wire181;
        state.wire166 = state.wire82 ^ state.wire166;
        state.wire166 = state.wire84 & ~state.wire166;
        state.wire101 = state.wire181 ^ state.wire101;
        state.wire101 = state.wire29 & ~state.wire101;
        state.wire101 = state.wire52 ^ state.wire101;
        state.wire52 = state.wire181 & ~state.wire37;
        state.wire52 = state.wire21 ^ state.wire52;
        state.wire82 = state.wire29 & ~state.wire52;
        state.wire82 = state.wire5 ^ state.wire82;
        state.wire82 = state.wire84 & state.wire82;
        state.wire82 = state.wire165 ^ state.wire82;
        state.wire52 = state.wire29 & ~state.wire52;
        state.wire52 = state.wire128 ^ state.wire52;
        state.wire52 = state.wire84 & ~state.wire52;
        state.wire128 = state.wire29 & ~state.wire181;
        state.wire128 = state.wire168 ^ state.wire128;
        state.wire128 = state.wire84 & state.wire128;
        state.wire128 = state.wire101 ^ state.wire128;
        // The OR must read wire128 before the AND narrows it in the next step. Swapping the two
        // would make wire101 equal to wire121 | (wire128 & wire121), which is just wire121.
        state.wire101 = state.wire121 | state.wire128;
        state.wire128 = state.wire128 & state.wire121;
        state.wire127 = state.wire181 ^ state.wire127;
        state.wire180 = state.wire127 ^ state.wire180;
        state.wire166 = state.wire180 ^ state.wire166;
        state.wire180 = state.wire121 | state.wire166;
        state.wire180 = state.wire82 ^ state.wire180;
        // wire108 is updated in place, and the next step reads the new value, so the two steps
        // cannot be swapped. This is the only write to wire108 in apply, so every later read sees
        // this value.
        state.wire108 = state.wire180 ^ state.wire108;
        state.wire180 = state.wire93 ^ state.wire108;
        state.wire166 = state.wire121 & state.wire166;
        state.wire166 = state.wire82 ^ state.wire166;
        state.wire164 = state.wire166 ^ state.wire164;
        // After its XOR update, wire164 gates four wires read with their entry values: wire119,
        // wire6, wire58 and wire83. In each case the wire is ANDed or AND-NOTed with wire164 and
        // then XORed with another wire.
        state.wire119 = state.wire164 & state.wire119;
        state.wire119 = state.wire131 ^ state.wire119;
        state.wire41 = state.wire119 ^ state.wire41;
        state.wire119 = state.wire164 ^ state.wire38;
        state.wire131 = state.wire38 & state.wire164;
        state.wire6 = state.wire164 & ~state.wire6;
        state.wire6 = state.wire173 ^ state.wire6;
        state.wire84 = state.wire6 ^ state.wire84;
        // wire6 and wire173 both receive wire38 & ~wire164. wire131 and wire58 both receive wire38
        // & wire164 nearby. Each copy is consumed separately further down.
        state.wire6 = state.wire38 & ~state.wire164;
        state.wire173 = state.wire38 & ~state.wire164;
        state.wire58 = state.wire164 & ~state.wire58;
        state.wire58 = state.wire172 ^ state.wire58;
        state.wire31 = state.wire58 ^ state.wire31;
        state.wire58 = state.wire38 & state.wire164;
        state.wire83 = state.wire83 & ~state.wire164;
        state.wire83 = state.wire172 ^ state.wire83;
        // This XOR uses wire154's entry value. It leaves wire83 as it stays until it is combined
        // with the updated wire97 much later.
        state.wire83 = state.wire83 ^ state.wire154;
        state.wire71 = state.wire127 ^ state.wire71;
        state.wire52 = state.wire71 ^ state.wire52;
        state.wire101 = state.wire52 ^ state.wire101;
        // With wire34 updated, this starts a pattern used many times: y = sel & y, then y = z ^ y.
        // Where a sel bit is 0 the result is z, and where it is 1 the result is z ^ y. For
        // example, wire34 = 0b01, wire148 = 0b11 and wire68 = 0b10 give 0b01, then 0b11.
        state.wire34 = state.wire101 ^ state.wire34;
        state.wire148 = state.wire34 & state.wire148;
        state.wire148 = state.wire68 ^ state.wire148;
        state.wire161 = state.wire148 ^ state.wire161;
        state.wire174 = state.wire34 & state.wire174;
        state.wire174 = state.wire186 ^ state.wire174;
        state.wire7 = state.wire174 ^ state.wire7;
        state.wire64 = state.wire34 & ~state.wire64;
        state.wire64 = state.wire74 ^ state.wire64;
        state.wire47 = state.wire64 ^ state.wire47;
        // Four wires receive the same value, wire47 & wire31. Each is then changed differently
        // further down: wire186 by XOR with wire39, wire74 with wire167, wire174 with wire100, and
        // wire64 with wire155. They are independent starting copies, not aliases.
        state.wire64 = state.wire47 & state.wire31;
        state.wire74 = state.wire47 & state.wire31;
        state.wire174 = state.wire47 & state.wire31;
        state.wire186 = state.wire47 & state.wire31;
        state.wire139 = state.wire34 & ~state.wire139;
        state.wire139 = state.wire1 ^ state.wire139;
        state.wire21 = state.wire139 ^ state.wire21;
        state.wire139 = state.wire84 | state.wire21;
        state.wire128 = state.wire52 ^ state.wire128;
        state.wire149 = state.wire128 ^ state.wire149;
        // wire149 now acts as the selector. wire114 and wire60 are read with their entry values,
        // since neither has been assigned earlier in the pass.
        state.wire114 = state.wire114 & state.wire149;
        state.wire114 = state.wire171 ^ state.wire114;
        state.wire60 = state.wire60 & state.wire149;
        state.wire60 = state.wire97 ^ state.wire60;
        // wire2 is used as a fixed mask in both directions. AND-NOT forces 0 in its set lanes, and
        // OR forces 1. For example, wire2 = 0b0101 turns 0b0011 into 0b0010 under AND-NOT and into
        // 0b0111 under OR.
        state.wire60 = state.wire60 & ~state.wire2;
        state.wire60 = state.wire114 ^ state.wire60;
        state.wire114 = state.wire149 & ~state.wire81;
        state.wire114 = state.wire175 ^ state.wire114;
        state.wire114 = state.wire114 | state.wire2;
        state.wire175 = state.wire149 & ~state.wire142;
        state.wire175 = state.wire19 ^ state.wire175;
        state.wire175 = state.wire175 | state.wire2;
        state.wire94 = state.wire149 & ~state.wire94;
        state.wire94 = state.wire142 ^ state.wire94;
        state.wire94 = state.wire2 & state.wire94;
        state.wire56 = state.wire56 & state.wire149;
        state.wire56 = state.wire40 ^ state.wire56;
        state.wire171 = state.wire149 | state.wire171;
        state.wire171 = state.wire81 ^ state.wire171;
        state.wire114 = state.wire171 ^ state.wire114;
        state.wire94 = state.wire171 ^ state.wire94;
        state.wire102 = state.wire102 ^ state.wire149;
        state.wire175 = state.wire102 ^ state.wire175;
        state.wire167 = state.wire149 & state.wire167;
        state.wire167 = state.wire97 ^ state.wire167;
        state.wire167 = state.wire167 | state.wire2;
        state.wire167 = state.wire56 ^ state.wire167;
        state.wire56 = state.wire19 & ~state.wire149;
        state.wire56 = state.wire2 | state.wire56;
        state.wire97 = state.wire149 & ~state.wire97;
        state.wire97 = state.wire95 ^ state.wire97;
        state.wire56 = state.wire97 ^ state.wire56;
        state.wire97 = state.wire149 & ~state.wire24;
        state.wire97 = state.wire72 ^ state.wire97;
        state.wire97 = state.wire97 & ~state.wire2;
        // Until here wire19 held its entry value, which was read twice in the steps above. This is
        // its first write in the pass, so those earlier reads must stay ahead of it.
        state.wire19 = state.wire19 ^ state.wire149;
        state.wire97 = state.wire19 ^ state.wire97;
        state.wire136 = state.wire149 & ~state.wire136;
        state.wire136 = state.wire158 ^ state.wire136;
        state.wire136 = state.wire2 | state.wire136;
        state.wire183 = state.wire149 & state.wire183;
        state.wire183 = state.wire185 ^ state.wire183;
        state.wire136 = state.wire183 ^ state.wire136;
        // wire183 and wire185 both get wire33 & ~wire5. wire144 still holds this same value from
        // its earlier assignment, because wire33 and wire5 have not changed in between.
        state.wire183 = state.wire33 & ~state.wire5;
        state.wire185 = state.wire33 & ~state.wire5;
        state.wire185 = state.wire122 ^ state.wire185;
        state.wire185 = state.wire185 & ~state.wire121;
        state.wire158 = state.wire154 | state.wire5;
        state.wire19 = state.wire33 & ~state.wire158;
        state.wire72 = state.wire33 & ~state.wire158;
        state.wire72 = state.wire122 ^ state.wire72;
        state.wire122 = state.wire33 & ~state.wire158;
        // XORing wire158 with wire33 & ~wire158 gives wire158 | wire33. For example, wire158 =
        // 0b1010 and wire33 = 0b0110 give 0b0100 after masking and 0b1110 after XOR.
        state.wire122 = state.wire158 ^ state.wire122;
        state.wire158 = state.wire154 & state.wire5;
        state.wire95 = state.wire5 & ~state.wire154;
        state.wire185 = state.wire95 ^ state.wire185;
        state.wire185 = state.wire51 | state.wire185;
        state.wire185 = state.wire49 ^ state.wire185;
        state.wire49 = state.wire33 & ~state.wire95;
        state.wire49 = state.wire95 ^ state.wire49;
        state.wire49 = state.wire121 & ~state.wire49;
        state.wire49 = state.wire144 ^ state.wire49;
        state.wire49 = state.wire51 | state.wire49;
        // wire95 is wire5 & ~wire154, so wire5 & ~wire95 equals wire5 & wire154. That is the value
        // wire158 was given a few steps above from the same operands.
        state.wire144 = state.wire5 & ~state.wire95;
        state.wire102 = state.wire121 | state.wire144;
        state.wire91 = state.wire144 ^ state.wire91;
        state.wire177 = state.wire91 ^ state.wire177;
        state.wire91 = state.wire33 & state.wire95;
        state.wire91 = state.wire95 ^ state.wire91;
        state.wire171 = state.wire91 & state.wire121;
        state.wire171 = state.wire144 ^ state.wire171;
        state.wire171 = state.wire51 | state.wire171;
        state.wire66 = state.wire91 ^ state.wire66;
        state.wire66 = state.wire51 | state.wire66;
        state.wire144 = state.wire121 | state.wire91;
        state.wire144 = state.wire138 ^ state.wire144;
        state.wire171 = state.wire144 ^ state.wire171;
        state.wire102 = state.wire91 ^ state.wire102;
        state.wire102 = state.wire102 & ~state.wire51;
        state.wire91 = state.wire154 ^ state.wire5;
        state.wire100 = state.wire91 ^ state.wire100;
        state.wire100 = state.wire100 & ~state.wire121;
        state.wire100 = state.wire122 ^ state.wire100;
        state.wire102 = state.wire100 ^ state.wire102;
        // wire123 masks the combined term before the XOR with wire171. Lanes where wire123 is 1
        // contribute 0 from this branch.
        state.wire102 = state.wire123 & ~state.wire102;
        state.wire102 = state.wire171 ^ state.wire102;
        // wire135 is folded with its entry value here. The block after it builds many masked terms
        // from wire135, wire26, wire10, wire34 and wire105, and these feed wire37, wire89, wire67,
        // wire134 and wire15.
        state.wire135 = state.wire102 ^ state.wire135;
        state.wire102 = state.wire26 & state.wire135;
        state.wire102 = state.wire102 & ~state.wire34;
        state.wire102 = state.wire105 | state.wire102;
        state.wire171 = state.wire10 ^ state.wire135;
        state.wire100 = state.wire26 & state.wire171;
        state.wire122 = state.wire171 ^ state.wire26;
        state.wire144 = state.wire10 & ~state.wire135;
        state.wire138 = state.wire26 & state.wire144;
        state.wire138 = state.wire10 ^ state.wire138;
        state.wire81 = state.wire138 | state.wire34;
        state.wire81 = state.wire10 ^ state.wire81;
        state.wire81 = state.wire105 | state.wire81;
        state.wire142 = state.wire26 & state.wire144;
        state.wire128 = state.wire34 & ~state.wire142;
        state.wire128 = state.wire10 ^ state.wire128;
        state.wire52 = state.wire34 & ~state.wire142;
        state.wire52 = state.wire171 ^ state.wire52;
        state.wire142 = state.wire34 & state.wire142;
        state.wire142 = state.wire26 ^ state.wire142;
        state.wire142 = state.wire142 & ~state.wire105;
        state.wire142 = state.wire52 ^ state.wire142;
        state.wire52 = state.wire26 & ~state.wire144;
        state.wire52 = state.wire135 ^ state.wire52;
        state.wire1 = state.wire26 & ~state.wire135;
        state.wire1 = state.wire135 ^ state.wire1;
        state.wire148 = state.wire1 & ~state.wire34;
        state.wire148 = state.wire26 ^ state.wire148;
        state.wire148 = state.wire105 | state.wire148;
        state.wire1 = state.wire1 & ~state.wire34;
        state.wire175 = state.wire135 & ~state.wire175;
        state.wire175 = state.wire94 ^ state.wire175;
        state.wire37 = state.wire175 ^ state.wire37;
        state.wire175 = state.wire7 ^ state.wire37;
        state.wire94 = state.wire7 & state.wire37;
        // wire37 & ~(wire7 & wire37) reduces to wire37 & ~wire7, so wire68 and wire101 hold equal
        // values after the next step. For example, wire37 = 0b0110 and wire7 = 0b0011 give 0b0100
        // both ways.
        state.wire68 = state.wire37 & ~state.wire94;
        state.wire101 = state.wire37 & ~state.wire7;
        state.wire71 = state.wire7 | state.wire37;
        // (wire7 | wire37) & ~wire37 reduces to wire7 & ~wire37, the same value wire172 receives
        // in the next step.
        state.wire127 = state.wire71 & ~state.wire37;
        state.wire172 = state.wire7 & ~state.wire37;
        state.wire167 = state.wire135 & ~state.wire167;
        state.wire167 = state.wire114 ^ state.wire167;
        state.wire89 = state.wire167 ^ state.wire89;
        state.wire167 = state.wire135 & state.wire10;
        state.wire167 = state.wire26 & state.wire167;
        state.wire167 = state.wire144 ^ state.wire167;
        state.wire167 = state.wire34 & state.wire167;
        state.wire114 = state.wire10 | state.wire135;
        state.wire166 = state.wire26 & ~state.wire114;
        state.wire166 = state.wire144 ^ state.wire166;
        state.wire166 = state.wire166 & ~state.wire34;
        state.wire144 = state.wire114 ^ state.wire26;
        state.wire167 = state.wire144 ^ state.wire167;
        state.wire81 = state.wire167 ^ state.wire81;
        state.wire100 = state.wire114 ^ state.wire100;
        state.wire100 = state.wire100 | state.wire34;
        state.wire100 = state.wire138 ^ state.wire100;
        state.wire60 = state.wire135 & ~state.wire60;
        state.wire60 = state.wire136 ^ state.wire60;
        state.wire67 = state.wire60 ^ state.wire67;
        state.wire60 = state.wire26 & ~state.wire135;
        state.wire60 = state.wire34 & ~state.wire60;
        state.wire136 = state.wire26 & state.wire135;
        state.wire136 = state.wire171 ^ state.wire136;
        state.wire136 = state.wire136 | state.wire34;
        state.wire136 = state.wire10 ^ state.wire136;
        state.wire136 = state.wire136 & ~state.wire105;
        state.wire136 = state.wire100 ^ state.wire136;
        state.wire136 = state.wire2 & ~state.wire136;
        state.wire136 = state.wire81 ^ state.wire136;
        state.wire134 = state.wire136 ^ state.wire134;
        state.wire97 = state.wire135 & ~state.wire97;
        state.wire97 = state.wire56 ^ state.wire97;
        state.wire15 = state.wire97 ^ state.wire15;
        state.wire97 = state.wire135 & ~state.wire10;
        // wire97 is wire135 & ~wire10, so wire135 & ~wire97 equals wire135 & wire10. That is the
        // value wire167 held briefly above, before it was narrowed by wire26.
        state.wire56 = state.wire135 & ~state.wire97;
        state.wire56 = state.wire34 & ~state.wire56;
        state.wire56 = state.wire105 | state.wire56;
        state.wire56 = state.wire128 ^ state.wire56;
        state.wire56 = state.wire2 & ~state.wire56;
        state.wire1 = state.wire97 ^ state.wire1;
        state.wire1 = state.wire105 | state.wire1;
        state.wire1 = state.wire166 ^ state.wire1;
        state.wire1 = state.wire2 & state.wire1;
        state.wire1 = state.wire142 ^ state.wire1;
        state.wire39 = state.wire1 ^ state.wire39;
        // wire1's previous value was consumed by the wire39 update just above. The name now holds
        // wire39 & wire31 and feeds several masks with wire47.
        state.wire1 = state.wire39 & state.wire31;
        state.wire142 = state.wire47 & state.wire1;
        state.wire142 = state.wire39 ^ state.wire142;
        state.wire142 = state.wire89 & ~state.wire142;
        state.wire166 = state.wire47 & state.wire1;
        state.wire128 = state.wire47 & ~state.wire39;
        state.wire128 = state.wire31 ^ state.wire128;
        state.wire128 = state.wire128 | state.wire89;
        state.wire136 = state.wire39 & state.wire7;
        // wire7 & ~(wire39 & wire7) reduces to wire7 & ~wire39. This is the same value wire1
        // receives further down. Neither wire7 nor wire39 is written again in apply.
        state.wire81 = state.wire7 & ~state.wire136;
        state.wire186 = state.wire39 ^ state.wire186;
        state.wire100 = state.wire47 & ~state.wire39;
        state.wire171 = state.wire39 & ~state.wire7;
        state.wire167 = state.wire31 ^ state.wire39;
        state.wire144 = state.wire47 & ~state.wire167;
        state.wire144 = state.wire31 ^ state.wire144;
        state.wire144 = state.wire89 & state.wire144;
        state.wire144 = state.wire39 ^ state.wire144;
        state.wire82 = state.wire47 & ~state.wire167;
        state.wire82 = state.wire1 ^ state.wire82;
        state.wire82 = state.wire82 & ~state.wire89;
        // wire181 and wire168 start from the same value, wire47 & wire167. They then diverge
        // through different XORs and masks with wire89.
        state.wire181 = state.wire47 & state.wire167;
        state.wire168 = state.wire47 & state.wire167;
        state.wire74 = state.wire167 ^ state.wire74;
        state.wire74 = state.wire74 & ~state.wire89;
        state.wire165 = state.wire47 & ~state.wire167;
        state.wire176 = state.wire39 & state.wire15;
        state.wire182 = state.wire31 | state.wire39;
        state.wire100 = state.wire182 ^ state.wire100;
        state.wire111 = state.wire100 | state.wire89;
        state.wire111 = state.wire168 ^ state.wire111;
        state.wire142 = state.wire100 ^ state.wire142;
        state.wire182 = state.wire47 & ~state.wire182;
        state.wire182 = state.wire1 ^ state.wire182;
        state.wire74 = state.wire182 ^ state.wire74;
        state.wire182 = state.wire89 & state.wire182;
        state.wire1 = state.wire7 & ~state.wire39;
        state.wire100 = state.wire31 & ~state.wire39;
        state.wire181 = state.wire100 ^ state.wire181;
        state.wire128 = state.wire181 ^ state.wire128;
        state.wire181 = state.wire100 | state.wire89;
        state.wire178 = state.wire47 & ~state.wire100;
        state.wire174 = state.wire100 ^ state.wire174;
        state.wire99 = state.wire174 & ~state.wire89;
        state.wire99 = state.wire186 ^ state.wire99;
        state.wire174 = state.wire174 & ~state.wire89;
        state.wire174 = state.wire31 ^ state.wire174;
        // wire100 held wire31 & ~wire39, so the OR with wire39 gives wire31 | wire39. That is the
        // value wire182 started with above, before its later changes.
        state.wire100 = state.wire100 | state.wire39;
        state.wire163 = state.wire47 & state.wire100;
        state.wire163 = state.wire163 & ~state.wire89;
        state.wire165 = state.wire100 ^ state.wire165;
        state.wire165 = state.wire89 & state.wire165;
        state.wire165 = state.wire168 ^ state.wire165;
        state.wire168 = state.wire47 & state.wire100;
        state.wire168 = state.wire100 ^ state.wire168;
        state.wire168 = state.wire168 & ~state.wire89;
        state.wire168 = state.wire186 ^ state.wire168;
        state.wire186 = state.wire39 | state.wire7;
        // (wire39 | wire7) & ~wire7 reduces to wire39 & ~wire7. wire171 was given that same value
        // earlier and still holds it.
        state.wire100 = state.wire186 & ~state.wire7;
        state.wire113 = state.wire15 | state.wire100;
        state.wire155 = state.wire39 & ~state.wire31;
        state.wire166 = state.wire155 ^ state.wire166;
        state.wire182 = state.wire166 ^ state.wire182;
        state.wire166 = state.wire166 & ~state.wire89;
        state.wire166 = state.wire39 ^ state.wire166;
        state.wire178 = state.wire155 ^ state.wire178;
        state.wire181 = state.wire178 ^ state.wire181;
        state.wire178 = state.wire47 & state.wire155;
        state.wire178 = state.wire167 ^ state.wire178;
        state.wire163 = state.wire178 ^ state.wire163;
        state.wire64 = state.wire155 ^ state.wire64;
        state.wire178 = state.wire64 & ~state.wire89;
        state.wire178 = state.wire155 ^ state.wire178;
        state.wire64 = state.wire64 & ~state.wire89;
        state.wire64 = state.wire47 ^ state.wire64;
        // wire155's previous value, wire39 & ~wire31, has been consumed by the wire64 and wire178
        // steps. The name now holds the XOR of wire39 and wire7.
        state.wire155 = state.wire39 ^ state.wire7;
        state.wire167 = state.wire26 & state.wire97;
        state.wire60 = state.wire167 ^ state.wire60;
        state.wire60 = state.wire60 & ~state.wire105;
        state.wire167 = state.wire34 & ~state.wire97;
        state.wire167 = state.wire122 ^ state.wire167;
        state.wire60 = state.wire167 ^ state.wire60;
        state.wire56 = state.wire60 ^ state.wire56;
        state.wire56 = state.wire56 ^ state.wire33;
        state.wire97 = state.wire26 & ~state.wire97;
        state.wire97 = state.wire114 ^ state.wire97;
        state.wire114 = state.wire34 & ~state.wire97;
        state.wire114 = state.wire52 ^ state.wire114;
        state.wire148 = state.wire114 ^ state.wire148;
        state.wire148 = state.wire2 & ~state.wire148;
        state.wire97 = state.wire34 & state.wire97;
        state.wire97 = state.wire138 ^ state.wire97;
        state.wire102 = state.wire97 ^ state.wire102;
        state.wire148 = state.wire102 ^ state.wire148;
        // wire45 is folded with its entry value here. The next two steps put the identical value
        // wire7 & wire45 into both wire148 and wire102.
        state.wire45 = state.wire148 ^ state.wire45;
        state.wire148 = state.wire7 & state.wire45;
        state.wire102 = state.wire7 & state.wire45;
        state.wire127 = state.wire45 & ~state.wire127;
        state.wire19 = state.wire91 ^ state.wire19;
        state.wire184 = state.wire19 ^ state.wire184;
        state.wire183 = state.wire91 ^ state.wire183;
        state.wire44 = state.wire183 ^ state.wire44;
        state.wire49 = state.wire44 ^ state.wire49;
        state.wire44 = state.wire33 & ~state.wire91;
        state.wire44 = state.wire154 ^ state.wire44;
        state.wire44 = state.wire44 & ~state.wire51;
        state.wire44 = state.wire72 ^ state.wire44;
        state.wire44 = state.wire123 & ~state.wire44;
        state.wire44 = state.wire49 ^ state.wire44;
        state.wire20 = state.wire44 ^ state.wire20;
        state.wire44 = state.wire4 | state.wire20;
        // (wire4 | wire20) & ~wire4 reduces to wire20 & ~wire4. For example, wire4 = 0b0011 and
        // wire20 = 0b0101 give 0b0111 and then 0b0100. wire44 is set to wire20 & ~wire4 again a
        // few steps below, after a different value has passed through it.
        state.wire44 = state.wire44 & ~state.wire4;
        state.wire49 = state.wire36 | state.wire44;
        state.wire49 = state.wire4 ^ state.wire49;
        // wire72, wire154 and wire183 all receive wire36 | wire44, which is also where wire49
        // starts. wire72 and wire154 are then changed by XOR with other terms, and wire183 is read
        // as it is when wire52 is formed.
        state.wire72 = state.wire36 | state.wire44;
        state.wire154 = state.wire36 | state.wire44;
        state.wire183 = state.wire36 | state.wire44;
        state.wire19 = state.wire4 & ~state.wire20;
        state.wire19 = state.wire19 & ~state.wire36;
        state.wire19 = state.wire44 ^ state.wire19;
        state.wire19 = state.wire140 & ~state.wire19;
        state.wire44 = state.wire20 & state.wire4;
        // With wire44 = wire20 & wire4, the mask yields wire4 & ~wire20. That is the same term the
        // wire19 chain above started from.
        state.wire97 = state.wire4 & ~state.wire44;
        state.wire138 = state.wire36 | state.wire97;
        state.wire138 = state.wire44 ^ state.wire138;
        state.wire44 = state.wire20 & ~state.wire4;
        state.wire72 = state.wire44 ^ state.wire72;
        state.wire72 = state.wire140 & ~state.wire72;
        state.wire114 = state.wire44 & ~state.wire36;
        state.wire114 = state.wire140 & ~state.wire114;
        state.wire44 = state.wire44 & ~state.wire36;
        state.wire44 = state.wire97 ^ state.wire44;
        state.wire72 = state.wire44 ^ state.wire72;
        state.wire114 = state.wire44 ^ state.wire114;
        state.wire44 = state.wire140 & state.wire20;
        state.wire97 = state.wire20 ^ state.wire4;
        state.wire154 = state.wire97 ^ state.wire154;
        state.wire44 = state.wire154 ^ state.wire44;
        state.wire154 = state.wire140 & state.wire97;
        state.wire154 = state.wire49 ^ state.wire154;
        state.wire154 = state.wire154 & state.wire12;
        state.wire49 = state.wire36 | state.wire97;
        state.wire49 = state.wire20 ^ state.wire49;
        state.wire19 = state.wire49 ^ state.wire19;
        state.wire154 = state.wire19 ^ state.wire154;
        // The two steps split lanes where wire124 and wire154 differ. wire19 takes the lanes set
        // only in wire124, and wire154 keeps those set only in itself. wire19 must read wire154
        // before the second step overwrites it.
        state.wire19 = state.wire124 & ~state.wire154;
        state.wire154 = state.wire154 & ~state.wire124;
        state.wire49 = state.wire36 | state.wire97;
        state.wire49 = state.wire4 ^ state.wire49;
        state.wire52 = state.wire140 & ~state.wire49;
        state.wire52 = state.wire183 ^ state.wire52;
        state.wire52 = state.wire12 & state.wire52;
        state.wire52 = state.wire72 ^ state.wire52;
        state.wire19 = state.wire52 ^ state.wire19;
        state.wire63 = state.wire19 ^ state.wire63;
        // wire63 selects across eight pairs in turn, each using the y = wire63 & y or wire63 & ~y
        // pattern and then XOR with another term. Where wire63 is 0 each result is that other
        // term.
        state.wire178 = state.wire63 & state.wire178;
        state.wire178 = state.wire166 ^ state.wire178;
        state.wire142 = state.wire63 & state.wire142;
        state.wire142 = state.wire181 ^ state.wire142;
        state.wire99 = state.wire63 & ~state.wire99;
        state.wire99 = state.wire168 ^ state.wire99;
        state.wire174 = state.wire63 & ~state.wire174;
        state.wire174 = state.wire163 ^ state.wire174;
        state.wire82 = state.wire63 & ~state.wire82;
        state.wire82 = state.wire74 ^ state.wire82;
        state.wire111 = state.wire63 & state.wire111;
        state.wire111 = state.wire165 ^ state.wire111;
        state.wire182 = state.wire63 & ~state.wire182;
        state.wire182 = state.wire128 ^ state.wire182;
        state.wire64 = state.wire63 & state.wire64;
        state.wire64 = state.wire144 ^ state.wire64;
        state.wire154 = state.wire52 ^ state.wire154;
        state.wire53 = state.wire154 ^ state.wire53;
        state.wire49 = state.wire140 & ~state.wire49;
        state.wire49 = state.wire4 ^ state.wire49;
        state.wire49 = state.wire12 & ~state.wire49;
        state.wire49 = state.wire44 ^ state.wire49;
        state.wire97 = state.wire140 & state.wire97;
        state.wire97 = state.wire138 ^ state.wire97;
        state.wire97 = state.wire12 & state.wire97;
        state.wire97 = state.wire114 ^ state.wire97;
        state.wire114 = state.wire124 & ~state.wire97;
        state.wire114 = state.wire49 ^ state.wire114;
        state.wire11 = state.wire114 ^ state.wire11;
        state.wire114 = state.wire11 & ~state.wire41;
        // wire114 was wire11 & ~wire41, and XOR with wire41 gives wire41 | wire11. For example,
        // wire11 = 0b1100 and wire41 = 0b1010 give 0b0100 and then 0b1110.
        state.wire114 = state.wire41 ^ state.wire114;
        state.wire138 = state.wire11 & state.wire41;
        state.wire44 = state.wire11 & state.wire41;
        // wire41 ^ (wire11 & wire41) gives wire41 & ~wire11. wire138 holds the unreduced wire11 &
        // wire41 from the step before.
        state.wire44 = state.wire41 ^ state.wire44;
        state.wire154 = state.wire44 & ~state.wire134;
        state.wire154 = state.wire138 ^ state.wire154;
        state.wire44 = state.wire44 & ~state.wire134;
        state.wire138 = state.wire11 & ~state.wire41;
        // wire124 is still its entry value here. The result is then XORed with wire49 and with the
        // fixed wire123, giving the wire97 that is combined with wire83 in the following steps.
        state.wire97 = state.wire97 & ~state.wire124;
        state.wire97 = state.wire49 ^ state.wire97;
        state.wire97 = state.wire97 ^ state.wire123;
        state.wire49 = state.wire97 & ~state.wire83;
        state.wire52 = state.wire49 | state.wire83;
        state.wire144 = state.wire97 | state.wire83;
        state.wire128 = state.wire67 | state.wire144;
        state.wire165 = state.wire67 | state.wire144;
        state.wire74 = state.wire97 ^ state.wire83;
        state.wire163 = state.wire83 & state.wire97;
        state.wire168 = state.wire83 & ~state.wire97;
        state.wire165 = state.wire168 ^ state.wire165;
        state.wire181 = state.wire83 & ~state.wire168;
        state.wire166 = state.wire33 & state.wire91;
        state.wire166 = state.wire158 ^ state.wire166;
        state.wire125 = state.wire166 ^ state.wire125;
        state.wire125 = state.wire125 & ~state.wire51;
        state.wire125 = state.wire184 ^ state.wire125;
        state.wire125 = state.wire123 & state.wire125;
        state.wire125 = state.wire185 ^ state.wire125;
        state.wire132 = state.wire125 ^ state.wire132;
        // wire0 is read with its entry value. It is not written until well below, where it is
        // masked with the updated wire132. wire125's previous value was consumed by the wire132
        // update just above.
        state.wire125 = state.wire0 ^ state.wire132;
        state.wire185 = state.wire36 | state.wire132;
        state.wire184 = state.wire132 & ~state.wire48;
        state.wire184 = state.wire141 ^ state.wire184;
        state.wire184 = state.wire30 | state.wire184;
        state.wire166 = state.wire104 & ~state.wire132;
        state.wire166 = state.wire187 ^ state.wire166;
        state.wire166 = state.wire30 | state.wire166;
        state.wire156 = state.wire132 & ~state.wire156;
        state.wire156 = state.wire3 ^ state.wire156;
        state.wire184 = state.wire156 ^ state.wire184;
        state.wire156 = state.wire132 & state.wire14;
        state.wire156 = state.wire18 ^ state.wire156;
        state.wire156 = state.wire30 | state.wire156;
        state.wire156 = state.wire125 ^ state.wire156;
        state.wire141 = state.wire132 & ~state.wire141;
        state.wire141 = state.wire48 ^ state.wire141;
        state.wire141 = state.wire30 | state.wire141;
        state.wire48 = state.wire132 & state.wire104;
        state.wire48 = state.wire104 ^ state.wire48;
        state.wire125 = state.wire48 & ~state.wire30;
        state.wire125 = state.wire48 ^ state.wire125;
        state.wire125 = state.wire125 | state.wire38;
        state.wire48 = state.wire132 & ~state.wire93;
        state.wire18 = state.wire108 & state.wire48;
        state.wire3 = state.wire48 ^ state.wire108;
        state.wire3 = state.wire3 & state.wire36;
        state.wire3 = state.wire3 & ~state.wire187;
        state.wire158 = state.wire48 & state.wire36;
        state.wire162 = state.wire132 & ~state.wire162;
        state.wire162 = state.wire137 ^ state.wire162;
        state.wire17 = state.wire162 ^ state.wire17;
        state.wire125 = state.wire17 ^ state.wire125;
        state.wire112 = state.wire125 ^ state.wire112;
        state.wire125 = state.wire41 ^ state.wire112;
        state.wire17 = state.wire125 ^ state.wire11;
        state.wire17 = state.wire17 | state.wire134;
        state.wire162 = state.wire11 & ~state.wire125;
        state.wire137 = state.wire11 & ~state.wire125;
        state.wire137 = state.wire125 ^ state.wire137;
        state.wire137 = state.wire137 | state.wire134;
        state.wire19 = state.wire112 & ~state.wire41;
        state.wire138 = state.wire19 ^ state.wire138;
        state.wire138 = state.wire134 & state.wire138;
        state.wire138 = state.wire114 ^ state.wire138;
        // wire19 is wire112 & ~wire41, so wire112 & ~wire19 equals wire112 & wire41. The next step
        // masks that out of wire11.
        state.wire72 = state.wire112 & ~state.wire19;
        state.wire72 = state.wire11 & ~state.wire72;
        state.wire72 = state.wire19 ^ state.wire72;
        state.wire72 = state.wire72 | state.wire134;
        state.wire183 = state.wire11 & state.wire19;
        state.wire183 = state.wire183 & ~state.wire134;
        state.wire60 = state.wire19 & ~state.wire134;
        state.wire60 = state.wire11 ^ state.wire60;
        state.wire167 = state.wire19 ^ state.wire11;
        state.wire122 = state.wire167 | state.wire134;
        state.wire122 = state.wire114 ^ state.wire122;
        state.wire114 = state.wire11 & ~state.wire19;
        state.wire114 = state.wire125 ^ state.wire114;
        // The OR must read wire114 before the XOR with wire134 replaces it. The two results hold
        // different combinations of the same pair.
        state.wire125 = state.wire114 | state.wire134;
        state.wire114 = state.wire114 ^ state.wire134;
        state.wire8 = state.wire41 & ~state.wire112;
        state.wire162 = state.wire8 ^ state.wire162;
        state.wire44 = state.wire162 ^ state.wire44;
        state.wire162 = state.wire112 | state.wire8;
        state.wire85 = state.wire11 & state.wire162;
        state.wire85 = state.wire8 ^ state.wire85;
        state.wire179 = state.wire134 & state.wire162;
        state.wire179 = state.wire167 ^ state.wire179;
        state.wire167 = state.wire11 & state.wire162;
        state.wire167 = state.wire19 ^ state.wire167;
        state.wire167 = state.wire167 ^ state.wire134;
        state.wire160 = state.wire11 & state.wire162;
        state.wire160 = state.wire112 ^ state.wire160;
        state.wire160 = state.wire160 | state.wire134;
        state.wire8 = state.wire11 & state.wire8;
        state.wire8 = state.wire19 ^ state.wire8;
        state.wire160 = state.wire8 ^ state.wire160;
        // wire8 is set to wire11 & wire112 twice. The XOR into wire72 between the two reads the
        // first copy, and the second copy equals it because neither operand changes.
        state.wire8 = state.wire11 & state.wire112;
        state.wire72 = state.wire8 ^ state.wire72;
        state.wire8 = state.wire11 & state.wire112;
        state.wire19 = state.wire41 & state.wire112;
        state.wire8 = state.wire19 ^ state.wire8;
        state.wire137 = state.wire8 ^ state.wire137;
        state.wire19 = state.wire19 ^ state.wire11;
        state.wire125 = state.wire19 ^ state.wire125;
        state.wire19 = state.wire112 | state.wire41;
        state.wire19 = state.wire11 & ~state.wire19;
        state.wire19 = state.wire162 ^ state.wire19;
        state.wire19 = state.wire19 & ~state.wire134;
        state.wire19 = state.wire85 ^ state.wire19;
        state.wire96 = state.wire132 & ~state.wire96;
        state.wire96 = state.wire98 ^ state.wire96;
        state.wire96 = state.wire96 & ~state.wire30;
        state.wire98 = state.wire93 ^ state.wire132;
        state.wire158 = state.wire98 ^ state.wire158;
        state.wire158 = state.wire187 | state.wire158;
        state.wire85 = state.wire108 & state.wire132;
        state.wire162 = state.wire93 & state.wire132;
        state.wire85 = state.wire162 ^ state.wire85;
        state.wire85 = state.wire36 | state.wire85;
        state.wire8 = state.wire108 & ~state.wire162;
        state.wire8 = state.wire162 ^ state.wire8;
        state.wire8 = state.wire8 & ~state.wire187;
        state.wire153 = state.wire108 & ~state.wire162;
        state.wire153 = state.wire48 ^ state.wire153;
        state.wire153 = state.wire153 & ~state.wire36;
        state.wire133 = state.wire108 & ~state.wire162;
        state.wire133 = state.wire132 ^ state.wire133;
        state.wire153 = state.wire133 ^ state.wire153;
        state.wire3 = state.wire153 ^ state.wire3;
        state.wire3 = state.wire140 | state.wire3;
        state.wire153 = state.wire108 & state.wire162;
        state.wire153 = state.wire48 ^ state.wire153;
        state.wire153 = state.wire153 & ~state.wire36;
        state.wire133 = state.wire132 & ~state.wire162;
        state.wire133 = state.wire108 & ~state.wire133;
        state.wire150 = state.wire108 & state.wire162;
        state.wire150 = state.wire36 | state.wire150;
        state.wire150 = state.wire98 ^ state.wire150;
        state.wire8 = state.wire150 ^ state.wire8;
        state.wire3 = state.wire8 ^ state.wire3;
        // wire117 is folded with its entry value. Most of the block below gates terms with wire117
        // and wire67 on their way to wire14, wire105, wire44 and wire122.
        state.wire117 = state.wire3 ^ state.wire117;
        state.wire52 = state.wire117 & state.wire52;
        state.wire52 = state.wire168 ^ state.wire52;
        state.wire52 = state.wire67 | state.wire52;
        state.wire3 = state.wire117 & ~state.wire168;
        state.wire3 = state.wire168 ^ state.wire3;
        state.wire8 = state.wire67 | state.wire3;
        state.wire150 = state.wire117 & ~state.wire168;
        state.wire98 = state.wire117 & state.wire168;
        state.wire98 = state.wire83 ^ state.wire98;
        state.wire72 = state.wire117 & state.wire72;
        state.wire72 = state.wire125 ^ state.wire72;
        state.wire125 = state.wire117 & state.wire97;
        state.wire125 = state.wire74 ^ state.wire125;
        state.wire146 = state.wire67 | state.wire125;
        state.wire126 = state.wire67 | state.wire125;
        state.wire65 = state.wire117 & state.wire74;
        state.wire128 = state.wire65 ^ state.wire128;
        state.wire65 = state.wire117 & state.wire49;
        state.wire143 = state.wire117 & state.wire97;
        state.wire143 = state.wire143 & ~state.wire67;
        state.wire143 = state.wire98 ^ state.wire143;
        // wire17 is ANDed with the complement of its earlier OR result and XORed with wire60.
        // wire161 then masks it before it is combined into wire14.
        state.wire17 = state.wire117 & ~state.wire17;
        state.wire17 = state.wire60 ^ state.wire17;
        state.wire17 = state.wire161 & state.wire17;
        state.wire49 = state.wire49 ^ state.wire117;
        state.wire49 = state.wire67 | state.wire49;
        state.wire49 = state.wire3 ^ state.wire49;
        state.wire3 = state.wire117 & state.wire168;
        state.wire3 = state.wire168 ^ state.wire3;
        state.wire3 = state.wire3 & ~state.wire67;
        state.wire60 = state.wire67 & ~state.wire117;
        state.wire168 = state.wire117 & state.wire168;
        state.wire168 = state.wire97 ^ state.wire168;
        state.wire168 = state.wire67 | state.wire168;
        state.wire98 = state.wire117 & ~state.wire97;
        state.wire98 = state.wire83 ^ state.wire98;
        state.wire90 = state.wire98 & state.wire67;
        state.wire90 = state.wire125 ^ state.wire90;
        state.wire126 = state.wire98 ^ state.wire126;
        state.wire163 = state.wire117 & state.wire163;
        state.wire163 = state.wire144 ^ state.wire163;
        state.wire146 = state.wire163 ^ state.wire146;
        state.wire163 = state.wire117 & ~state.wire83;
        state.wire163 = state.wire97 ^ state.wire163;
        state.wire168 = state.wire163 ^ state.wire168;
        state.wire160 = state.wire117 & ~state.wire160;
        state.wire160 = state.wire19 ^ state.wire160;
        state.wire163 = state.wire117 & ~state.wire97;
        state.wire163 = state.wire144 ^ state.wire163;
        state.wire183 = state.wire117 & ~state.wire183;
        state.wire183 = state.wire114 ^ state.wire183;
        state.wire17 = state.wire183 ^ state.wire17;
        state.wire14 = state.wire17 ^ state.wire14;
        state.wire17 = state.wire117 & ~state.wire74;
        state.wire17 = state.wire181 ^ state.wire17;
        state.wire17 = state.wire67 | state.wire17;
        state.wire17 = state.wire163 ^ state.wire17;
        state.wire163 = state.wire117 & state.wire97;
        state.wire163 = state.wire97 ^ state.wire163;
        state.wire8 = state.wire163 ^ state.wire8;
        state.wire167 = state.wire167 | state.wire117;
        state.wire167 = state.wire19 ^ state.wire167;
        state.wire137 = state.wire117 & ~state.wire137;
        state.wire137 = state.wire138 ^ state.wire137;
        state.wire137 = state.wire137 & state.wire161;
        state.wire137 = state.wire72 ^ state.wire137;
        state.wire105 = state.wire137 ^ state.wire105;
        state.wire44 = state.wire117 & state.wire44;
        state.wire44 = state.wire154 ^ state.wire44;
        state.wire44 = state.wire161 & ~state.wire44;
        state.wire44 = state.wire160 ^ state.wire44;
        state.wire44 = state.wire44 ^ state.wire76;
        // After the XOR with the fixed wire76, both wire44 and its complement are kept. For
        // example, wire44 = 0 gives wire160 = -1, with every bit set. The same
        // value-and-complement pairing follows for wire122 and wire167, wire124 and wire174,
        // wire64 and wire82, and wire86 and wire178.
        state.wire160 = ~state.wire44;
        state.wire122 = state.wire117 & ~state.wire122;
        state.wire122 = state.wire179 ^ state.wire122;
        state.wire122 = state.wire161 & ~state.wire122;
        state.wire122 = state.wire167 ^ state.wire122;
        state.wire122 = state.wire122 ^ state.wire36;
        state.wire167 = ~state.wire122;
        state.wire74 = state.wire74 ^ state.wire117;
        state.wire52 = state.wire74 ^ state.wire52;
        state.wire147 = state.wire132 & state.wire147;
        state.wire147 = state.wire187 ^ state.wire147;
        state.wire141 = state.wire147 ^ state.wire141;
        state.wire141 = state.wire38 | state.wire141;
        state.wire147 = state.wire108 & state.wire132;
        state.wire147 = state.wire132 ^ state.wire147;
        state.wire147 = state.wire147 & ~state.wire36;
        state.wire147 = state.wire93 ^ state.wire147;
        state.wire147 = state.wire187 | state.wire147;
        state.wire74 = state.wire108 & ~state.wire132;
        state.wire74 = state.wire74 & ~state.wire36;
        // wire0 is replaced only here. The earlier read of wire0, right after wire132 was updated,
        // therefore saw its entry value.
        state.wire0 = state.wire132 & ~state.wire0;
        state.wire0 = state.wire27 ^ state.wire0;
        state.wire166 = state.wire0 ^ state.wire166;
        state.wire141 = state.wire166 ^ state.wire141;
        state.wire51 = state.wire141 ^ state.wire51;
        // wire141 and wire166 both start as wire51 & ~wire56 after the update of wire51. They are
        // then combined with different terms.
        state.wire141 = state.wire51 & ~state.wire56;
        state.wire166 = state.wire51 & ~state.wire56;
        state.wire73 = state.wire132 & ~state.wire73;
        state.wire73 = state.wire104 ^ state.wire73;
        state.wire73 = state.wire73 & ~state.wire30;
        state.wire130 = state.wire132 & ~state.wire130;
        state.wire130 = state.wire57 ^ state.wire130;
        state.wire96 = state.wire130 ^ state.wire96;
        state.wire96 = state.wire96 & ~state.wire38;
        state.wire96 = state.wire184 ^ state.wire96;
        state.wire55 = state.wire96 ^ state.wire55;
        // wire55 selects in turn between terms for wire174, wire64, wire178 and wire99, each using
        // the masked-XOR pattern.
        state.wire174 = state.wire55 & ~state.wire174;
        state.wire174 = state.wire182 ^ state.wire174;
        // wire124 is folded with its entry value, and wire174 then holds the complement. Every
        // earlier read of wire124 in the pass comes before this step and saw the entry value.
        // After it, the only read is the complement.
        state.wire124 = state.wire174 ^ state.wire124;
        state.wire174 = ~state.wire124;
        state.wire64 = state.wire55 & state.wire64;
        state.wire64 = state.wire82 ^ state.wire64;
        state.wire64 = state.wire64 ^ state.wire187;
        state.wire82 = ~state.wire64;
        state.wire178 = state.wire55 & ~state.wire178;
        state.wire178 = state.wire111 ^ state.wire178;
        state.wire86 = state.wire178 ^ state.wire86;
        state.wire178 = ~state.wire86;
        state.wire99 = state.wire55 & state.wire99;
        state.wire99 = state.wire142 ^ state.wire99;
        state.wire10 = state.wire99 ^ state.wire10;
        // wire99 is set twice. The XOR of wire132 and wire108 is consumed by the wire85 step right
        // away, and then the name is reused for wire93 | wire132.
        state.wire99 = state.wire132 ^ state.wire108;
        state.wire85 = state.wire99 ^ state.wire85;
        state.wire99 = state.wire93 | state.wire132;
        state.wire142 = state.wire108 & ~state.wire99;
        state.wire142 = state.wire162 ^ state.wire142;
        state.wire162 = state.wire108 & state.wire99;
        state.wire162 = state.wire99 ^ state.wire162;
        state.wire162 = state.wire36 | state.wire162;
        state.wire162 = state.wire142 ^ state.wire162;
        state.wire18 = state.wire99 ^ state.wire18;
        state.wire18 = state.wire18 & ~state.wire187;
        state.wire18 = state.wire162 ^ state.wire18;
        state.wire162 = state.wire108 & ~state.wire99;
        state.wire162 = state.wire93 ^ state.wire162;
        state.wire162 = state.wire162 & ~state.wire36;
        state.wire162 = state.wire180 ^ state.wire162;
        state.wire158 = state.wire162 ^ state.wire158;
        state.wire162 = state.wire108 & ~state.wire99;
        state.wire162 = state.wire48 ^ state.wire162;
        state.wire162 = state.wire162 & state.wire36;
        state.wire162 = state.wire93 ^ state.wire162;
        state.wire147 = state.wire162 ^ state.wire147;
        state.wire147 = state.wire147 | state.wire140;
        state.wire147 = state.wire18 ^ state.wire147;
        // This is the second update of wire5. Every read of wire5 after this step sees the new
        // value. All earlier reads used the value from the first update near the start of the
        // pass.
        state.wire5 = state.wire147 ^ state.wire5;
        // wire147 and wire111 both receive wire5 & ~wire84. wire111 is XORed with wire21 right
        // away, while wire147 waits until it is XORed with wire87 further down.
        state.wire147 = state.wire5 & ~state.wire84;
        state.wire18 = state.wire5 & ~state.wire56;
        state.wire162 = state.wire5 & ~state.wire18;
        state.wire162 = state.wire51 & ~state.wire162;
        state.wire166 = state.wire18 ^ state.wire166;
        state.wire48 = state.wire18 ^ state.wire51;
        state.wire180 = state.wire51 & state.wire18;
        state.wire142 = state.wire51 & state.wire18;
        state.wire111 = state.wire5 & ~state.wire84;
        state.wire111 = state.wire21 ^ state.wire111;
        state.wire182 = state.wire5 & ~state.wire21;
        state.wire96 = state.wire5 ^ state.wire21;
        state.wire184 = state.wire84 | state.wire96;
        state.wire130 = state.wire96 & ~state.wire84;
        state.wire57 = state.wire84 | state.wire96;
        state.wire104 = state.wire96 & ~state.wire84;
        state.wire0 = state.wire51 & state.wire5;
        state.wire179 = state.wire51 & ~state.wire5;
        state.wire154 = state.wire84 | state.wire5;
        state.wire154 = state.wire96 ^ state.wire154;
        state.wire96 = state.wire21 | state.wire5;
        state.wire137 = state.wire84 | state.wire96;
        state.wire96 = state.wire96 & ~state.wire21;
        state.wire72 = state.wire84 | state.wire96;
        state.wire137 = state.wire96 ^ state.wire137;
        state.wire96 = state.wire51 & state.wire5;
        state.wire138 = state.wire51 & ~state.wire5;
        state.wire19 = state.wire56 | state.wire5;
        state.wire163 = state.wire19 ^ state.wire51;
        state.wire181 = state.wire51 & ~state.wire19;
        state.wire181 = state.wire56 ^ state.wire181;
        state.wire183 = state.wire51 & ~state.wire19;
        state.wire141 = state.wire19 ^ state.wire141;
        state.wire141 = state.wire97 & ~state.wire141;
        state.wire19 = state.wire51 & ~state.wire5;
        state.wire19 = state.wire18 ^ state.wire19;
        state.wire114 = state.wire5 & state.wire21;
        state.wire144 = state.wire21 & ~state.wire114;
        state.wire184 = state.wire144 ^ state.wire184;
        state.wire104 = state.wire144 ^ state.wire104;
        state.wire98 = state.wire84 | state.wire144;
        state.wire98 = state.wire144 ^ state.wire98;
        state.wire139 = state.wire114 ^ state.wire139;
        state.wire114 = state.wire56 & ~state.wire5;
        state.wire144 = state.wire51 & ~state.wire114;
        state.wire162 = state.wire114 ^ state.wire162;
        state.wire96 = state.wire114 ^ state.wire96;
        state.wire142 = state.wire114 ^ state.wire142;
        // wire114 is wire56 & ~wire5, so OR with wire5 gives wire56 | wire5, the value wire19
        // briefly held above. For example, wire56 = 0b1010 and wire5 = 0b0110 give 0b1000 and then
        // 0b1110.
        state.wire125 = state.wire114 | state.wire5;
        state.wire180 = state.wire125 ^ state.wire180;
        state.wire144 = state.wire125 ^ state.wire144;
        state.wire144 = state.wire97 & state.wire144;
        state.wire125 = state.wire51 & ~state.wire114;
        state.wire125 = state.wire114 ^ state.wire125;
        state.wire70 = state.wire51 & state.wire114;
        state.wire70 = state.wire18 ^ state.wire70;
        state.wire138 = state.wire114 ^ state.wire138;
        state.wire157 = state.wire114 ^ state.wire51;
        state.wire88 = state.wire51 & state.wire5;
        state.wire88 = state.wire56 ^ state.wire88;
        state.wire87 = state.wire56 ^ state.wire5;
        state.wire43 = state.wire51 & state.wire87;
        state.wire43 = state.wire56 ^ state.wire43;
        state.wire92 = state.wire87 ^ state.wire51;
        state.wire179 = state.wire87 ^ state.wire179;
        state.wire87 = state.wire21 & ~state.wire5;
        state.wire147 = state.wire87 ^ state.wire147;
        state.wire69 = state.wire5 ^ state.wire84;
        // wire99 held wire93 | wire132, so removing wire132 leaves wire93 & ~wire132. For example,
        // wire93 = 0b0110 and wire132 = 0b0011 give 0b0100. The next step is the first write to
        // wire36, so all its earlier reads used the entry value.
        state.wire99 = state.wire99 & ~state.wire132;
        state.wire36 = state.wire36 | state.wire99;
        state.wire36 = state.wire133 ^ state.wire36;
        state.wire36 = state.wire36 & ~state.wire187;
        state.wire133 = state.wire108 & ~state.wire132;
        state.wire133 = state.wire132 ^ state.wire133;
        state.wire153 = state.wire133 ^ state.wire153;
        state.wire36 = state.wire153 ^ state.wire36;
        state.wire36 = state.wire36 & ~state.wire140;
        state.wire36 = state.wire158 ^ state.wire36;
        state.wire115 = state.wire36 ^ state.wire115;
        // wire36, wire133, wire109 and wire35 all receive wire89 & ~wire115, and wire153 and
        // wire118 both receive wire115 | wire89. Each copy is then used on its own.
        state.wire36 = state.wire89 & ~state.wire115;
        state.wire158 = state.wire89 ^ state.wire115;
        state.wire153 = state.wire115 | state.wire89;
        state.wire133 = state.wire89 & ~state.wire115;
        state.wire118 = state.wire115 | state.wire89;
        state.wire109 = state.wire89 & ~state.wire115;
        state.wire35 = state.wire89 & ~state.wire115;
        // wire89 ^ (wire89 & ~wire115) gives wire89 & wire115. For example, wire89 = 0b1100 and
        // wire115 = 0b1010 give 0b0100 and then 0b1000, before the masks with wire112 and wire134.
        state.wire35 = state.wire89 ^ state.wire35;
        state.wire35 = state.wire35 & state.wire112;
        state.wire35 = state.wire134 & ~state.wire35;
        state.wire78 = state.wire132 & ~state.wire78;
        state.wire78 = state.wire27 ^ state.wire78;
        state.wire73 = state.wire78 ^ state.wire73;
        state.wire73 = state.wire73 | state.wire38;
        state.wire73 = state.wire156 ^ state.wire73;
        state.wire29 = state.wire73 ^ state.wire29;
        // wire29 has just been folded with its entry value. It now gates terms from wire71,
        // wire172, wire7 and the wire5-based wires from the block above, with wire45 and wire53 as
        // further masks.
        state.wire73 = state.wire71 & ~state.wire29;
        state.wire73 = state.wire37 ^ state.wire73;
        state.wire73 = state.wire45 | state.wire73;
        state.wire156 = state.wire172 & ~state.wire29;
        state.wire156 = state.wire172 ^ state.wire156;
        state.wire78 = state.wire156 & ~state.wire45;
        state.wire182 = state.wire182 & state.wire29;
        state.wire182 = state.wire98 ^ state.wire182;
        state.wire182 = state.wire37 & state.wire182;
        state.wire27 = state.wire29 | state.wire71;
        state.wire27 = state.wire7 ^ state.wire27;
        state.wire27 = state.wire45 & ~state.wire27;
        state.wire130 = state.wire29 & ~state.wire130;
        state.wire130 = state.wire137 ^ state.wire130;
        state.wire137 = state.wire101 & ~state.wire29;
        state.wire151 = state.wire29 | state.wire37;
        state.wire151 = state.wire37 ^ state.wire151;
        state.wire78 = state.wire151 ^ state.wire78;
        state.wire148 = state.wire151 ^ state.wire148;
        state.wire148 = state.wire53 & ~state.wire148;
        state.wire148 = state.wire78 ^ state.wire148;
        state.wire151 = state.wire151 & ~state.wire45;
        state.wire78 = state.wire29 | state.wire7;
        state.wire110 = state.wire45 & ~state.wire78;
        state.wire110 = state.wire101 ^ state.wire110;
        state.wire110 = state.wire53 & state.wire110;
        state.wire13 = state.wire45 & ~state.wire78;
        state.wire13 = state.wire137 ^ state.wire13;
        state.wire110 = state.wire13 ^ state.wire110;
        state.wire78 = state.wire45 & ~state.wire78;
        state.wire78 = state.wire37 ^ state.wire78;
        state.wire78 = state.wire53 & ~state.wire78;
        state.wire68 = state.wire29 | state.wire68;
        state.wire68 = state.wire71 ^ state.wire68;
        state.wire127 = state.wire68 ^ state.wire127;
        state.wire78 = state.wire127 ^ state.wire78;
        state.wire127 = state.wire175 ^ state.wire29;
        state.wire151 = state.wire127 ^ state.wire151;
        state.wire184 = state.wire184 & ~state.wire29;
        state.wire184 = state.wire98 ^ state.wire184;
        state.wire184 = state.wire37 & ~state.wire184;
        state.wire98 = state.wire94 & ~state.wire29;
        state.wire98 = state.wire172 ^ state.wire98;
        state.wire102 = state.wire98 ^ state.wire102;
        state.wire102 = state.wire53 & state.wire102;
        state.wire73 = state.wire98 ^ state.wire73;
        state.wire94 = state.wire94 & ~state.wire29;
        state.wire94 = state.wire45 & ~state.wire94;
        state.wire94 = state.wire127 ^ state.wire94;
        state.wire111 = state.wire29 & state.wire111;
        state.wire111 = state.wire69 ^ state.wire111;
        state.wire69 = state.wire45 | state.wire29;
        state.wire102 = state.wire69 ^ state.wire102;
        state.wire57 = state.wire29 | state.wire57;
        state.wire57 = state.wire87 ^ state.wire57;
        state.wire57 = state.wire37 & state.wire57;
        state.wire57 = state.wire111 ^ state.wire57;
        state.wire87 = state.wire29 & state.wire87;
        state.wire87 = state.wire72 ^ state.wire87;
        state.wire87 = state.wire37 & ~state.wire87;
        state.wire87 = state.wire130 ^ state.wire87;
        state.wire130 = state.wire172 & ~state.wire29;
        state.wire130 = state.wire175 ^ state.wire130;
        state.wire130 = state.wire130 & ~state.wire45;
        state.wire130 = state.wire156 ^ state.wire130;
        state.wire130 = state.wire53 & ~state.wire130;
        state.wire147 = state.wire29 & state.wire147;
        state.wire147 = state.wire154 ^ state.wire147;
        state.wire184 = state.wire147 ^ state.wire184;
        state.wire104 = state.wire29 & ~state.wire104;
        state.wire104 = state.wire139 ^ state.wire104;
        state.wire182 = state.wire104 ^ state.wire182;
        state.wire104 = state.wire71 & ~state.wire29;
        state.wire104 = state.wire101 ^ state.wire104;
        state.wire104 = state.wire104 & ~state.wire45;
        state.wire104 = state.wire127 ^ state.wire104;
        state.wire130 = state.wire104 ^ state.wire130;
        state.wire175 = state.wire29 | state.wire175;
        state.wire175 = state.wire71 ^ state.wire175;
        state.wire27 = state.wire175 ^ state.wire27;
        state.wire27 = state.wire53 & ~state.wire27;
        state.wire27 = state.wire151 ^ state.wire27;
        state.wire151 = state.wire7 & ~state.wire29;
        // wire7 ^ (wire7 & ~wire29) gives wire7 & wire29. This value is then masked by wire45,
        // XORed with wire29, and gated by wire53.
        state.wire151 = state.wire7 ^ state.wire151;
        state.wire151 = state.wire151 & ~state.wire45;
        state.wire151 = state.wire29 ^ state.wire151;
        state.wire151 = state.wire53 & state.wire151;
        state.wire151 = state.wire73 ^ state.wire151;
        state.wire172 = state.wire172 & ~state.wire29;
        state.wire172 = state.wire172 & state.wire45;
        state.wire172 = state.wire53 & ~state.wire172;
        state.wire172 = state.wire94 ^ state.wire172;
        // wire93 & ~wire132 is again the value wire99 has held since its last update. Here it is
        // narrowed by wire108 before feeding wire185 and wire74.
        state.wire94 = state.wire93 & ~state.wire132;
        state.wire94 = state.wire108 & state.wire94;
        state.wire185 = state.wire94 ^ state.wire185;
        state.wire185 = state.wire187 | state.wire185;
        state.wire185 = state.wire99 ^ state.wire185;
        state.wire185 = state.wire185 & ~state.wire140;
        state.wire74 = state.wire94 ^ state.wire74;
        state.wire74 = state.wire187 | state.wire74;
        state.wire74 = state.wire85 ^ state.wire74;
        state.wire185 = state.wire74 ^ state.wire185;
        // wire23 is touched only by this step in apply. It folds the final wire185 term into
        // wire23's entry value.
        state.wire23 = state.wire185 ^ state.wire23;
        // The pass ends with wire91 set to wire33 & ~wire91, the same value wire44 took earlier
        // when it first masked wire33 with wire91. No later step here reads it, so it reaches
        // other code only through the shared state.
        state.wire91 = state.wire33 & ~state.wire91;

    }
}

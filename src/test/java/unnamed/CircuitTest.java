/*
 * Tests five BlockFunction constructors that take a CipherState and change its long fields in
 * place when applied with null arguments. Each field is treated as 64 separate bit lanes. The
 * first test replaces every lane but one with random bits and checks that the kept lane's output
 * is unchanged and that the state did change. The second checks that two circuits built on one
 * shared state act in sequence on that state, each seeing the other's writes.
 */
package unnamed;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.Random;
import java.util.function.Function;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;

public class CircuitTest {
    /**
     * Every declared field of CipherState must take setLong, or the helpers throw. The order of
     * the array is not fixed, but the same array is used everywhere.
     */
    private static final Field[] WORDS = CipherState.class.getDeclaredFields();

    @SuppressWarnings("unchecked")
    private static final Function<CipherState, BlockFunction>[] CIRCUITS = new Function[]{
            (Function<CipherState, BlockFunction>) BitslicePermutation::new,
            (Function<CipherState, BlockFunction>) BitsliceRound::new,
            (Function<CipherState, BlockFunction>) BitslicedPermutation::new,
            (Function<CipherState, BlockFunction>) CipherRound::new,
            (Function<CipherState, BlockFunction>) RoundTransform::new};

    private static CipherState random(Random random) throws Exception {
        CipherState state = new CipherState();
        for (Field word : WORDS) {
            word.setLong(state, random.nextLong());
        }
        return state;
    }

    /** A copy of state whose bits outside mask come from other. */
    private static CipherState mix(CipherState state, CipherState other, long mask) throws Exception {
        CipherState mixed = new CipherState();
        for (Field word : WORDS) {
            // With mask -1 every bit comes from state, which gives a plain copy, as the second
            // test uses.
            word.setLong(mixed, (word.getLong(state) & mask) | (word.getLong(other) & ~mask));
        }
        return mixed;
    }

    private static long[] words(CipherState state) throws Exception {
        long[] values = new long[WORDS.length];
        for (int i = 0; i < WORDS.length; i++) {
            values[i] = WORDS[i].getLong(state);
        }
        return values;
    }

    @Test
    public void eachLaneIsComputedAloneInEveryCircuit() throws Exception {
        Random random = new Random(7);
        for (Function<CipherState, BlockFunction> circuit : CIRCUITS) {
            CipherState state = random(random);
            long[] input = words(state);
            int lane = random.nextInt(64);
            long mask = 1L << lane;
            CipherState other = mix(state, random(random), mask);
            // The result is ignored; only the state's fields are compared afterwards.
            circuit.apply(state).apply(null, null);
            circuit.apply(other).apply(null, null);
            long[] a = words(state), b = words(other);
            for (int i = 0; i < a.length; i++) {
                assertEquals(WORDS[i].getName() + " lane " + lane, a[i] & mask, b[i] & mask);
            }
            // Guards against a circuit that leaves the state untouched.
            assertFalse(Arrays.equals(input, a));
        }
    }

    @Test
    public void circuitsOnOneStateSeeEachOthersWrites() throws Exception {
        for (int first = 0; first < CIRCUITS.length; first++) {
            // Each circuit is paired with the next one, and the last (index 4) wraps round to
            // index 0.
            int second = (first + 1) % CIRCUITS.length;
            CipherState shared = random(new Random(first));
            BlockFunction a = CIRCUITS[first].apply(shared), b = CIRCUITS[second].apply(shared);
            a.apply(null, null);
            CipherState afterFirst = mix(shared, shared, -1L);
            b.apply(null, null);
            // Running the second circuit on a copy taken after the first must give the shared
            // state, so b works on the state as a left it.
            CIRCUITS[second].apply(afterFirst).apply(null, null);
            assertEquals(Arrays.toString(words(afterFirst)), Arrays.toString(words(shared)));

            CipherState untouched = random(new Random(first));
            CIRCUITS[second].apply(untouched).apply(null, null);
            // Without the first circuit the result differs, so its writes do matter to the second.
            assertNotEquals(Arrays.toString(words(untouched)), Arrays.toString(words(shared)));
        }
    }
}

package unnamed;

/**
 * One fixed step over a {@link CipherState}; the circuits that implement it keep the state they
 * were built with and change its words in place.
 */
public interface BlockFunction {
    void apply(byte[] input, byte[] output);
}

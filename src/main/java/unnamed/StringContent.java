package unnamed;

/**
 * The labels of EditScreenLambda kind 1's four dialog buttons (bytes 10 to 13, in emission order); kind 1 is unbuilt
 * and nothing tells which strings they are.
 */
public final class StringContent implements xk1 {
    public final ExtendedContext strings;
    public final byte kind;

    public StringContent(ExtendedContext strings, byte kind) {
        this.strings = strings;
        this.kind = kind;
    }

    @Override
    public final Object b(Object scope, Object composer, Object changed) {
        throw new UnsupportedOperationException("which label dialog button " + kind + " shows");
    }
}

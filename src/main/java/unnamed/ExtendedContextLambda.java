package unnamed;

/** One-argument lambda: the slider's semantics (ComposableContent kind 1); no kind 1 is built. */
public final class ExtendedContextLambda implements ik1 {
    public final ExtendedContext strings;
    public final byte kind;

    public ExtendedContextLambda(ExtendedContext strings, byte kind) {
        this.strings = strings;
        this.kind = kind;
    }

    @Override
    public final Object e(Object value) {
        throw new UnsupportedOperationException("slider semantics");
    }
}

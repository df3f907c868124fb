package unnamed;

/** Content of the offline download button's label (ComposableScreenLambda kind 9); that kind is not built. */
public final class OfflineContent implements Function3 {
    public final ExtendedContext strings;
    public final byte kind;

    public OfflineContent(ExtendedContext strings, byte kind) {
        this.strings = strings;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object obj, Object obj2) {
        throw new UnsupportedOperationException("string of the offline download button");
    }
}

package unnamed;

/** A review row's icon button content (open org, review action). Only the captured values are kept; what it does is not known. */
public final class ReviewIconContent implements Function2 {
    public final ExtendedContext strings;
    public final byte kind;

    public ReviewIconContent(ExtendedContext strings, byte kind) {
        this.strings = strings;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        throw new UnsupportedOperationException("A review row's icon button content (open org, review action): unknown");
    }
}

package unnamed;

/** An option chip's label. Only the captured values are kept; what it does is not known. */
public final class OptionLabel implements Function2 {
    public final ExtendedContext strings;
    public final String option;
    public final byte kind;

    public OptionLabel(ExtendedContext strings, String option, byte kind) {
        this.strings = strings;
        this.option = option;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        throw new UnsupportedOperationException("An option chip's label: unknown");
    }
}

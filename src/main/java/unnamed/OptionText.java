package unnamed;

/** A route option chip's text with its subtitle. Only the captured values are kept; what it does is not known. */
public final class OptionText implements Function2 {
    public final byte kind;
    public final String option;
    public final String subtitle;
    public final ExtendedContext strings;
    public final boolean selected;

    public OptionText(byte kind, String option, String subtitle, ExtendedContext strings, boolean selected) {
        this.kind = kind;
        this.option = option;
        this.subtitle = subtitle;
        this.strings = strings;
        this.selected = selected;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        throw new UnsupportedOperationException("A route option chip's text with its subtitle: unknown");
    }
}

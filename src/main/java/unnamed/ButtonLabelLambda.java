package unnamed;

/** The install dialog button's label (ComposableContent kind 8, a RowScope content); the text isn't known. */
public final class ButtonLabelLambda implements Function3 {
    public final ExtendedContext strings;
    public final byte kind;

    public ButtonLabelLambda(ExtendedContext strings, byte kind) {
        this.strings = strings;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        throw new UnsupportedOperationException("label of the install dialog button");
    }
}

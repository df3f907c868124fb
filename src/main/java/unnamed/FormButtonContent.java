package unnamed;

/** The review form's button label. Only the captured values are kept; what it does is not known. */
public final class FormButtonContent implements Function2 {
    public final ExtendedContext resources;
    public final Object formState;
    public final byte kind;

    public FormButtonContent(ExtendedContext resources, Object formState, byte kind) {
        this.resources = resources;
        this.formState = formState;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        throw new UnsupportedOperationException("The review form's button label: unknown");
    }
}

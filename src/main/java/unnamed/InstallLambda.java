package unnamed;

/** The click of the install dialog's button (ComposableContent kind 8); that body's target isn't known from its callers. */
public final class InstallLambda implements gk1 {
    public final Object dialogState;
    public final byte kind;

    public InstallLambda(Object dialogState, byte kind) {
        this.dialogState = dialogState;
        this.kind = kind;
    }

    @Override
    public final Object a() {
        throw new UnsupportedOperationException("install dialog button action");
    }
}

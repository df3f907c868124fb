package unnamed;

/** The update row's status icon (ScreenContent kind 0) over the update state; the icon isn't known. */
public final class UpdateStatusIcon implements Function2 {
    public final Object updateState;
    public final byte kind;

    public UpdateStatusIcon(Object updateState, byte kind) {
        this.updateState = updateState;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        throw new UnsupportedOperationException("icon of the update status");
    }
}

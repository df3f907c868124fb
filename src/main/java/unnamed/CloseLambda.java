package unnamed;

/**
 * The partner-ad row's first button (AdComposable kind 1 builds kind 0): shown while the row is not ready, its tap
 * makes it ready, so the action button takes its place.
 */
public final class CloseLambda implements Action2 {
    public final InstallFlag readyState;
    public final byte kind;

    public CloseLambda(InstallFlag readyState, byte kind) {
        this.readyState = readyState;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        this.readyState.setValue(Boolean.TRUE);
        return UnitValue.INSTANCE;
    }
}

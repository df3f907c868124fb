package unnamed;

// A ResetTarget's group of flags, each a mutable state that ResetAction turns off.
public final class FlowSynchronizer {
    public final cu2 visible;
    public final cu2 done;
    public final cu2 loading;
    public final cu2 error;

    public FlowSynchronizer(cu2 visible, cu2 done, cu2 loading, cu2 error) {
        this.visible = visible;
        this.done = done;
        this.loading = loading;
        this.error = error;
    }
}

package unnamed;

// What ResetAction resets (no file builds one): the active state, the group's four flags, the
// colour and scale, the job it runs, its phase and time.
public final class ResetTarget {
    public final cu2 activeState;
    public final FlowSynchronizer group;
    public boolean running;
    public long color;
    public float scaleX;
    public float scaleY;
    public ResetJob job;
    public Phase phase;
    public long time;

    public ResetTarget(cu2 activeState, FlowSynchronizer group) {
        this.activeState = activeState;
        this.group = group;
    }

    public final void setRunning(boolean running) {
        this.running = running;
    }
}

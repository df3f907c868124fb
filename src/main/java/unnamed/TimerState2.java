package unnamed;

/** State of a retry countdown (Timer): idle, starting, or running. */
public enum TimerState2 {
    IDLE,
    STARTING,
    RUNNING
}

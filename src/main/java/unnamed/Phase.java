package unnamed;

// A ResetTarget's phase; a reset puts it back to IDLE.
public enum Phase {
    IDLE
}

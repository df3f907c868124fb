package unnamed;

/** A saved raw value with the state it restores (MultiActionFunction kind 1 decodes value for the callback). */
public final class SavedEntry {
    public final StateFlowHolder state;
    public final Object value;

    public SavedEntry(StateFlowHolder state, Object value) {
        this.state = state;
        this.value = value;
    }
}

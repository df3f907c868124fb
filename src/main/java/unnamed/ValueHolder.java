package unnamed;

public interface ValueHolder {
    State getState();

    void setState(State state);

    // TaskRunner kind 10 (built nowhere) resolves a holder to its value; how is unknown.
    default Object resolve() {
        throw new UnsupportedOperationException("what a ValueHolder resolves to is unknown");
    }

    /**
     * The default merges nothing and returns null whatever states are passed in.
     */
    default State mergeState(State state, State incoming, State current) {
        return null;
    }
}

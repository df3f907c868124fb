package unnamed;

public interface ValueHolder {
    State getState();

    void setState(State state);

    /**
     * The default merges nothing and returns null whatever states are passed in.
     */
    default State mergeState(State state, State incoming, State current) {
        return null;
    }
}

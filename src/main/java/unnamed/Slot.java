package unnamed;

// Holds the current EditState (LambdaDispatcher kind 7).
public final class Slot {
    public EditState current() {
        throw new UnsupportedOperationException("the slot's current state");
    }
}

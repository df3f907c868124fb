package unnamed;

// An edit's touch state and slot (LambdaDispatcher kind 7).
public final class EditState {
    public TouchState touchState;
    public Slot slot;
}

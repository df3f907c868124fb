package unnamed;

// Owns a timer (LambdaDispatcher kind 6).
public final class JobOwner {
    public Cancellable timer;
}

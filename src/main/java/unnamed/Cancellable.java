package unnamed;

// Something that can be cancelled (LambdaDispatcher kind 6, TaskRunner kind 1).
public interface Cancellable {
    void cancel();
}

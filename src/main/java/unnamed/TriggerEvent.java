package unnamed;

// The event that triggers an install (LambdaDispatcher2 kind 23); nothing reads it.
public final class TriggerEvent {
}

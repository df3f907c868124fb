package unnamed;

// Where a ListenerHolder comes from (LambdaDispatcher2 kind 3); nothing reads it.
public final class Origin {
}

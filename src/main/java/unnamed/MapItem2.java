package unnamed;

// The item LambdaDispatcher kind 23 removes from an EventFlow; nothing else reads it.
public final class MapItem2 {
}

package unnamed;

// Wrapped by ValueWrapper (TaskRunner kind 13).
public final class ValueNode {
}

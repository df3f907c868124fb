package unnamed;

// Holds a NodeState (TaskRunner kind 0).
public final class ComposeNode {
    public NodeState node;
}

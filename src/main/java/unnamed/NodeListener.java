package unnamed;

// A node's listener (LambdaDispatcher kind 7).
public final class NodeListener {
    public final LifecycleNode node;
    public final NodeCloser closer;

    public NodeListener(LifecycleNode node, NodeCloser closer) {
        this.node = node;
        this.closer = closer;
    }

    // Whether the listener is on (LifecycleNode.setEnabled passes it on ANDed with the node's flag).
    public boolean enabled;

    public final void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    // LifecycleNode.closeAll removes each child; nothing tells how a listener unregisters.
    public final void remove() {
        throw new UnsupportedOperationException("how a node listener unregisters");
    }
}

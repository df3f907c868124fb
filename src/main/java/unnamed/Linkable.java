package unnamed;

/** A node found by its traverse key (ScopedFlowCollector) that follows its node's state. */
public interface Linkable {
    Object traverseKey();

    void onNodeStateChanged(NodeState state);

    boolean shouldAutoInvalidate();
}

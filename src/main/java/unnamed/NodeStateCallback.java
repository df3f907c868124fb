package unnamed;

/** Told of each node state change that ScopedFlowCollector lets through. */
public interface NodeStateCallback {
    void onState(NodeState state);
}

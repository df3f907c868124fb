/*
 * Pairs an owner with a lifecycle node; the class itself only stores them.
 */
package unnamed;

// Closes a node (LambdaDispatcher kind 7).
public final class NodeCloser {
    public final Object owner;
    public final LifecycleNode node;

    public NodeCloser(Object owner, LifecycleNode node) {
        this.owner = owner;
        this.node = node;
    }
}

/*
 * A modifier element that carries a PrefetchState into a PrefetchStateNode. create builds a new
 * node and update points an existing node at this element's state. Equality is decided by l12.n on
 * the state, and hashCode delegates to the state.
 */
package unnamed;

final class TraversablePrefetchStateElement extends ModifierElement {
    public final PrefetchState prefetchState;

    public TraversablePrefetchStateElement(PrefetchState prefetchState) {
        this.prefetchState = prefetchState;
    }

    @Override
    public final ir2 create() {
        PrefetchStateNode node = new PrefetchStateNode();
        node.prefetchState = this.prefetchState;
        return node;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TraversablePrefetchStateElement)) {
            return false;
        }
        TraversablePrefetchStateElement that = (TraversablePrefetchStateElement) other;
        return l12.n(this.prefetchState, that.prefetchState);
    }

    @Override
    public final int hashCode() {
        // Calls hashCode on prefetchState directly, so this requires a non-null state.
        return this.prefetchState.hashCode();
    }

    @Override
    public final void update(ir2 node) {
        PrefetchStateNode prefetchStateNode = (PrefetchStateNode) node;
        PrefetchState prefetchState = this.prefetchState;
        // The existing node is kept and only its state reference is replaced.
        prefetchStateNode.prefetchState = prefetchState;
    }

    @Override
    public final String toString() {
        return "TraversablePrefetchStateModifierElement(prefetchState=" + this.prefetchState + ")";
    }
}

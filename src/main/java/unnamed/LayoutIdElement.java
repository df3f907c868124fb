/*
 * A modifier element that carries a layout id. createNode builds an IdentityContinuation holding
 * the id. update writes the id onto a node that already exists instead of creating a new one.
 * equals and hashCode depend only on the id, so two elements with equal ids count as the same
 * element.
 */
package unnamed;

final class LayoutIdElement extends ModifierElement {
    public final Object layoutId;

    public LayoutIdElement(Object layoutId) {
        this.layoutId = layoutId;
    }

    @Override
    public final ModifierNode createNode() {
        IdentityContinuation node = new IdentityContinuation();
        node.layoutId = layoutId;
        return node;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof LayoutIdElement) {
                LayoutIdElement element = (LayoutIdElement) other;
                // Both equals and hashCode call methods on layoutId, so the id must be non-null.
                if (layoutId.equals(element.layoutId)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    /**
     * The node passed in must be the IdentityContinuation made by createNode; only its id is
     * replaced.
     */
    @Override
    public final void update(ModifierNode node) {
        ((IdentityContinuation) node).layoutId = layoutId;
    }

    @Override
    public final int hashCode() {
        return layoutId.hashCode();
    }

    @Override
    public final String toString() {
        return "LayoutIdElement(layoutId=" + layoutId + ")";
    }
}

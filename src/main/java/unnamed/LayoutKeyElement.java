/*
 * Describes a modifier by a Session plus a width and height. create builds a fresh LayoutKeyNode
 * from them. update pushes new values onto an existing node only when one of the three differs,
 * then recomputes the node's layout from the scope and the host config, marks it dirty and
 * invalidates it. equals and hashCode use the same three fields that update compares.
 */
package unnamed;

final class LayoutKeyElement extends ModifierElement {
    public final Session scope;
    public final int width;
    public final int height;

    public LayoutKeyElement(Session scope, int width, int height) {
        this.scope = scope;
        this.width = width;
        this.height = height;
    }

    @Override
    public final BaseNode create() {
        LayoutKeyNode node = new LayoutKeyNode();
        node.scope = this.scope;
        node.width = this.width;
        node.height = this.height;
        // A new node starts with both last sizes at -1; update never changes them.
        node.lastWidth = -1;
        node.lastHeight = -1;
        return node;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof LayoutKeyElement)) {
                return false;
            }
            LayoutKeyElement other = (LayoutKeyElement) obj;
            if (!Objects2.equal(this.scope, other.scope) || this.width != other.width || this.height != other.height) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void update(BaseNode baseNode) {
        LayoutKeyNode node = (LayoutKeyNode) baseNode;
        Session current = node.scope;
        Session scope = this.scope;
        // When all three inputs are unchanged, the layout recomputation and the invalidation are
        // both skipped.
        if (!Objects2.equal(current, scope) || node.width != this.width || node.height != this.height) {
            node.scope = scope;
            node.width = this.width;
            node.height = this.height;
            node.layout = LayoutMath.compute(scope, BundleFactory.requireHost(node).config);
            node.dirty = true;
            ComposeRecomposer.invalidate(node);
        }
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return (((this.scope.hashCode() * 31) + this.width) * 31) + this.height;
    }
}

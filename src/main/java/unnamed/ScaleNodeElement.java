/*
 * Holds a float and an arbitrary second value for a layout node: createNode copies both into a new
 * node, updateNode copies them onto an existing one, and equality and hashing use both fields.
 */
package unnamed;

final class ScaleNodeElement extends NodeElement {
    public final float scaleX;
    public final Object scaleY;

    public ScaleNodeElement(float f, Object obj) {
        this.scaleX = f;
        this.scaleY = obj;
    }

    @Override
    public final LayoutModifierNode createNode() {
        ScaleNode scaleNode = new ScaleNode();
        scaleNode.scaleX = this.scaleX;
        scaleNode.scaleY = this.scaleY;
        return scaleNode;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof ScaleNodeElement) {
            ScaleNodeElement scaleNodeElement = (ScaleNodeElement) obj;
            // scaleY is compared with a null-aware equality, so two null values match.
            if (scaleNodeElement.scaleX == this.scaleX && StringUtils.equalsNullable(scaleNodeElement.scaleY, this.scaleY)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void updateNode(LayoutModifierNode layoutModifierNode) {
        ScaleNode scaleNode = (ScaleNode) layoutModifierNode;
        scaleNode.scaleX = this.scaleX;
        scaleNode.scaleY = this.scaleY;
    }

    @Override
    public final int hashCode() {
        // Float.hashCode(1.0f) is 1065353216; times 31 it overflows int to -1333788672, and a null
        // scaleY then adds 0.
        int hash = Float.hashCode(this.scaleX) * 31;
        Object obj = this.scaleY;
        return hash + (obj != null ? obj.hashCode() : 0);
    }
}

/*
 * A modifier element that holds four padding values and checks that each is non-negative. It
 * creates a PaddingModifierNode or updates an existing one with the same values and the rtl flag
 * always on. Equality compares each side through gu0.b, and hashCode mixes the four sides together
 * with the constant flag.
 */
package unnamed;

final class PaddingElement extends ModifierElement {
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;

    public PaddingElement(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        // The non-short-circuit & evaluates all four checks. NaN passes, but a value such as left
        // = -1 fails.
        boolean valid = (left >= 0.0f || Float.isNaN(left)) &
                (top >= 0.0f || Float.isNaN(top)) &
                (right >= 0.0f || Float.isNaN(right)) &
                (bottom >= 0.0f || Float.isNaN(bottom));
        if (!valid) {
            // The fields are already assigned before jy1.a is called with the message.
            jy1.a("Padding must be non-negative");
        }
    }

    @Override
    public final ir2 create() {
        PaddingModifierNode node = new PaddingModifierNode();
        // Left maps to start and right maps to end on the node.
        node.start = this.left;
        node.top = this.top;
        node.end = this.right;
        node.bottom = this.bottom;
        node.rtl = true;
        return node;
    }

    @Override
    public final boolean equals(Object other) {
        PaddingElement that;
        if (other instanceof PaddingElement) {
            that = (PaddingElement) other;
        } else {
            that = null;
        }
        return that != null && gu0.b(this.left, that.left) && gu0.b(this.top, that.top) && gu0.b(this.right, that.right) && gu0.b(this.bottom, that.bottom);
    }

    @Override
    public final int hashCode() {
        // The sides are folded in the order left, top, right, bottom with multiplier 31.
        // Boolean.hashCode(true), which is 1231, is then added for the constant rtl flag.
        int result = Float.hashCode(this.left) * 31;
        result = HashMixer.mixFloat(this.top, result, 31);
        result = HashMixer.mixFloat(this.right, result, 31);
        result = HashMixer.mixFloat(this.bottom, result, 31);
        return Boolean.hashCode(true) + result;
    }

    @Override
    public final void update(ir2 node) {
        // This mirrors create, so a reused node ends up in the same state as a newly created one.
        PaddingModifierNode padding = (PaddingModifierNode) node;
        padding.start = this.left;
        padding.top = this.top;
        padding.end = this.right;
        padding.bottom = this.bottom;
        padding.rtl = true;
    }
}

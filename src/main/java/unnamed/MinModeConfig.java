/*
 * Stateless modifier element that sets a SizeModeNode to SizeMode.Min with active true, both when
 * creating a node and when updating an existing one.
 */
package unnamed;

final class MinModeConfig extends ModifierElement {
    @Override
    public final UiNode create() {
        SizeModeNode node = new SizeModeNode((byte) 0);
        node.mode = SizeMode.Min;
        node.active = true;
        return node;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // With no fields to compare, any two instances are equal. hashCode returns one constant
        // for all of them, which keeps it consistent with equals.
        if (!(other instanceof MinModeConfig)) {
            other = null;
        }
        return other != null;
    }

    @Override
    public final void apply(UiNode uiNode) {
        SizeModeNode node = (SizeModeNode) uiNode;
        node.mode = SizeMode.Min;
        node.active = true;
    }

    @Override
    public final int hashCode() {
        return (SizeMode.Min.hashCode() * 31) + Boolean.hashCode(true);
    }

    public MinModeConfig() {}
}

/*
 * Describes a layout node by a single key: createNode builds a node carrying the key, updateNode
 * copies it onto an existing node, and two elements are equal exactly when their keys are equal.
 */
package unnamed;

final class KeyedNodeElement extends NodeElement {
    public final NodeKey key;

    public KeyedNodeElement(NodeKey nodeKey) {
        this.key = nodeKey;
    }

    @Override
    public final LayoutModifierNode createNode() {
        KeyedNode keyedNode = new KeyedNode();
        keyedNode.key = this.key;
        return keyedNode;
    }

    @Override
    public final boolean equals(Object obj) {
        KeyedNodeElement keyedNodeElement;
        if (this == obj) {
            return true;
        }
        if (obj instanceof KeyedNodeElement) {
            keyedNodeElement = (KeyedNodeElement) obj;
        } else {
            keyedNodeElement = null;
        }
        return keyedNodeElement != null && this.key.equals(keyedNodeElement.key);
    }

    @Override
    public final void updateNode(LayoutModifierNode layoutModifierNode) {
        ((KeyedNode) layoutModifierNode).key = this.key;
    }

    @Override
    public final int hashCode() {
        // Boolean.hashCode(false) is 1237, so a key with hash 2 yields 1237 + 62 = 1299.
        return Boolean.hashCode(false) + (this.key.hashCode() * 31);
    }
}

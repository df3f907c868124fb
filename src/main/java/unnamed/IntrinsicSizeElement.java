/*
 * Modifier element that carries a SizeMode into an IntrinsicSizeNode. createNode builds a fresh
 * node and updateNode copies the mode into an existing one. equals and hashCode compare by mode
 * alone, so two elements with the same mode are equal.
 */
package unnamed;

final class IntrinsicSizeElement extends ModifierElement {
    public final SizeMode sizeMode;

    public IntrinsicSizeElement(SizeMode sizeMode) {
        this.sizeMode = sizeMode;
    }

    @Override
    public final ElementNode createNode() {
        IntrinsicSizeNode intrinsicSizeNode = new IntrinsicSizeNode((byte) 0);

        intrinsicSizeNode.sizeMode = this.sizeMode;
        // flexible is forced to true in both createNode and updateNode. It therefore never differs
        // between elements and equality does not need to include it.
        intrinsicSizeNode.flexible = true;
        return intrinsicSizeNode;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        IntrinsicSizeElement intrinsicSizeElement = obj instanceof IntrinsicSizeElement ? (IntrinsicSizeElement) obj : null;
        return intrinsicSizeElement != null && this.sizeMode == intrinsicSizeElement.sizeMode;
    }

    @Override
    public final void updateNode(ElementNode elementNode) {
        IntrinsicSizeNode intrinsicSizeNode = (IntrinsicSizeNode) elementNode;
        intrinsicSizeNode.sizeMode = this.sizeMode;
        intrinsicSizeNode.flexible = true;
    }

    @Override
    public final int hashCode() {
        int hash = this.sizeMode.hashCode() * 31;
        // The constant true term stands for the fixed flexible flag, so the hash varies only with
        // sizeMode.
        return Boolean.hashCode(true) + hash;
    }
}

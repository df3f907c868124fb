package unnamed;

/** ComposeUiNode.Companion.getConstructor() (NodeFactory) under the holder and member names some Layout bodies read. */
public final class LayoutNodes {
    public static final NodeFactory CONSTRUCTOR = NodeFactory.CONSTRUCTOR;
    public static final NodeFactory FACTORY = NodeFactory.CONSTRUCTOR;
    public static final NodeFactory X = NodeFactory.CONSTRUCTOR;
    public static final NodeFactory SET_BLOCK = NodeFactory.CONSTRUCTOR;
    /** ComposeUiNode.Companion itself, which the expanded Layout bodies null-check before the factory. */
    public static final androidx.compose.ui.node.ComposeUiNode.Companion COMPANION = androidx.compose.ui.node.ComposeUiNode.Companion;

    private LayoutNodes() {
    }
}

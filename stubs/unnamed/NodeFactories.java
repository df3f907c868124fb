package unnamed;

/** ComposeUiNode.Companion.getConstructor() under another holder name some Layout bodies read it from. */
public final class NodeFactories {
    public static final NodeFactory CONSTRUCTOR = NodeFactory.CONSTRUCTOR;
    public static final NodeFactory DEFAULT = NodeFactory.CONSTRUCTOR;
    public static final NodeFactory layoutNode = NodeFactory.CONSTRUCTOR;
    public static final NodeFactory CREATOR = NodeFactory.CONSTRUCTOR;
    public static final NodeFactory NODE = NodeFactory.CONSTRUCTOR;

    private NodeFactories() {
    }
}

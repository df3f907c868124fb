package unnamed;

/** ComposeUiNode.Companion.getConstructor() under another holder name some Layout bodies read it from; see NodeFactories. */
public final class Restarter {
    public static final NodeFactory NODE_FACTORY = NodeFactory.CONSTRUCTOR;

    private Restarter() {
    }
}

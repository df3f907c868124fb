package unnamed;

/** ComposeUiNode.Companion.getConstructor() under the holder name some Layout bodies read it from. */
public final class UiNodeFactories {
    public static final NodeFactory CONSTRUCTOR = NodeFactory.CONSTRUCTOR;

    private UiNodeFactories() {
    }
}

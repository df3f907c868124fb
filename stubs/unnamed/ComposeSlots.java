package unnamed;

/** ComposeUiNode.Companion.getConstructor() under the holder name HoursEditUi reads it from. */
public final class ComposeSlots {
    public static final NodeFactory nodeFactory = NodeFactory.CONSTRUCTOR;

    private ComposeSlots() {
    }
}

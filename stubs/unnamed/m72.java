package unnamed;

/**
 * Stands for androidx.compose.ui.node.LayoutNode (shrunk name); the app reads only X, the node constructor
 * (LayoutNode.Constructor, see f72).
 */
public final class m72 {
    public static final f72 X = f72.CONSTRUCTOR;

    private m72() {
    }
}

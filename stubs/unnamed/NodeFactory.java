package unnamed;

import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;

/**
 * Stands for androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor(), the factory an expanded
 * Layout body hands to composer.createNode: each call makes a fresh LayoutNode.
 */
public final class NodeFactory implements Function0<ComposeUiNode> {
    public static final NodeFactory CONSTRUCTOR = new NodeFactory();
    public static final NodeFactory DEFAULT = CONSTRUCTOR;

    private NodeFactory() {
    }

    @Override
    public ComposeUiNode invoke() {
        return ComposeUiNode.Companion.getConstructor().invoke();
    }
}

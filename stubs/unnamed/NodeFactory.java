package unnamed;

import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;

/**
 * Stands for androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor(), the factory an expanded
 * Layout body hands to composer.createNode: each call makes a fresh LayoutNode.
 */
public final class NodeFactory implements Function0<ComposeUiNode>, NodeConstructor {
    public static final NodeFactory CONSTRUCTOR = new NodeFactory();
    public static final NodeFactory DEFAULT = CONSTRUCTOR;
    // The node setters that follow the constructor in an expanded Layout body (see NodeSetter).
    public static final NodeSetter setModifier = NodeSetter.MODIFIER;
    public static final NodeSetter setMeasurePolicy = NodeSetter.MEASURE_POLICY;
    public static final NodeSetter setCompositionLocals = NodeSetter.LOCALS;
    public static final NodeSetter setCompositeKeyHash = NodeSetter.KEY_HASH;

    private NodeFactory() {
    }

    @Override
    public ComposeUiNode invoke() {
        return ComposeUiNode.Companion.getConstructor().invoke();
    }
}

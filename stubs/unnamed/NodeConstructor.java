package unnamed;

/** The layout-node factory an expanded Layout body hands to composer.createNode (NodeFactory is it), under the type name FriendCard2 gives it. */
public interface NodeConstructor extends kotlin.jvm.functions.Function0<androidx.compose.ui.node.ComposeUiNode> {
}

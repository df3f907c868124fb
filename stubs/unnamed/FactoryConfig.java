package unnamed;

/** Holder of androidx.compose.ui.node.ComposeUiNode.Companion, which the sign-in form's column reads before it makes its node. */
public final class FactoryConfig {
    public static final androidx.compose.ui.node.ComposeUiNode.Companion companion = androidx.compose.ui.node.ComposeUiNode.Companion;

    private FactoryConfig() {
    }
}

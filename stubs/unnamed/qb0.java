package unnamed;

import androidx.compose.ui.node.ComposeUiNode;

/** Stands for androidx.compose.ui.node.ComposeUiNode (shrunk name): d = its Companion, which the inlined layouts null-check before reading its setters. */
public interface qb0 {
    ComposeUiNode.Companion d = ComposeUiNode.Companion;
}

package unnamed;

import androidx.compose.ui.Modifier;

// Shrunk androidx.compose.ui.Modifier.Node: the base of modifier nodes.
public abstract class ir2 extends Modifier.Node {
}

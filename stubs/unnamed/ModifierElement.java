package unnamed;

import androidx.compose.ui.node.ModifierNodeElement;

// Stands for androidx.compose.ui.node.ModifierNodeElement over the app's node base ir2 (Modifier.Node):
// subclasses give create()/update(ir2), equals and hashCode, and the library builds the node.
public abstract class ModifierElement extends ModifierNodeElement<ir2> {
}

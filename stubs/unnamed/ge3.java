package unnamed;

import androidx.compose.ui.node.ParentDataModifierNode;
import androidx.compose.ui.unit.Density;

// Shrunk androidx.compose.ui.node.ParentDataModifierNode: A0 = modifyParentData (density unused).
public interface ge3 extends ParentDataModifierNode {
    Object A0(Object parentData);

    @Override
    default Object modifyParentData(Density density, Object parentData) {
        // The density the library passes is dropped.
        return A0(parentData);
    }
}

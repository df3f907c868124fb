package unnamed;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.Modifier;

/**
 * Stands for androidx.compose.foundation.layout.LayoutWeightElement (shrunk name): what RowScope/ColumnScope
 * .weight(weight, fill) makes. Holds the library's element, read as Modifier2.
 */
public class c82 extends Modifier2.Ref {
    public c82(float weight, boolean fill) {
        super(new LayoutWeightElement(weight, fill));
    }
}

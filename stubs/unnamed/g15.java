package unnamed;

import androidx.compose.foundation.text.contextmenu.data.TextContextMenuComponent;

// Compose foundation's TextContextMenuComponent under the callers' name; a is its key.
public abstract class g15 extends TextContextMenuComponent {
    public final Object a;

    public g15(Object key) {
        super(key);
        this.a = key;
    }
}

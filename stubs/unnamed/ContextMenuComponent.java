package unnamed;

import androidx.compose.foundation.text.contextmenu.data.TextContextMenuComponent;

// Compose foundation's TextContextMenuComponent under the callers' name (g15 names it too); key is its key.
public abstract class ContextMenuComponent extends TextContextMenuComponent {
    public final Object key;

    public ContextMenuComponent(Object key) {
        super(key);
        this.key = key;
    }
}

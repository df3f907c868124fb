/*
 * Context menu entry that adds a label, an int leading icon and a click callback to the base
 * component's key.
 */
package unnamed;

public final class TextContextMenuItem extends ContextMenuComponent {
    public final String label;
    public final int leadingIcon;
    public final Callback3 onClick;

    public TextContextMenuItem(Object obj, String label, int leadingIcon, Callback3 onClick) {
        super(obj);
        this.label = label;
        this.leadingIcon = leadingIcon;
        this.onClick = onClick;
    }

    @Override
    public final String toString() {
        // The text lists key, quoted label and leadingIcon; onClick is not included.
        StringBuilder b = new StringBuilder("TextContextMenuItem(key=");
        b.append(this.key);
        b.append(", label=\"");
        b.append(this.label);
        b.append("\", leadingIcon=");
        return HashUtils.finish(b, this.leadingIcon, ")");
    }
}

/*
 * Holds a menu's component list, with a shared EMPTY instance backed by the empty list and a
 * multi-line toString.
 */
package unnamed;

import java.util.List;

public final class TextContextMenuData {
    public static final TextContextMenuData EMPTY = new TextContextMenuData(EmptyList.INSTANCE);
    public final List components;

    public TextContextMenuData(List list) {
        this.components = list;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("TextContextMenuData(components=");
        // Components are joined with newline and tab separators, so each one prints on its own
        // indented line.
        sb.append(TextJoiner.joinToString(this.components, "\n\t", null, 56));
        sb.append(")");
        return sb.toString();
    }
}

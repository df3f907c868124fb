/*
 * Holds one ArrayList of items, stored as the reference passed to the constructor.
 */
package unnamed;

import java.util.ArrayList;

public final class ItemHolder {
    public final ArrayList items;

    public ItemHolder(ArrayList items) {
        this.items = items;
    }
}

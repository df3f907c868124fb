package unnamed;

import java.util.ArrayList;
import java.util.Collections;

// kotlin.jvm.internal.SpreadBuilder under the callers' name (vararg spreads: add, addSpread); its list
// is read directly as items, which SpreadBuilder keeps private, so the list is kept here.
public final class SpreadList {
    public final ArrayList<Object> items;

    public SpreadList(int size) {
        this.items = new ArrayList<>(size);
    }

    public void add(Object element) {
        this.items.add(element);
    }

    public void addSpread(Object[] spread) {
        Collections.addAll(this.items, spread);
    }
}

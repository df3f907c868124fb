package unnamed;

import java.util.ArrayList;
import java.util.Collections;

// Kotlin's SpreadBuilder (kotlin.jvm.internal) as the shrunk code names it: collects the elements of a
// vararg call with a spread (*array) in it; items is the list handed to toArray.
public final class PropertyList {
    public final ArrayList<Object> items;

    public PropertyList(int size) {
        this.items = new ArrayList<>(size);
    }

    public final void add(Object element) {
        this.items.add(element);
    }

    public final void addAll(Object[] elements) {
        Collections.addAll(this.items, elements);
    }
}

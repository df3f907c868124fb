/*
 * Presents a list of immutable entries built on demand. At each index, the key comes from h.i.h.k
 * and the value from h.i.i, and size follows h.i.i.
 */
package unnamed;

import java.util.AbstractMap;

public final class qu5 extends nu5 {
    public final ru5 h;

    public qu5(ru5 source) {
        this.h = source;
    }

    @Override
    public final Object get(int index) {
        su5 map = this.h.i;
        return new AbstractMap.SimpleImmutableEntry<>(map.h.k.get(index), map.i.get(index));
    }

    @Override
    public final int size() {
        return this.h.i.i.size();
    }
}

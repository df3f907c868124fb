/*
 * Holds a zero NO_FLAGS constant. The static initializer creates an empty WeakHashMap and keeps no
 * reference to it.
 */
package unnamed;

import java.util.WeakHashMap;

public abstract class WeakCacheHolder {
    public static final int NO_FLAGS = 0;

    static {
        new WeakHashMap<>(0);
    }
}

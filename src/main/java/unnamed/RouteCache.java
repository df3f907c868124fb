/*
 * LinkedHashMap from String keys to CachedRoute values that answers lookups, removals and
 * containment checks for keys or values of any other type with false, null or the default, without
 * consulting the map. After an insert pushes the size past the limit, the eldest entry is evicted,
 * and the constructor's accessOrder flag decides whether eldest means least recently inserted or
 * least recently accessed.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class RouteCache extends LinkedHashMap {
    @Override
    public final boolean containsKey(Object obj) {
        return obj instanceof String ? super.containsKey((String) obj) : false;
    }

    @Override
    public final boolean containsValue(Object obj) {
        return obj instanceof CachedRoute ? super.containsValue((CachedRoute) obj) : false;
    }

    @Override
    public final Object get(Object obj) {
        return obj instanceof String ? (CachedRoute) super.get((String) obj) : null;
    }

    @Override
    public final Object getOrDefault(Object obj, Object defaultValue) {
        // A non-String key returns defaultValue unchanged, without touching the map.
        return !(obj instanceof String) ? defaultValue : (CachedRoute) super.getOrDefault((String) obj, (CachedRoute) defaultValue);
    }

    @Override
    public final boolean remove(Object obj, Object value) {
        if (obj instanceof String) {
            // Removes only when the key is a String and the value is a CachedRoute that matches
            // the stored one.
            return (value instanceof CachedRoute) && super.remove((String) obj, (CachedRoute) value);
        }
        return false;
    }

    // Keeps at most 24 entries.
    @Override
    public final boolean removeEldestEntry(Map.Entry entry) {
        return super.size() > 24;
    }

    @Override
    public final Object remove(Object obj) {
        return obj instanceof String ? (CachedRoute) super.remove((String) obj) : null;
    }

    public RouteCache(int initialCapacity, float loadFactor, boolean accessOrder) {
        super(initialCapacity, loadFactor, accessOrder);
    }
}

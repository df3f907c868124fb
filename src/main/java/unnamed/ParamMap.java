/*
 * A ParamBase whose lookups read straight from its own LinkedHashMap, which is filled by copying
 * another instance's entries.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class ParamMap extends ParamBase {
    public ParamMap(int mask) {
        this(ParamDefaults.DEFAULT);
    }

    public ParamMap(ParamBase params) {
        super();
        LinkedHashMap lhm = params.map;
        // putAll copies the entries, so later changes to params.map are not seen here.
        map.putAll(lhm);
    }

    @Override
    public final Object get(ParamKey key) {
        // Returns null when the key is absent.
        return map.get(key);
    }
}

/*
 * Wraps another Clock and turns its result into a value picked by the mode byte. Modes 0 and 1
 * yield TRUE, mode 2 and unknown modes yield Unit2.INSTANCE, and modes 4 and 5 clamp a number into
 * 0 to 1. Mode 3 decides whether any recorded tile revision is out of date. Every mode calls
 * source.invoke exactly once.
 */
package unnamed;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class ModeSupplier implements Clock {
    public final byte mode;
    public final Clock source;

    public ModeSupplier(Clock source, byte mode) {
        this.mode = mode;
        this.source = source;
    }

    @Override // unnamed.Clock
    public final Object invoke() {
        byte mode = this.mode;
        Clock source = this.source;
        switch (mode) {
            case 0:
                source.invoke();
                return Boolean.TRUE;
            case 1:
                source.invoke();
                return Boolean.TRUE;
            case 2:
                source.invoke();
                return Unit2.INSTANCE;
            case 3:
                // The source is invoked and its extras read before the enabled check, so the
                // source call happens even when the flag returns early.
                // The tile records TileCacheInterceptor served (TileRevisionStore), checked against the
                // pack registry's index (PackVersionStatus: tiles version, active flag).
                Map keys = TileRevisionStore.entries;
                Map<String, PackVersionStatus> extras = ((OfflinePackStore) source.invoke()).getExtras();
                extras.getClass();
                // While this flag is set, mode 3 reports true without reading the revision map or
                // the online check.
                if (TileRevisionStore.missingFromTileServer) {
                    return true;
                }
                // The online state is read once, before the loop, and reused for every entry.
                boolean booleanValue = ((Boolean) ((OnlineCheck) HttpClientHolder.supplier).invoke()).booleanValue();
                keys.getClass();
                if (!keys.isEmpty()) {
                    // Entries whose key has no pack in extras are skipped; an empty map, or no
                    // mismatch anywhere, ends in false.
                    for (Map.Entry entry : (Set<Map.Entry>) keys.entrySet()) {
                        String key = (String) entry.getKey();
                        String value = (String) entry.getValue();
                        PackVersionStatus entry1 = extras.get(key);
                        if (entry1 != null) {
                            String str = entry1.value;
                            // A missing pack version counts as the empty string, so it matches
                            // only a recorded empty value.
                            if (str == null) {
                                str = "";
                            }
                            // Returns true at the first entry whose recorded value differs from
                            // the pack's, or whose pack is active while online.
                            if (!str.equals(value) || (entry1.active && booleanValue)) {
                                return true;
                            }
                        }
                    }
                }
                return false;
            case 4:
                float floatValue = ((Number) source.invoke()).floatValue();
                // Clamp example: -0.5 becomes 0.0, 1.7 becomes 1.0 and 0.3 stays; NaN fails both
                // comparisons and is returned as NaN.
                if (floatValue < 0.0f) {
                    floatValue = 0.0f;
                }
                if (floatValue > 1.0f) {
                    return Float.valueOf(1.0f);
                }
                return Float.valueOf(floatValue);
            case 5:
                float floatValue2 = ((Number) source.invoke()).floatValue();
                if (floatValue2 < 0.0f) {
                    floatValue2 = 0.0f;
                }
                if (floatValue2 > 1.0f) {
                    return Float.valueOf(1.0f);
                }
                return Float.valueOf(floatValue2);
            default:
                source.invoke();
                return Unit2.INSTANCE;
        }
    }
}

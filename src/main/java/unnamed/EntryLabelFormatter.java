package unnamed;

import java.util.Map;
import java.util.Set;

import kotlin.jvm.functions.Function1;

/**
 * Label functions picked by kind. Kind 13 (PackRegistry2.rebuildIndex): one "packId:version" part
 * of the packs key, marked "!" while the pack is not active, so the key changes with the installed
 * versions and with the packs the version check lets through.
 */
public final class EntryLabelFormatter implements Function1 {
    public final Set activeIds;
    public final byte kind;

    public EntryLabelFormatter(Set activeIds, byte kind) {
        this.activeIds = activeIds;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object entry) {
        Map.Entry e = (Map.Entry) entry;
        String label = e.getKey() + ":" + e.getValue();
        return activeIds.contains(e.getKey()) ? label : label + "!";
    }
}

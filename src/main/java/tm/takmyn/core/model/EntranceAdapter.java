/*
 * Shared list serializer for Entrance values: a TolerantListSerializer given the Entrance element
 * serializer and a ListItemCheck callback.
 */
package tm.takmyn.core.model;

import kotlinx.serialization.KSerializer;

import unnamed.ListItemCheck;
import unnamed.Callback;
import unnamed.TolerantListSerializer;

public final class EntranceAdapter extends TolerantListSerializer
{
    public static final EntranceAdapter INSTANCE;

    public EntranceAdapter(final KSerializer serializer, final unnamed.wk1 callback) {
        super(serializer, callback);
    }

    static {
        // Static fields initialize in text order, so ADAPTER must stay declared below this block.
        INSTANCE = new EntranceAdapter(Entrance.Companion.serializer(), new ListItemCheck((byte) 17));
    }

    // Read by OrgDetails under this name; set after INSTANCE above.
    public static final EntranceAdapter ADAPTER = INSTANCE;
}

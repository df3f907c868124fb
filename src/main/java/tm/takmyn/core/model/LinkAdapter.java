/*
 * Shared list serializer for Link values: a TolerantListSerializer given the Link element
 * serializer and a ListItemCheck callback.
 */
package tm.takmyn.core.model;

import kotlinx.serialization.KSerializer;

import unnamed.ListItemCheck;
import unnamed.Callback;
import unnamed.TolerantListSerializer;

public final class LinkAdapter extends TolerantListSerializer
{
    public static final LinkAdapter INSTANCE;

    public LinkAdapter(final KSerializer serializer, final unnamed.wk1 callback) {
        super(serializer, callback);
    }

    static {
        // Static fields initialize in text order, so ADAPTER must stay below this block.
        INSTANCE = new LinkAdapter(Link.Companion.serializer(), new ListItemCheck((byte) 19));
    }

    // Read by OrgDetails under this name; set after INSTANCE above.
    public static final LinkAdapter ADAPTER = INSTANCE;
}

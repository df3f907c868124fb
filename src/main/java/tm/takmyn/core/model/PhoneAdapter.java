/*
 * Shared list serializer for Phone values: a TolerantListSerializer given the Phone element
 * serializer and a ListItemCheck callback.
 */
package tm.takmyn.core.model;

import kotlinx.serialization.KSerializer;

import unnamed.ListItemCheck;
import unnamed.Callback;
import unnamed.TolerantListSerializer;

public final class PhoneAdapter extends TolerantListSerializer
{
    public static final PhoneAdapter INSTANCE;

    public PhoneAdapter(final KSerializer serializer, final unnamed.wk1 callback) {
        super(serializer, callback);
    }

    static {
        // Static fields initialize in text order, so ADAPTER must stay declared below this block.
        INSTANCE = new PhoneAdapter(Phone.Companion.serializer(), new ListItemCheck((byte) 20));
    }

    // Read by OrgDetails under this name; set after INSTANCE above.
    public static final PhoneAdapter ADAPTER = INSTANCE;
}

/*
 * Shared list serializer for Attribute values: a TolerantListSerializer given the Attribute
 * element serializer and a ListItemCheck callback.
 */
package tm.takmyn.core.model;

import kotlinx.serialization.KSerializer;

import unnamed.ListItemCheck;
import unnamed.Callback;
import unnamed.TolerantListSerializer;

public final class AttributeAdapter extends TolerantListSerializer
{
    public static final AttributeAdapter INSTANCE;

    public AttributeAdapter(final KSerializer serializer, final unnamed.wk1 callback) {
        super(serializer, callback);
    }

    static {
        // Static fields initialize in text order, so declaring ADAPTER above this block would
        // leave it null.
        INSTANCE = new AttributeAdapter(Attribute.Companion.serializer(), new ListItemCheck((byte) 15));
    }

    // Read by OrgDetails under this name; set after INSTANCE above.
    public static final AttributeAdapter ADAPTER = INSTANCE;
}

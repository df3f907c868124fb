/*
 * Shared list serializer for FuelPrice values: a TolerantListSerializer given the FuelPrice
 * element serializer and a ListItemCheck callback.
 */
package tm.takmyn.core.model;

import kotlinx.serialization.KSerializer;

import unnamed.ListItemCheck;
import unnamed.Callback;
import unnamed.TolerantListSerializer;

public final class FuelPriceAdapter extends TolerantListSerializer
{
    public static final FuelPriceAdapter INSTANCE;

    public FuelPriceAdapter(final KSerializer serializer, final unnamed.wk1 callback) {
        super(serializer, callback);
    }

    static {
        // Static fields initialize in text order, so declaring ADAPTER above this block would
        // leave it null.
        INSTANCE = new FuelPriceAdapter(FuelPrice.Companion.serializer(), new ListItemCheck((byte) 18));
    }

    // Read by OrgDetails under this name; set after INSTANCE above.
    public static final FuelPriceAdapter ADAPTER = INSTANCE;
}

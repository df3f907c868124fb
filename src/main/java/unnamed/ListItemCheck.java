package unnamed;

import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonNull;
import kotlinx.serialization.json.JsonObject;

import tm.takmyn.core.model.Attribute;
import tm.takmyn.core.model.Entrance;
import tm.takmyn.core.model.FuelPrice;
import tm.takmyn.core.model.Link;
import tm.takmyn.core.model.Phone;

/**
 * The keep-this-item checks of the OrgDetails list adapters (ByteSwitchFunction kinds 15 and 17
 * to 20, whose other kinds stay out with that file): called with the item's JSON object and the
 * decoded item; false drops the item from the list.
 */
public final class ListItemCheck implements wk1 {
    public final byte kind;

    public ListItemCheck(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        JsonObject json = (JsonObject) obj;
        json.getClass();
        switch (this.kind) {
            case 15:
                return Boolean.valueOf(!Strings.X(((Attribute) obj2).key));
            case 17: {
                Entrance entrance = (Entrance) obj2;
                double lon = entrance.lon;
                double lat = entrance.lat;
                JsonElement latElement = (JsonElement) json.get("lat");
                JsonElement lonElement = (JsonElement) json.get("lon");
                // A missing or JSON-null lat or lon, an infinite coordinate, or one outside
                // -90..90 latitude or -180..180 longitude is dropped (bounds inclusive).
                boolean keep = !(latElement == null || (latElement instanceof JsonNull) || lonElement == null || (lonElement instanceof JsonNull) || Math.abs(lat) > Double.MAX_VALUE || Math.abs(lon) > Double.MAX_VALUE || -90.0d > lat || lat > 90.0d || -180.0d > lon || lon > 180.0d);
                return Boolean.valueOf(keep);
            }
            case 18:
                return Boolean.valueOf(!Strings.X(((FuelPrice) obj2).fuel));
            case 19:
                return Boolean.valueOf(!Strings.X(((Link) obj2).value));
            default:
                return Boolean.valueOf(!Strings.X(((Phone) obj2).value));
        }
    }
}

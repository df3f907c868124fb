/*
 * Maps two arguments to a result in one of many ways, chosen by the byte given at construction.
 * Depending on that byte it derives a string key from an index and an item (a photo, organisation
 * or rubric id, a prefixed favourite or history key, or an index-and-key string), reads one
 * indexed field from an IndexedSource, passes a composer to CoroutineUtils.F or vr0.n, or returns
 * a Boolean check on a model entry parsed from a JsonObject. Branches that only pass the composer
 * on return te5.a, and an unknown byte throws.
 */
package unnamed;

import java.util.Map;

import kotlinx.serialization.json.JsonNull;

import tm.takmyn.core.model.Attribute;
import tm.takmyn.core.model.Entrance;
import tm.takmyn.core.model.FuelPrice;
import tm.takmyn.core.model.Link;
import tm.takmyn.core.model.OrgShort;
import tm.takmyn.core.model.Phone;
import tm.takmyn.core.model.Photo;
import tm.takmyn.core.model.Rubric;

public final class ByteSwitchFunction implements wk1 {

    /**
     * Fixed per instance and read on every invoke call; a first or second argument of the wrong
     * type for the chosen branch fails with ClassCastException.
     */
    public final byte variant;

    public ByteSwitchFunction(byte b) {
        variant = b;
    }

    /**
     * The int argument is ignored, so both constructors build identical functions for the same
     * byte.
     */
    public ByteSwitchFunction(int unused, byte b) {
        variant = b;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte b = variant;
        boolean z = true;
        // Returned by the branches that break out of the switch instead of returning (variants 5,
        // 10 and 11).
        te5 unitValue = te5.a;
        Object obj3 = null;
        switch (b) {
            // In the key branches the index is only unboxed, which still throws
            // NullPointerException on a null index, and getClass throws on a null item before its
            // id is read.
            case 0:
                ((Integer) obj).intValue();
                Photo photo = (Photo) obj2;
                photo.getClass();
                return photo.id;
            case 1:
                return ((IndexedSource) obj).getStatus((Integer) obj2);
            case 2:
                return ((IndexedSource) obj).getType((Integer) obj2);
            case 3:
                return ((IndexedSource) obj).getCount((Integer) obj2);
            case 4:
                return ((IndexedSource) obj).getOffset((Integer) obj2);
            case 5:
                sl1 composer = (sl1) obj;
                ((Integer) obj2).getClass();
                CoroutineUtils.F(vr0.a0(1), composer);
                break;
            case 6:
                ((Integer) obj).intValue();
                OrgShort orgShort = (OrgShort) obj2;
                orgShort.getClass();
                return orgShort.id;
            case 7:
                ((Integer) obj).intValue();
                FavoriteEntity favoriteEntity = (FavoriteEntity) obj2;
                favoriteEntity.getClass();
                return CancelSignal.z("fav-", favoriteEntity.clientId);
            case 8:
                ((Integer) obj).intValue();
                HistoryEntry historyEntry = (HistoryEntry) obj2;
                historyEntry.getClass();
                return zo2.n(historyEntry.id, "recent-");
            case 9:
                int intValue = (Integer) obj;
                MapItem mapItem = (MapItem) obj2;
                mapItem.getClass();
                // The index is part of the key, so index 3 with key "abc" gives "s-3-abc", and the
                // same MapItem key at index 4 gives "s-4-abc".
                return "s-" + intValue + "-" + mapItem.getKey();
            case 10:
                sl1 composer2 = (sl1) obj;
                ((Integer) obj2).getClass();
                vr0.n(vr0.a0(1), composer2);
                break;
            case 11:
                sl1 composer3 = (sl1) obj;
                ((Integer) obj2).getClass();
                vr0.n(vr0.a0(1), composer3);
                break;
            case 13:
                ((Integer) obj).intValue();
                Photo photo2 = (Photo) obj2;
                photo2.getClass();
                return photo2.id;
            case 14:
                ((Integer) obj).intValue();
                Rubric rubric = (Rubric) obj2;
                rubric.getClass();
                return rubric.id;
            case 15:
                kotlinx.serialization.json.JsonObject json = (kotlinx.serialization.json.JsonObject) obj;
                Attribute attribute = (Attribute) obj2;
                json.getClass();
                attribute.getClass();
                // Yields true only when Strings.X returns false for the attribute key; variants 18
                // to 20 apply the same test to the fuel name, the link value and the phone value,
                // and read nothing from the JsonObject.
                return Boolean.valueOf(!Strings.X(attribute.key));
            case 16:
                int intValue2 = (Integer) obj;
                vh0 model = (vh0) obj2;
                // Returns the index plus one, so index 0 gives 1.
                return Integer.valueOf(intValue2 + 1);
            case 17:
                kotlinx.serialization.json.JsonObject json2 = (kotlinx.serialization.json.JsonObject) obj;
                Entrance entrance = (Entrance) obj2;
                json2.getClass();
                entrance.getClass();
                double lon = entrance.lon;
                double lat = entrance.lat;
                kotlinx.serialization.json.JsonElement latElement = (kotlinx.serialization.json.JsonElement) json2.get("lat");
                kotlinx.serialization.json.JsonElement lonElement = (kotlinx.serialization.json.JsonElement) json2.get("lon");
                // The entrance passes only if the JSON has non-null "lat" and "lon" entries and
                // neither coordinate is infinite or out of range; the bounds are inclusive, so lat
                // 90.0 with lon -180.0 passes, while lat 90.5 makes the result false.
                if (latElement == null || (latElement instanceof JsonNull) || lonElement == null || (lonElement instanceof JsonNull) || Math.abs(lat) > Double.MAX_VALUE || Math.abs(lon) > Double.MAX_VALUE || -90.0d > lat || lat > 90.0d || -180.0d > lon || lon > 180.0d) {
                    z = false;
                }
                return Boolean.valueOf(z);
            case 18:
                kotlinx.serialization.json.JsonObject json3 = (kotlinx.serialization.json.JsonObject) obj;
                FuelPrice fuelPrice = (FuelPrice) obj2;
                json3.getClass();
                fuelPrice.getClass();
                return Boolean.valueOf(!Strings.X(fuelPrice.fuel));
            case 19:
                kotlinx.serialization.json.JsonObject json4 = (kotlinx.serialization.json.JsonObject) obj;
                Link link = (Link) obj2;
                json4.getClass();
                link.getClass();
                return Boolean.valueOf(!Strings.X(link.value));
            case 20:
                kotlinx.serialization.json.JsonObject json5 = (kotlinx.serialization.json.JsonObject) obj;
                Phone phone = (Phone) obj2;
                json5.getClass();
                phone.getClass();
                return Boolean.valueOf(!Strings.X(phone.value));
            case 22:
                return obj2;
            default:
                // Variants 12 and 21, and any byte outside 0 to 22, end here, e.g. with the
                // message "kind 12".
                throw new IllegalStateException("kind " + b);
        }
        return unitValue;
    }
}

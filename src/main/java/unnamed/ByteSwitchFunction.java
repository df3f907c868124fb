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

/**
 * Two-argument function whose behavior is chosen by variant. Each case casts both arguments to its
 * own expected types, so passing the wrong types for a variant throws ClassCastException.
 */
public final class ByteSwitchFunction implements wk1 {

    public final byte variant;

    public ByteSwitchFunction(byte b) {
        variant = b;
    }

    /**
     * The int argument is ignored; this builds the same object as the one-argument constructor.
     */
    public ByteSwitchFunction(int unused, byte b) {
        variant = b;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte b = variant;
        boolean z = true;
        te5 unitValue = te5.a;
        Object obj3 = null;
        // Cases that break fall through to return the shared unit value; every other case returns
        // its own result.
        switch (b) {
            // Item-key cases (0, 6, 7, 8, 13, 14) unbox the index only so that a null index fails
            // here; the key comes from the item alone.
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
                // The key carries the position, e.g. index 3 with key "x" gives "s-3-x", so equal
                // item keys at different positions stay distinct.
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
            case 12:
                x84 saver = (x84) obj;
                cu2 state = (cu2) obj2;
                // Only pp4 states can be saved. Any other state reaches the error call below and,
                // if that returns, saves as null.
                if (state instanceof pp4) {
                    pp4 pp4Value = (pp4) state;
                    Object value = pp4Value.getValue();
                    Object saved = ((wk1) u35.d.g).invoke(saver, value);
                    // A null from the inner saver means the value cannot be kept, so the whole
                    // state saves as null instead of wrapping null.
                    return saved != null ? new fe3(saved, pp4Value.d()) : obj3;
                }
                l8.f("If you use a custom MutableState implementation you have to write a custom Saver and pass it as a saver param to rememberSaveable()");
                return obj3;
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
                // Keeps the attribute only when Strings.X is false for its key. The json argument
                // is only null-checked; cases 18 to 20 follow the same rule for their fields.
                return Boolean.valueOf(!Strings.X(attribute.key));
            case 16:
                int intValue2 = (Integer) obj;
                vh0 model = (vh0) obj2;
                // Returns the index plus one, e.g. 0 gives 1; the model argument plays no part.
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
                // Rejects a missing or JSON-null lat or lon, an infinite coordinate, or one
                // outside -90..90 latitude or -180..180 longitude. The bounds are inclusive, so
                // exactly 90.0 or 180.0 passes.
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
            case 21:
                x84 saver2 = (x84) obj;
                a94 stateMap = (a94) obj2;
                // Mirrors each registry entry into map. Keys whose values are empty are removed
                // rather than stored as empty maps.
                Map map = stateMap.f;
                wt2 stateRegistry = stateMap.g;
                Object[] objArr = stateRegistry.b;
                Object[] objArr2 = stateRegistry.c;
                long[] jArr = stateRegistry.a;
                // jArr.length - 2 is the index of the last word scanned; an array shorter than two
                // words is not scanned at all.
                int length = jArr.length - 2;
                // Walk the occupied slots of the scatter map, eight control bytes per long
                if (length >= 0) {
                    int i = 0;
                    while (true) {
                        long j = jArr[i];
                        // A word whose every byte matches this mask is skipped without visiting
                        // any of its slots.
                        if ((((~j) << 7) & j & -9187201950435737472L) != -9187201950435737472L) {
                            // Every word gets 8 slots except the last one (i == length), which
                            // gets 7: ~(0) >>> 31 is 1, so 8 - 1 = 7.
                            int i2 = 8 - ((~(i - length)) >>> 31);
                            for (int i3 = 0; i3 < i2; i3++) {
                                // A control byte below 128 marks an occupied slot. Its array index
                                // is word * 8 + byte, e.g. word 2, byte 5 is slot 21.
                                if ((255 & j) < 128) {
                                    int i4 = (i << 3) + i3;
                                    Object key = objArr[i4];
                                    Map values = ((c94) objArr2[i4]).d();
                                    if (values.isEmpty()) {
                                        map.remove(key);
                                    } else {
                                        map.put(key, values);
                                    }
                                }
                                j >>= 8;
                            }
                            // Fewer than eight slots visited means this was the last word, so the
                            // walk stops.
                            if (i2 != 8) {
                                break;
                            }
                        }
                        if (i == length) {
                            break;
                        }
                        i++;
                    }
                }
                // An empty result saves as null rather than as an empty map.
                if (!map.isEmpty()) {
                    obj3 = map;
                }
                return obj3;
            case 22:
                return obj2;
            case 23:
                return mm0.d(new Object[]{((wg) obj2).g, aa4.a(((wg) obj2).f, aa4.b, (x84) obj)});
            case 24:
                return ((x15) obj2).a;
            case 25:
                return mm0.d(new Float[]{((x35) obj2).a, ((x35) obj2).b});
            case 26:
                return mm0.d(new Object[]{aa4.a(new b55(((z35) obj2).a), aa4.x, (x84) obj), aa4.a(new b55(((z35) obj2).b), aa4.x, (x84) obj)});
            case 27:
                return ((mc1) obj2).f;
            case 28:
                return mm0.d(new Object[]{((ud2) obj2).a, aa4.a(((ud2) obj2).b, aa4.j, (x84) obj)});
            // Every variant above 28 lands here and must pass a zo as the second argument.
            default:
                return ((zo) obj2).a;
        }
        return unitValue;
    }
}

/*
 * Implements one-argument functions chosen by opcode. They cover string prefixing, field
 * extraction, parsing a JSON entry into a PackDefinition, byte-to-hex formatting, semantics setup,
 * lane text encoding, JSON builder setup, two collections table queries and a country test on a
 * DirectoryDatabase. The argument's runtime type must match the case, or the cast throws
 * ClassCastException. apply gives the same results under a second name.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

import tm.takmyn.core.model.Lane;
import tm.takmyn.core.model.RubricCount;

// Single-argument function whose behaviour is selected by the opcode.
public final class MultiCaseMapper implements ik1 {
    /**
     * Fixed per instance. Opcodes 9, 16, 17, 21, 23 and any value above 28 reach default, which
     * expects a GeoCandidate.
     */
    public final byte opcode;

    public MultiCaseMapper(byte opcode) {
        this.opcode = opcode;
    }

    @Override
    public final Object e(Object p0) {
        switch (this.opcode) {
            case 0: {
                String prefix = (String) p0;
                // For example, "abc" becomes "fl-abc".
                return "fl-".concat(prefix);
            }
            case 1: {
                RubricCount rubric = (RubricCount) p0;
                return rubric.rubric;
            }
            // Only "id" is required; without it, getString throws and the catch rethrows. A
            // missing kind becomes "city" and a missing detail becomes 1.
            case 2: try {
                JSONObject entry = (JSONObject) p0;
                JSONObject pNames = entry.optJSONObject("names");
                String id = entry.getString("id");
                String kind = entry.optString("kind", "city");
                int detail = entry.optInt("detail", 1);
                JSONArray bboxArr = entry.optJSONArray("bbox");
                String bbox;
                // The bbox numbers are boxed as Doubles and passed to n70.f0 with a "," separator.
                // With no bbox array, bbox stays null.
                if (bboxArr != null) {
                    int length = bboxArr.length();
                    ArrayList coords = new ArrayList<>(length);
                    for (int i = 0; i < length; i++) {
                        coords.add(Double.valueOf(bboxArr.getDouble(i)));
                    }
                    bbox = n70.f0(coords, ",", null, null, null, 62);
                } else {
                    bbox = null;
                }
                // Falls back to the id when "name" is absent.
                String name = entry.optString("name", entry.getString("id"));
                Iterator<String> keys;
                Map n;
                // The LinkedHashMap keeps the names object's keys in iteration order. With no
                // names object, e01.f is used.
                if (pNames != null && (keys = pNames.keys()) != null) {
                    kotlin.sequences.Sequence keySequence = kotlin.sequences.SequencesKt.asSequence(keys);
                    n = new LinkedHashMap<>();
                    for (Iterator it = keySequence.iterator(); it.hasNext();) {
                        Object key = it.next();
                        n.put(key, pNames.optString((String) key));
                    }
                } else {
                    n = null;
                }
                Map names = n == null ? e01.f : n;
                JSONArray pFilesArr = entry.optJSONArray("files");
                Iterable pFiles;
                if (pFilesArr == null) {
                    // With no files array, d01.f is used, so the filter below yields an empty
                    // list.
                    pFiles = d01.f;
                } else {
                    int length = pFilesArr.length();
                    ArrayList parsed = new ArrayList<>(length);
                    for (int i = 0; i < length; i++) {
                        JSONObject fileJson = pFilesArr.getJSONObject(i);
                        // Every file object needs a "type" string; one missing type fails the
                        // whole entry.
                        String type = fileJson.getString("type");
                        parsed.add(PackFileParser.fromJson(fileJson, type));
                    }
                    pFiles = parsed;
                }
                // Keep only the file types the registry knows about.
                ArrayList files = new ArrayList<>();
                // Any parsed file whose type is not in PACK_FILE_TYPES is dropped rather than
                // rejected.
                for (Object file : pFiles) {
                    if (PackRegistry2.PACK_FILE_TYPES.contains(((tm.takmyn.core.model.PackFileInfo) file).type)) {
                        files.add(file);
                    }
                }
                return new PackDefinition(id, kind, detail, bbox, name, names, files);
            } catch (org.json.JSONException e) {
                // e(Object) declares no checked exception: a bad entry fails unchecked, as its callers expect.
                throw new IllegalArgumentException(e);
            }
            case 3: {
                Object[] args = new Object[1];
                Byte b = (Byte) p0;
                byte value = b.byteValue();
                args[0] = value;
                // Formats as two lowercase hex digits, and negative bytes come out unsigned. For
                // example, 10 gives "0a" and -1 gives "ff". Case 27 is identical.
                return String.format("%02x", Arrays.copyOf(args, 1));
            }
            // Cases 4 and 10 both call rh4.k with 0; case 11 passes 1.
            case 4: {
                androidx.compose.ui.semantics.SemanticsPropertyReceiver builder = (androidx.compose.ui.semantics.SemanticsPropertyReceiver) p0;
                rh4.k(builder, 0);
                return te5.a;
            }
            case 5: {
                Lane lane = (Lane) p0;
                // Joins directions with "," and then appends "/" valid and "/" active.
                return n70.f0(lane.directions, ",", null, null, null, 62) + "/" + lane.valid + "/" + lane.active;
            }
            case 6: {
                LaneGuidance detail2 = (LaneGuidance) p0;
                // Encodes true as "1" and false as "0".
                return detail2.recommended ? "1" : "0";
            }
            case 7: {
                kotlinx.serialization.json.JsonBuilder state = (kotlinx.serialization.json.JsonBuilder) p0; // Json { } as MapStyleRewriter builds it (Coroutines.lazyOf)
                // With this setting, decoding skips JSON keys that have no matching property
                // instead of throwing.
                state.setIgnoreUnknownKeys(true);
                return te5.a;
            }
            case 8: {
                // Cases 8 and 20 ignore the argument and return te5.a.
                androidx.compose.ui.semantics.SemanticsPropertyReceiver sb = (androidx.compose.ui.semantics.SemanticsPropertyReceiver) p0;
                return te5.a;
            }
            case 10: {
                androidx.compose.ui.semantics.SemanticsPropertyReceiver sb2 = (androidx.compose.ui.semantics.SemanticsPropertyReceiver) p0;
                rh4.k(sb2, 0);
                return te5.a;
            }
            case 11: {
                androidx.compose.ui.semantics.SemanticsPropertyReceiver sb3 = (androidx.compose.ui.semantics.SemanticsPropertyReceiver) p0;
                rh4.k(sb3, 1);
                return te5.a;
            }
            case 12: {
                CollectionEntity coll = (CollectionEntity) p0;
                return coll.id;
            }
            case 13: {
                w74 conn = (w74) p0;
                ArrayList result;
                // Selects only rows flagged dirty. Case 14 runs the same mapping over non-deleted
                // rows, sorted by sort and then name.
                y74 _stmt = conn.m0("SELECT * FROM collections WHERE dirty = 1");
                try {
                    // Column positions are looked up by name once, before the loop, so the row
                    // mapping does not depend on column order.
                    int _columnIndexOfId = rr0.p(_stmt, "id");
                    int _columnIndexOfServerId = rr0.p(_stmt, "serverId");
                    int _columnIndexOfName = rr0.p(_stmt, "name");
                    int _columnIndexOfIcon = rr0.p(_stmt, "icon");
                    int _columnIndexOfColor = rr0.p(_stmt, "color");
                    int _columnIndexOfSort = rr0.p(_stmt, "sort");
                    int _columnIndexOfDeleted = rr0.p(_stmt, "deleted");
                    int _columnIndexOfUpdatedAt = rr0.p(_stmt, "updatedAt");
                    int _columnIndexOfDirty = rr0.p(_stmt, "dirty");
                    ArrayList arrayList = new ArrayList();
                    while (_stmt.g0()) {
                        long _tmpId = _stmt.getLong(_columnIndexOfId);
                        // serverId, icon and color are nullable and checked with isNull. deleted
                        // and dirty become true for any nonzero value.
                        Long _tmpServerId = _stmt.isNull(_columnIndexOfServerId) ? null : Long.valueOf(_stmt.getLong(_columnIndexOfServerId));
                        String _tmpName = _stmt.P(_columnIndexOfName);
                        String _tmpIcon = _stmt.isNull(_columnIndexOfIcon) ? null : _stmt.P(_columnIndexOfIcon);
                        String _tmpColor = _stmt.isNull(_columnIndexOfColor) ? null : _stmt.P(_columnIndexOfColor);
                        // sort is read as a long and narrowed to int.
                        int _tmpSort = (int) _stmt.getLong(_columnIndexOfSort);
                        boolean _tmpDeleted = ((int) _stmt.getLong(_columnIndexOfDeleted)) != 0;
                        long _tmpUpdatedAt = _stmt.getLong(_columnIndexOfUpdatedAt);
                        boolean _tmpDirty = ((int) _stmt.getLong(_columnIndexOfDirty)) != 0;
                        arrayList.add(new CollectionEntity(_tmpId, _tmpServerId, _tmpName, _tmpIcon, _tmpColor, _tmpSort, _tmpDeleted, _tmpUpdatedAt, _tmpDirty));
                    }
                    result = arrayList;
                    return result;
                } finally {
                    // The finally block closes the statement even when a row fails to map.
                    _stmt.close();
                }
            }
            case 14: {
                w74 conn = (w74) p0;
                ArrayList result;
                y74 _stmt = conn.m0("SELECT * FROM collections WHERE deleted = 0 ORDER BY sort, name");
                try {
                    int _columnIndexOfId = rr0.p(_stmt, "id");
                    int _columnIndexOfServerId = rr0.p(_stmt, "serverId");
                    int _columnIndexOfName = rr0.p(_stmt, "name");
                    int _columnIndexOfIcon = rr0.p(_stmt, "icon");
                    int _columnIndexOfColor = rr0.p(_stmt, "color");
                    int _columnIndexOfSort = rr0.p(_stmt, "sort");
                    int _columnIndexOfDeleted = rr0.p(_stmt, "deleted");
                    int _columnIndexOfUpdatedAt = rr0.p(_stmt, "updatedAt");
                    int _columnIndexOfDirty = rr0.p(_stmt, "dirty");
                    ArrayList arrayList2 = new ArrayList();
                    while (_stmt.g0()) {
                        long _tmpId2 = _stmt.getLong(_columnIndexOfId);
                        Long _tmpServerId2 = _stmt.isNull(_columnIndexOfServerId) ? null : Long.valueOf(_stmt.getLong(_columnIndexOfServerId));
                        String _tmpName2 = _stmt.P(_columnIndexOfName);
                        String _tmpIcon2 = _stmt.isNull(_columnIndexOfIcon) ? null : _stmt.P(_columnIndexOfIcon);
                        String _tmpColor2 = _stmt.isNull(_columnIndexOfColor) ? null : _stmt.P(_columnIndexOfColor);
                        int _tmpSort2 = (int) _stmt.getLong(_columnIndexOfSort);
                        boolean _tmpDeleted2 = ((int) _stmt.getLong(_columnIndexOfDeleted)) != 0;
                        long _tmpUpdatedAt2 = _stmt.getLong(_columnIndexOfUpdatedAt);
                        boolean _tmpDirty2 = ((int) _stmt.getLong(_columnIndexOfDirty)) != 0;
                        arrayList2.add(new CollectionEntity(_tmpId2, _tmpServerId2, _tmpName2, _tmpIcon2, _tmpColor2, _tmpSort2, _tmpDeleted2, _tmpUpdatedAt2, _tmpDirty2));
                    }
                    result = arrayList2;
                    return result;
                } finally {
                    _stmt.close();
                }
            }
            case 15: {
                Long kills = (Long) p0;
                // Unboxing throws on null; otherwise the value is unused and te5.a is returned.
                kills.longValue();
                return te5.a;
            }
            case 18:
                return ((Request) p0).value;
            case 19: {
                GeoMatch pos = (GeoMatch) p0;
                return nt4.M(pos.text(), '\u00b0');
            }
            case 20: {
                androidx.compose.ui.layout.Placeable.PlacementScope offset = (androidx.compose.ui.layout.Placeable.PlacementScope) p0; // createLayout's placement block (LayoutNodeMeasurer)
                return te5.a;
            }
            case 22: {
                Map.Entry attr = (Map.Entry) p0;
                // An Object[] value is printed element by element. For example, key "a" with {1,
                // 2} gives "a : [1, 2]". Any other value goes through string concatenation, so
                // null prints as "null".
                return (String) attr.getKey() + " : " + (attr.getValue() instanceof Object[] ? Arrays.toString((Object[]) attr.getValue()) : attr.getValue());
            }
            case 24: {
                androidx.compose.ui.semantics.SemanticsPropertyReceiver sb4 = (androidx.compose.ui.semantics.SemanticsPropertyReceiver) p0;
                rh4.o(sb4);
                return te5.a;
            }
            case 25:
                // True only for HostFailoverInterceptor instances. Case 26 is identical.
                return Boolean.valueOf(((okhttp3.Interceptor) p0) instanceof HostFailoverInterceptor);
            case 26:
                return Boolean.valueOf(((okhttp3.Interceptor) p0) instanceof HostFailoverInterceptor);
            case 27: {
                Object[] args = new Object[1];
                Byte b = (Byte) p0;
                byte value = b.byteValue();
                args[0] = value;
                return String.format("%02x", Arrays.copyOf(args, 1));
            }
            case 28: {
                DirectoryDatabase db = (DirectoryDatabase) p0;
                // An explicit metadata kind wins. Without one, only the name "turkmenistan" counts
                // as "country" and every other name counts as "city". For example, kind "city"
                // returns false whatever the name.
                String kind = (String) db.metadata.get("kind");
                if (kind == null) {
                    kind = db.name.equals("turkmenistan") ? "country" : "city";
                }
                return kind.equals("country");
            }
            default: {
                GeoCandidate decoded = (GeoCandidate) p0; // OfflineDirectory joins its building candidates' ids (kind 29)
                return String.valueOf(decoded.id);
            }
        }
    }

    // MultiCaseFunction's index kinds call the mapper as apply(item): the same as e.
    public final Object apply(Object item) {
        // Same opcode dispatch as e, so apply(x) and e(x) always agree.
        return e(item);
    }
}

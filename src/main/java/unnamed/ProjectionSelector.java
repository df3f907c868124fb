/*
 * Single-argument callback whose kind, fixed at construction, picks one of many small mappings:
 * appending a suffix to strings, computing the area of a database's bounding box, projecting ids
 * and names, building okhttp requests, checking a name's length, and reading or pruning rows of
 * the favorites table through a SQL connection. Several kinds only cast their argument and return
 * Unit or TRUE. Any exception thrown inside invoke leaves it unchanged through sneakyThrow.
 */
package unnamed;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;

import tm.takmyn.core.model.Friend;
import tm.takmyn.core.model.Rubric;

public final class ProjectionSelector implements Callback3 {
    /**
     * Selects the branch in invoke; values without their own case, 5 among them, fall to the
     * default, which returns a friend's user name.
     */
    public final byte kind;

    public ProjectionSelector(byte b) {
        this.kind = b;
    }

    @Override
    public final Object invoke(Object obj) {
        // Wrapping the whole switch means any branch may throw a checked exception without invoke
        // declaring it.
        try {
            Double d;
            switch (this.kind) {
                case 0:
                    String str = (String) obj;
                    str.getClass();
                    // Appends an asterisk, so "ab" becomes "ab*"; kind 1 does exactly the same.
                    return str.concat("*");
                case 1:
                    String str2 = (String) obj;
                    str2.getClass();
                    return str2.concat("*");
                case 2:
                    DirectoryDatabase directoryDatabase = (DirectoryDatabase) obj;
                    directoryDatabase.getClass();
                    // The bbox metadata entry is a comma-separated list of numbers; a missing
                    // entry leaves the box null.
                    String str3 = (String) directoryDatabase.metadata.get("bbox");
                    BoundingBox2 boundingBox2 = null;
                    if (str3 != null) {
                        Iterable split = Strings.split(str3, new char[]{','});
                        ArrayList coordinates = new ArrayList();
                        Iterator it = ((Iterable) split).iterator();
                        while (it.hasNext()) {
                            // Each piece is trimmed and parsed; pieces that do not parse are
                            // dropped, so "1, x, 2" yields [1.0, 2.0].
                            Double parseDoubleOrNull = StringNumbers.parseDoubleOrNull(Strings.trim((String) it.next()).toString());
                            if (parseDoubleOrNull != null) {
                                coordinates.add(parseDoubleOrNull);
                            }
                        }
                        BoundingBox2.Companion.getClass();
                        // The null check below covers a null result from fromList as well as a
                        // missing entry.
                        boundingBox2 = TownCompanion.fromList(coordinates);
                    }
                    if (boundingBox2 != null) {
                        double d2 = boundingBox2.east - boundingBox2.west;
                        // Area is height times width: north 50, south 40, east 30 and west 10 give
                        // 10 × 20 = 200.
                        d = Double.valueOf((boundingBox2.north - boundingBox2.south) * d2);
                    } else {
                        // Without a box the result is Double.MAX_VALUE, which is not below any
                        // computed area.
                        d = Double.MAX_VALUE;
                    }
                    return d;
                case 3:
                    DirectoryDatabase directoryDatabase2 = (DirectoryDatabase) obj;
                    directoryDatabase2.getClass();
                    return directoryDatabase2.name;
                case 4:
                    GeoCandidate countHolder = (GeoCandidate) obj;
                    countHolder.getClass();
                    // The id is converted with String.valueOf, so a String is returned whatever
                    // the id's type.
                    return String.valueOf(countHolder.id);
                case 6:
                    Vector vector = (Vector) obj;
                    // Kinds 6, 7, 10 and 19 to 22 cast their argument and otherwise ignore it; 7
                    // returns Boolean.TRUE and the rest return Unit.
                    return UnitValue.INSTANCE;
                case 7:
                    Flag flag = (Flag) obj;
                    return Boolean.TRUE;
                case 8:
                    Rubric rubric = (Rubric) obj;
                    rubric.getClass();
                    return rubric.id;
                case 9:
                    // Kinds 9, 25 and 26 all just build the okhttp request from the given builder.
                    return ((okhttp3.Request.Builder) obj).build();
                case 10:
                    androidx.compose.ui.layout.Placeable.PlacementScope drawScope3 = (androidx.compose.ui.layout.Placeable.PlacementScope) obj;
                    return UnitValue.INSTANCE;
                case 11:
                    GeoMatch geoMatch = (GeoMatch) obj;
                    geoMatch.getClass();
                    char[] cArr = MapUrlParser.EMPTY_CHARS;
                    return MapUrlParser.trimUnbalancedParens(geoMatch.getText());
                case 12:
                    SqlConnection sqlConnection = (SqlConnection) obj;
                    sqlConnection.getClass();
                    // Removes only rows with deleted = 1 and dirty = 0; a deleted row whose dirty
                    // flag is still 1 is kept.
                    SqliteStatement prepareStatement = sqlConnection.prepareStatement("DELETE FROM favorites WHERE deleted = 1 AND dirty = 0");
                    try {
                        // A single step runs the DELETE; the finally closes the statement even if
                        // the step throws.
                        prepareStatement.step();
                    } finally {
                        prepareStatement.close();
                    }
                    return UnitValue.INSTANCE;
                case 13:
                    SqlConnection sqlConnection2 = (SqlConnection) obj;
                    sqlConnection2.getClass();
                    SqliteStatement prepareStatement2 = sqlConnection2.prepareStatement("SELECT * FROM favorites");
                    ArrayList arrayList;
                    try {
                        // Column positions are looked up by name once, before the loop, so reading
                        // rows does not depend on the table's column order.
                        int columnIndexOrThrow = TransitUtils.getColumnIndexOrThrow(prepareStatement2, "clientId");
                        int columnIndexOrThrow2 = TransitUtils.getColumnIndexOrThrow(prepareStatement2, "collectionId");
                        int columnIndexOrThrow3 = TransitUtils.getColumnIndexOrThrow(prepareStatement2, "kind");
                        int columnIndexOrThrow4 = TransitUtils.getColumnIndexOrThrow(prepareStatement2, "refId");
                        int columnIndexOrThrow5 = TransitUtils.getColumnIndexOrThrow(prepareStatement2, "title");
                        int columnIndexOrThrow6 = TransitUtils.getColumnIndexOrThrow(prepareStatement2, "subtitle");
                        int columnIndexOrThrow7 = TransitUtils.getColumnIndexOrThrow(prepareStatement2, "lat");
                        int columnIndexOrThrow8 = TransitUtils.getColumnIndexOrThrow(prepareStatement2, "lon");
                        int columnIndexOrThrow9 = TransitUtils.getColumnIndexOrThrow(prepareStatement2, "icon");
                        int columnIndexOrThrow10 = TransitUtils.getColumnIndexOrThrow(prepareStatement2, "color");
                        int columnIndexOrThrow11 = TransitUtils.getColumnIndexOrThrow(prepareStatement2, "payload");
                        int columnIndexOrThrow12 = TransitUtils.getColumnIndexOrThrow(prepareStatement2, "deleted");
                        int columnIndexOrThrow13 = TransitUtils.getColumnIndexOrThrow(prepareStatement2, "updatedAt");
                        int columnIndexOrThrow14 = TransitUtils.getColumnIndexOrThrow(prepareStatement2, "createdAt");
                        int columnIndexOrThrow15 = TransitUtils.getColumnIndexOrThrow(prepareStatement2, "dirty");
                        arrayList = new ArrayList();
                        // The loop ends when step returns false; with no rows the result is an
                        // empty list.
                        while (prepareStatement2.step()) {
                            String text = prepareStatement2.getText(columnIndexOrThrow);
                            // Nullable columns are checked with isNull first and give null rather
                            // than a default; clientId, kind, title, lat and lon are read
                            // directly.
                            Long collectionId = prepareStatement2.isNull(columnIndexOrThrow2) ? null : Long.valueOf(prepareStatement2.getLong(columnIndexOrThrow2));
                            String text2 = prepareStatement2.getText(columnIndexOrThrow3);
                            Long l = prepareStatement2.isNull(columnIndexOrThrow4) ? null : Long.valueOf(prepareStatement2.getLong(columnIndexOrThrow4));
                            String text3 = prepareStatement2.getText(columnIndexOrThrow5);
                            String text4 = prepareStatement2.isNull(columnIndexOrThrow6) ? null : prepareStatement2.getText(columnIndexOrThrow6);
                            double lat = prepareStatement2.getDouble(columnIndexOrThrow7);
                            double lon = prepareStatement2.getDouble(columnIndexOrThrow8);
                            // The entity's constructor takes its values by position in exactly
                            // this order. deleted and dirty are stored as integers: the long is
                            // narrowed to int, keeping its low 32 bits, and any nonzero result
                            // reads as true, so 1 and 2 are both true.
                            arrayList.add(new FavoriteEntity(text, collectionId, text2, l, text3, text4, lat, lon, prepareStatement2.isNull(columnIndexOrThrow9) ? null : prepareStatement2.getText(columnIndexOrThrow9), prepareStatement2.isNull(columnIndexOrThrow10) ? null : prepareStatement2.getText(columnIndexOrThrow10), prepareStatement2.isNull(columnIndexOrThrow11) ? null : prepareStatement2.getText(columnIndexOrThrow11), (int) prepareStatement2.getLong(columnIndexOrThrow12) != 0, prepareStatement2.getLong(columnIndexOrThrow13), prepareStatement2.getLong(columnIndexOrThrow14), (int) prepareStatement2.getLong(columnIndexOrThrow15) != 0));
                        }
                    } finally {
                        // Closed in finally, so the statement is released even when reading a row
                        // throws.
                        prepareStatement2.close();
                    }
                    // The full table is returned, deleted and dirty rows included.
                    return arrayList;
                case 14:
                    SqlConnection sqlConnection3 = (SqlConnection) obj;
                    sqlConnection3.getClass();
                    // Same mapping as kind 13, limited to rows not marked deleted and ordered by
                    // updatedAt, newest first.
                    SqliteStatement prepareStatement3 = sqlConnection3.prepareStatement("SELECT * FROM favorites WHERE deleted = 0 ORDER BY updatedAt DESC");
                    ArrayList arrayList2;
                    try {
                        int columnIndexOrThrow16 = TransitUtils.getColumnIndexOrThrow(prepareStatement3, "clientId");
                        int columnIndexOrThrow17 = TransitUtils.getColumnIndexOrThrow(prepareStatement3, "collectionId");
                        int columnIndexOrThrow18 = TransitUtils.getColumnIndexOrThrow(prepareStatement3, "kind");
                        int columnIndexOrThrow19 = TransitUtils.getColumnIndexOrThrow(prepareStatement3, "refId");
                        int columnIndexOrThrow20 = TransitUtils.getColumnIndexOrThrow(prepareStatement3, "title");
                        int columnIndexOrThrow21 = TransitUtils.getColumnIndexOrThrow(prepareStatement3, "subtitle");
                        int columnIndexOrThrow22 = TransitUtils.getColumnIndexOrThrow(prepareStatement3, "lat");
                        int columnIndexOrThrow23 = TransitUtils.getColumnIndexOrThrow(prepareStatement3, "lon");
                        int columnIndexOrThrow24 = TransitUtils.getColumnIndexOrThrow(prepareStatement3, "icon");
                        int columnIndexOrThrow25 = TransitUtils.getColumnIndexOrThrow(prepareStatement3, "color");
                        int columnIndexOrThrow26 = TransitUtils.getColumnIndexOrThrow(prepareStatement3, "payload");
                        int columnIndexOrThrow27 = TransitUtils.getColumnIndexOrThrow(prepareStatement3, "deleted");
                        int columnIndexOrThrow28 = TransitUtils.getColumnIndexOrThrow(prepareStatement3, "updatedAt");
                        int columnIndexOrThrow29 = TransitUtils.getColumnIndexOrThrow(prepareStatement3, "createdAt");
                        int columnIndexOrThrow30 = TransitUtils.getColumnIndexOrThrow(prepareStatement3, "dirty");
                        arrayList2 = new ArrayList();
                        while (prepareStatement3.step()) {
                            String text5 = prepareStatement3.getText(columnIndexOrThrow16);
                            Long collectionId2 = prepareStatement3.isNull(columnIndexOrThrow17) ? null : Long.valueOf(prepareStatement3.getLong(columnIndexOrThrow17));
                            String text6 = prepareStatement3.getText(columnIndexOrThrow18);
                            Long l2 = prepareStatement3.isNull(columnIndexOrThrow19) ? null : Long.valueOf(prepareStatement3.getLong(columnIndexOrThrow19));
                            String text7 = prepareStatement3.getText(columnIndexOrThrow20);
                            String text8 = prepareStatement3.isNull(columnIndexOrThrow21) ? null : prepareStatement3.getText(columnIndexOrThrow21);
                            double lat2 = prepareStatement3.getDouble(columnIndexOrThrow22);
                            double lon2 = prepareStatement3.getDouble(columnIndexOrThrow23);
                            arrayList2.add(new FavoriteEntity(text5, collectionId2, text6, l2, text7, text8, lat2, lon2, prepareStatement3.isNull(columnIndexOrThrow24) ? null : prepareStatement3.getText(columnIndexOrThrow24), prepareStatement3.isNull(columnIndexOrThrow25) ? null : prepareStatement3.getText(columnIndexOrThrow25), prepareStatement3.isNull(columnIndexOrThrow26) ? null : prepareStatement3.getText(columnIndexOrThrow26), (int) prepareStatement3.getLong(columnIndexOrThrow27) != 0, prepareStatement3.getLong(columnIndexOrThrow28), prepareStatement3.getLong(columnIndexOrThrow29), (int) prepareStatement3.getLong(columnIndexOrThrow30) != 0));
                        }
                    } finally {
                        prepareStatement3.close();
                    }
                    // The list keeps the query's order, newest first.
                    return arrayList2;
                case 15:
                    SqlConnection sqlConnection4 = (SqlConnection) obj;
                    sqlConnection4.getClass();
                    // Same mapping again, limited to rows with dirty = 1, whether or not they are
                    // marked deleted.
                    SqliteStatement prepareStatement4 = sqlConnection4.prepareStatement("SELECT * FROM favorites WHERE dirty = 1");
                    ArrayList arrayList3;
                    try {
                        int columnIndexOrThrow31 = TransitUtils.getColumnIndexOrThrow(prepareStatement4, "clientId");
                        int columnIndexOrThrow32 = TransitUtils.getColumnIndexOrThrow(prepareStatement4, "collectionId");
                        int columnIndexOrThrow33 = TransitUtils.getColumnIndexOrThrow(prepareStatement4, "kind");
                        int columnIndexOrThrow34 = TransitUtils.getColumnIndexOrThrow(prepareStatement4, "refId");
                        int columnIndexOrThrow35 = TransitUtils.getColumnIndexOrThrow(prepareStatement4, "title");
                        int columnIndexOrThrow36 = TransitUtils.getColumnIndexOrThrow(prepareStatement4, "subtitle");
                        int columnIndexOrThrow37 = TransitUtils.getColumnIndexOrThrow(prepareStatement4, "lat");
                        int columnIndexOrThrow38 = TransitUtils.getColumnIndexOrThrow(prepareStatement4, "lon");
                        int columnIndexOrThrow39 = TransitUtils.getColumnIndexOrThrow(prepareStatement4, "icon");
                        int columnIndexOrThrow40 = TransitUtils.getColumnIndexOrThrow(prepareStatement4, "color");
                        int columnIndexOrThrow41 = TransitUtils.getColumnIndexOrThrow(prepareStatement4, "payload");
                        int columnIndexOrThrow42 = TransitUtils.getColumnIndexOrThrow(prepareStatement4, "deleted");
                        int columnIndexOrThrow43 = TransitUtils.getColumnIndexOrThrow(prepareStatement4, "updatedAt");
                        int columnIndexOrThrow44 = TransitUtils.getColumnIndexOrThrow(prepareStatement4, "createdAt");
                        int columnIndexOrThrow45 = TransitUtils.getColumnIndexOrThrow(prepareStatement4, "dirty");
                        arrayList3 = new ArrayList();
                        while (prepareStatement4.step()) {
                            String text9 = prepareStatement4.getText(columnIndexOrThrow31);
                            Long collectionId3 = prepareStatement4.isNull(columnIndexOrThrow32) ? null : Long.valueOf(prepareStatement4.getLong(columnIndexOrThrow32));
                            String text10 = prepareStatement4.getText(columnIndexOrThrow33);
                            Long l3 = prepareStatement4.isNull(columnIndexOrThrow34) ? null : Long.valueOf(prepareStatement4.getLong(columnIndexOrThrow34));
                            String text11 = prepareStatement4.getText(columnIndexOrThrow35);
                            String text12 = prepareStatement4.isNull(columnIndexOrThrow36) ? null : prepareStatement4.getText(columnIndexOrThrow36);
                            double lat3 = prepareStatement4.getDouble(columnIndexOrThrow37);
                            double lon3 = prepareStatement4.getDouble(columnIndexOrThrow38);
                            arrayList3.add(new FavoriteEntity(text9, collectionId3, text10, l3, text11, text12, lat3, lon3, prepareStatement4.isNull(columnIndexOrThrow39) ? null : prepareStatement4.getText(columnIndexOrThrow39), prepareStatement4.isNull(columnIndexOrThrow40) ? null : prepareStatement4.getText(columnIndexOrThrow40), prepareStatement4.isNull(columnIndexOrThrow41) ? null : prepareStatement4.getText(columnIndexOrThrow41), (int) prepareStatement4.getLong(columnIndexOrThrow42) != 0, prepareStatement4.getLong(columnIndexOrThrow43), prepareStatement4.getLong(columnIndexOrThrow44), (int) prepareStatement4.getLong(columnIndexOrThrow45) != 0));
                        }
                    } finally {
                        prepareStatement4.close();
                    }
                    return arrayList3;
                case 16:
                    CollectionEntity collectionEntity = (CollectionEntity) obj;
                    collectionEntity.getClass();
                    return collectionEntity.id;
                case 17:
                    File file = (File) obj;
                    file.getClass();
                    // The canonical form removes "." and ".." parts and resolves symbolic links,
                    // so "/data/x/../y.db" maps to "/data/y.db" when no links intervene.
                    String absolutePath = file.getCanonicalFile().getAbsolutePath();
                    absolutePath.getClass();
                    return new PathRef(absolutePath);
                case 18:
                    return obj;
                case 19:
                    androidx.compose.ui.layout.Placeable.PlacementScope drawScope32 = (androidx.compose.ui.layout.Placeable.PlacementScope) obj;
                    return UnitValue.INSTANCE;
                case 20:
                    androidx.compose.ui.layout.Placeable.PlacementScope drawScope33 = (androidx.compose.ui.layout.Placeable.PlacementScope) obj;
                    return UnitValue.INSTANCE;
                case 21:
                    StateHolder stateHolder = (StateHolder) obj;
                    return UnitValue.INSTANCE;
                case 22:
                    StateHolder stateHolder2 = (StateHolder) obj;
                    return UnitValue.INSTANCE;
                case 23:
                    Friend friend = (Friend) obj;
                    friend.getClass();
                    // Returns 1 for a friend who is not a child and 0 for one who is.
                    return Integer.valueOf(!friend.isChild() ? 1 : 0);
                case 24:
                    Friend friend2 = (Friend) obj;
                    friend2.getClass();
                    String name = friend2.user.userName;
                    Locale locale = Locale.ROOT;
                    // Locale.ROOT is supplied explicitly to the lower-case conversion instead of
                    // the device's default locale.
                    return CancelSignal.toLowerCase(locale, name, locale);
                case 25:
                    return ((okhttp3.Request.Builder) obj).build();
                case 26:
                    return ((okhttp3.Request.Builder) obj).build();
                case 27:
                    // Accepts a trimmed length from 1 to 60: "  ab  " trims to 2 and passes, a
                    // blank string trims to 0 and fails, and 61 characters fail.
                    int length = Strings.trim((String) obj).toString().length();
                    return Boolean.valueOf(1 <= length && length < 61);
                case 28:
                    Friend friend3 = (Friend) obj;
                    friend3.getClass();
                    // The family relation is kept in the friend's status (UserShort has no relation field).
                    return HashUtils.isEqual(friend3.status, "fam-in");
                // Handles kind 5 and every other kind without its own case: the friend's user name
                // is returned as stored, without lower-casing.
                default:
                    Friend friend4 = (Friend) obj;
                    friend4.getClass();
                    return friend4.user.userName;
            }
        } catch (Throwable thrown) {
            // sneakyThrow itself throws, so this throw is never reached; it only lets the method
            // end without a return value.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions such as the IOException of getCanonicalFile() without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown as it is,
        // keeping its type and stack trace.
        throw (T) thrown;
    }
}

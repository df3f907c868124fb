/*
 * Loads one directory record by id from a list of offline SQLite directory databases, or fills a
 * draw scope with a translucent rectangle, depending on which constructor built the object. Each
 * constructor fixes a kind code and an id, and invoke hands its single argument to load, which
 * switches on that code. Kinds 0, 1 and 2 read a building, a transit stop or an organization. They
 * try the databases in list order, return the first complete record found, and return null when no
 * database matches. Every cursor they open is closed on both the normal and the error path, while
 * cancellation and database corruption errors pass through and other failures in optional lookups
 * become missing data. Kind 3 draws with an alpha read from a shared state holder.
 */
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;

import tm.takmyn.core.model.AddressExtra;
import tm.takmyn.core.model.Brand;
import tm.takmyn.core.model.BuildingDetails;
import tm.takmyn.core.model.BuildingRef;
import tm.takmyn.core.model.Hours;
import tm.takmyn.core.model.OpenStatus;
import tm.takmyn.core.model.OrgDetails;
import tm.takmyn.core.model.Photo;
import tm.takmyn.core.model.RubricCount;
import tm.takmyn.core.model.RubricRef;
import tm.takmyn.core.model.StopDetails;
import tm.takmyn.core.model.StopRoute;

public final class DirectoryLoader implements UnaryFunction {
    /**
     * Selects the branch of load: 0 building, 1 stop, 2 organization, and any other value the
     * drawing branch; the four constructors set it to 0 through 3.
     */
    public final byte kind;
    /**
     * Row id that kinds 0 to 2 look up; the drawing kind passes it unchanged to fillRect.
     */
    public final long entityId;
    /**
     * Holds the Language for kinds 0 to 2 and the StateFlowHolder for kind 3; load casts it
     * according to kind, so a mismatched pair would fail with ClassCastException.
     */
    public final Object captured;

    /**
     * Building loader (kind 0). The three Language and OfflineDirectory overloads differ only in
     * parameter order, and that order alone picks the kind.
     */
    public DirectoryLoader(OfflineDirectory offlineDirectory, long entityId, Language language) {
        this.kind = 0;
        this.entityId = entityId;
        this.captured = language;
    }

    /**
     * Stop loader (kind 1); same arguments as the building loader in a different order.
     */
    public DirectoryLoader(long entityId, Language language, OfflineDirectory offlineDirectory) {
        this.kind = 1;
        this.entityId = entityId;
        this.captured = language;
    }

    /**
     * Organization loader (kind 2).
     */
    public DirectoryLoader(Language language, OfflineDirectory offlineDirectory, long entityId) {
        this.kind = 2;
        this.captured = language;
        this.entityId = entityId;
    }

    /**
     * Drawing function (kind 3); the holder's value later supplies the alpha.
     */
    public DirectoryLoader(long entityId, StateFlowHolder stateFlowHolder) {
        this.kind = 3;
        this.entityId = entityId;
        this.captured = stateFlowHolder;
    }

    /**
     * For kinds 0 to 2 the argument must be a List of DirectoryDatabase, and for kind 3 a
     * DrawScope; the return value is a record, null, or the unit value.
     */
    @Override
    public final Object invoke(Object obj) {
        // The directory reads declare IOException; it leaves unchecked, as the Kotlin caller sees it.
        try {
            return load(obj);
        } catch (java.io.IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
    }

    private Object load(Object obj) throws java.io.IOException {
        switch (this.kind) {
            case 0: {
                Language language = (Language) this.captured;
                long buildingId = this.entityId;
                // Databases are tried in list order, and the first one whose buildings table
                // yields a row with coordinates wins, so earlier databases shadow later ones for
                // the same id.
                List<DirectoryDatabase> dbs = (List<DirectoryDatabase>) obj;
                for (DirectoryDatabase dd : dbs) {
                    // An optional column that a database lacks is replaced by a NULL or 0 literal,
                    // so the select list always has sixteen columns and the indices 13 to 15 read
                    // below stay valid on older schemas.
                    Cursor cursor = dd.db.rawQuery(StringConcat.concat("SELECT id, name, name_tk, name_ru, name_en, address_tk, address_ru, address_en, lat, lon, levels, geometry, orgs_count, ",
                            dd.columnsOf("buildings").contains("housenumber") ? "housenumber" : "NULL", ", ",
                            dd.columnsOf("buildings").contains("approx") ? "approx" : "0", StringConcat.concat(", ",
                            dd.columnsOf("buildings").contains("height") ? "height" : "NULL",
                            " FROM buildings WHERE id = ?")), new String[]{String.valueOf(buildingId)});
                    BuildingDetails building = null;
                    try {
                        // Only the first row of the result is read.
                        if (cursor.moveToFirst()) {
                            long id = cursor.getLong(0);
                            // pickLocalized receives the tk, ru and en variants and then the plain
                            // name column; the address on the next line passes null in that last
                            // place, so it has no unlocalized fallback.
                            String name = RouteUiUtils.pickLocalized(language, TransitRoutes.getNullableString(cursor, 2), TransitRoutes.getNullableString(cursor, 3), TransitRoutes.getNullableString(cursor, 4), TransitRoutes.getNullableString(cursor, 1));
                            String address = RouteUiUtils.pickLocalized(language, TransitRoutes.getNullableString(cursor, 5), TransitRoutes.getNullableString(cursor, 6), TransitRoutes.getNullableString(cursor, 7), null);
                            Double lat = TransitRoutes.getNullableDouble(cursor, 8);
                            // A row with a null lat or lon leaves building null, and the loop then
                            // moves on to the next database as if the id were absent.
                            if (lat != null) {
                                double latValue = lat.doubleValue();
                                Double lon = TransitRoutes.getNullableDouble(cursor, 9);
                                if (lon != null) {
                                    double lonValue = lon.doubleValue();
                                    Integer levels = TransitRoutes.getNullableInt(cursor, 10);
                                    Double height = TransitRoutes.getNullableDouble(cursor, 15);
                                    String geometryJson = TransitRoutes.getNullableString(cursor, 11);
                                    kotlinx.serialization.json.JsonElement geometry = null;
                                    if (geometryJson != null) {
                                        // malformed geometry is ignored
                                        Object parsed;
                                        try {
                                            parsed = AppJson.json.parseToJsonElement(geometryJson);
                                        } catch (Throwable th) {
                                            parsed = null;
                                        }
                                        geometry = (kotlinx.serialization.json.JsonElement) parsed;
                                    }
                                    Integer orgsCount = TransitRoutes.getNullableInt(cursor, 12);
                                    // A NULL orgs_count is reported as 0.
                                    int orgsCountValue = orgsCount != null ? orgsCount.intValue() : 0;
                                    String houseNumber = TransitRoutes.getNullableString(cursor, 13);
                                    Integer approx = TransitRoutes.getNullableInt(cursor, 14);
                                    // approx is read as an integer flag: any nonzero value gives
                                    // true, while NULL or the 0 literal selected for schemas
                                    // without the column gives false.
                                    building = new BuildingDetails(id, name, address, houseNumber, (approx != null ? approx.intValue() : 0) != 0, latValue, lonValue, levels, height, geometry, orgsCountValue);
                                }
                            }
                        }
                    } catch (Throwable th) {
                        // On failure the cursor and the throwable are handed to closeFinally
                        // before rethrowing, so the cursor is released on the error path too; the
                        // normal path closes it right after the try.
                        Closeables.closeFinally(cursor, th);
                        throw th;
                    }
                    cursor.close();
                    if (building == null) {
                        continue;
                    }
                    String area;
                    try {
                        double areaLat = building.lat;
                        double areaLon = building.lon;
                        // The area label is optional. CancellationException is caught first only
                        // to rethrow it, because it is itself an Exception and the next clause
                        // would otherwise swallow it. Corruption errors also propagate, and any
                        // other failure leaves area null.
                        area = OfflineDirectory.loadArea(dd, new LatLng2(areaLat, areaLon), language).format(null);
                    } catch (CancellationException e) {
                        throw e;
                    } catch (Exception e) {
                        if (MbTilesDatabase.Companion.isCorruptionError(e)) {
                            throw e;
                        }
                        area = null;
                    }
                    // Entrances are loaded only after a building row was found, and unlike the
                    // area, any error here propagates.
                    List entrances = OfflineDirectory.loadEntrances(dd, buildingId);
                    // The third element of builderOf's result maps a rubric id to its RubricRow;
                    // it resolves the grouped rubric ids and is also used to climb parent links.
                    LinkedHashMap rubricsById = (LinkedHashMap) OfflineDirectory.builderOf(dd).third;
                    HashMap<Long, Integer> countsByRubric = new HashMap<>();
                    // Only active orgs in this building are counted, one row per rubric_id; a row
                    // with a NULL rubric_id is dropped below.
                    Cursor countCursor = dd.db.rawQuery("SELECT rubric_id, count(*) FROM orgs WHERE building_id = ? AND status = 'active' GROUP BY rubric_id",
                            new String[]{String.valueOf(buildingId)});
                    try {
                        while (countCursor.moveToNext()) {
                            Long rubricId = TransitRoutes.getNullableLong(countCursor, 0);
                            if (rubricId != null) {
                                // A rubric id missing from the map leaves rubric null, and that
                                // row's count is skipped.
                                RubricRow rubric = (RubricRow) rubricsById.get(rubricId.longValue());
                                // counts go to the top-level rubric, following at most ten parent links
                                if (rubric != null) {
                                    int depth = 0;
                                    while (true) {
                                        Long parentId = rubric.parentId;
                                        if (parentId == null) {
                                            break;
                                        }
                                        int nextDepth = depth + 1;
                                        // The check uses the depth before it is incremented, so
                                        // hops happen at depths 0 through 9. The walk also stops
                                        // at the last known rubric when a parent id is not in the
                                        // map.
                                        if (depth >= 10) {
                                            break;
                                        }
                                        RubricRow parent = (RubricRow) rubricsById.get(parentId);
                                        if (parent == null) {
                                            break;
                                        }
                                        rubric = parent;
                                        depth = nextDepth;
                                    }
                                }
                                if (rubric == null) {
                                    continue;
                                }
                                long topId = rubric.id;
                                Integer current = countsByRubric.get(topId);
                                // Counts from several child rubrics add up under their shared top
                                // id. For example, rows (7, 2) and (3, 5), where rubric 7's parent
                                // is 3 and 3 has no parent, give {3: 7}.
                                countsByRubric.put(topId, (current != null ? current.intValue() : 0) + countCursor.getInt(1));
                            }
                        }
                    } catch (Throwable th) {
                        Closeables.closeFinally(countCursor, th);
                        throw th;
                    }
                    countCursor.close();
                    // Entries are ordered with KeyedComparator code 10 before they become
                    // RubricCount values, and a top id that no longer resolves in the map is
                    // skipped.
                    Iterable sortedEntries = ListUtils.sortedWith((Iterable) countsByRubric.entrySet(), new KeyedComparator((byte) 10));
                    ArrayList<RubricCount> rubricCounts = new ArrayList<>();
                    for (Map.Entry entry : (Iterable<Map.Entry>) sortedEntries) {
                        Long rubricId = (Long) entry.getKey();
                        Integer count = (Integer) entry.getValue();
                        RubricRow rubric = (RubricRow) rubricsById.get(rubricId);
                        RubricCount rubricCount;
                        if (rubric != null) {
                            String code = rubric.slug;
                            String rubricName = rubric.localizedName(language);
                            String icon = rubric.icon;
                            rubricCount = new RubricCount(count.intValue(), code, rubricName, icon);
                        } else {
                            rubricCount = null;
                        }
                        if (rubricCount != null) {
                            rubricCounts.add(rubricCount);
                        }
                    }
                    // The building is rebuilt with every field read earlier plus the area label,
                    // entrances and rubric counts; returning here ends the search over the
                    // remaining databases.
                    return new BuildingDetails(building.id, building.name, building.address, building.houseNumber, building.street, building.approx, building.postcode, building.lat, building.lon, building.levels, building.height, building.city, area, building.district, building.geometry, entrances, building.orgsCount, rubricCounts);
                }
                // No database had a matching building row with both coordinates.
                return null;
            }
            case 1: {
                Language language = (Language) this.captured;
                long stopId = this.entityId;
                List<DirectoryDatabase> dbs = (List<DirectoryDatabase>) obj;
                for (DirectoryDatabase dd : dbs) {
                    Cursor cursor = dd.db.rawQuery("SELECT id, name, name_tk, name_ru, name_en, lat, lon, kinds FROM stops WHERE id = ?",
                            new String[]{String.valueOf(stopId)});
                    StopDetails stop = null;
                    try {
                        if (cursor.moveToFirst()) {
                            long id = cursor.getLong(0);
                            String name = RouteUiUtils.pickLocalized(language, TransitRoutes.getNullableString(cursor, 2), TransitRoutes.getNullableString(cursor, 3), TransitRoutes.getNullableString(cursor, 4), TransitRoutes.getNullableString(cursor, 1));
                            // A stop with no usable name in any language gets an empty string
                            // rather than null.
                            String stopName = name == null ? "" : name;
                            // Coordinates are read with getDouble directly, unlike the building
                            // branch, which treats NULL coordinates as no match.
                            double lat = cursor.getDouble(5);
                            double lon = cursor.getDouble(6);
                            String kindsText = TransitRoutes.getNullableString(cursor, 7);
                            ArrayList kinds;
                            if (kindsText != null) {
                                // The kinds column is a comma-separated list. Parts are trimmed
                                // and empty ones dropped, so " bus, tram,," becomes [bus, tram],
                                // and a NULL column gives the empty list.
                                Iterable parts = Strings.split(kindsText, new char[]{','});
                                ArrayList<String> trimmed = new ArrayList<>(CollectionUtils.sizeOrDefault(parts, 10));
                                for (String part : (Iterable<String>) parts) {
                                    trimmed.add(Strings.trim(part).toString());
                                }
                                kinds = new ArrayList<>();
                                for (String value : trimmed) {
                                    if (value.length() > 0) {
                                        kinds.add(value);
                                    }
                                }
                            } else {
                                kinds = null;
                            }
                            List kindList = kinds == null ? EmptyItems.INSTANCE : kinds;
                            // The stop is built first with an empty route list; the routes are
                            // filled in once the stop is known to exist in this database.
                            stop = new StopDetails(id, stopName, lat, lon, kindList, EmptyItems.INSTANCE);
                        }
                    } catch (Throwable th) {
                        Closeables.closeFinally(cursor, th);
                        throw th;
                    }
                    cursor.close();
                    if (stop == null) {
                        continue;
                    }
                    ArrayList<StopRoute> routes = new ArrayList<>();
                    // Wrapping stop_ids in commas gives every id, including the first and the
                    // last, a comma on each side. The LIKE pattern built from the id between "%,"
                    // and ",%" can then match it as a whole entry.
                    Cursor routeCursor = dd.db.rawQuery("SELECT v.id, v.route_id, v.stop_ids, r.ref, r.kind, r.color, r.name, r.schedule FROM variants v JOIN routes r ON r.id = v.route_id WHERE (',' || v.stop_ids || ',') LIKE ?",
                            new String[]{ColorUtils.likePattern(stopId, "%,", ",%")});
                    try {
                        while (routeCursor.moveToNext()) {
                            String stopIdsText = TransitRoutes.getNullableString(routeCursor, 2);
                            List stopIds;
                            if (stopIdsText != null) {
                                ArrayList<Long> parsedIds = new ArrayList<>();
                                for (String part : (Iterable<String>) Strings.split(stopIdsText, new char[]{','})) {
                                    // Parts that do not parse as a long are dropped rather than
                                    // failing the row.
                                    Long parsed = StringMatch.toLongOrNull(Strings.trim(part).toString());
                                    if (parsed != null) {
                                        parsedIds.add(parsed);
                                    }
                                }
                                stopIds = parsedIds;
                            } else {
                                stopIds = null;
                            }
                            if (stopIds == null) {
                                stopIds = EmptyItems.INSTANCE;
                            }
                            // variants that end at this stop are not listed
                            Long lastStop = (Long) ListUtils.lastOrNull(stopIds);
                            if (lastStop == null || lastStop.longValue() != stopId) {
                                // The terminal is the variant's last stop. With an empty or NULL
                                // stop list it is null, so the variant is kept with a null
                                // terminal name and direction.
                                Long terminalId = (Long) ListUtils.lastOrNull(stopIds);
                                String terminalName = terminalId != null ? OfflineDirectory.stopName(dd, terminalId.longValue(), language) : null;
                                // evaluateSchedule turns the schedule text into a pair: a possibly
                                // null interval first and an operating flag second.
                                ValuePair schedule = OfflineDirectory.evaluateSchedule(TransitRoutes.getNullableString(routeCursor, 7));
                                Double interval = (Double) schedule.first;
                                boolean operating = ((Boolean) schedule.second).booleanValue();
                                long routeId = routeCursor.getLong(1);
                                String ref = TransitRoutes.getNullableString(routeCursor, 3);
                                String routeRef = ref == null ? "" : ref;
                                String routeKind = TransitRoutes.getNullableString(routeCursor, 4);
                                if (routeKind == null) {
                                    // A route with no kind is treated as a bus, and a missing ref
                                    // becomes an empty string above.
                                    routeKind = "bus";
                                }
                                String color = TransitRoutes.getNullableString(routeCursor, 5);
                                String routeName = TransitRoutes.getNullableString(routeCursor, 6);
                                // The direction is an arrow followed by the terminal's localized
                                // name, or null when there is no terminal name.
                                String direction = terminalName != null ? "\u2192 " + terminalName : null;
                                Long variantId = routeCursor.getLong(0);
                                routes.add(new StopRoute(routeId, routeRef, routeKind, color, routeName, direction, variantId, interval, EmptyItems.INSTANCE, operating));
                            }
                        }
                    } catch (Throwable th) {
                        Closeables.closeFinally(routeCursor, th);
                        throw th;
                    }
                    routeCursor.close();
                    // Routes are sorted by two StopRouteSelector keys, the first taking priority,
                    // and the stop is rebuilt with this list in place of its empty one.
                    List sortedRoutes = ListUtils.sortedWith(routes, Comparisons.compareBy(new StopRouteSelector((byte) 0), new StopRouteSelector((byte) 1)));
                    return new StopDetails(stop.stopId, stop.stopName, stop.latitude, stop.longitude, stop.kinds, sortedRoutes);
                }
                return null;
            }
            case 2: {
                Language language = (Language) this.captured;
                List<DirectoryDatabase> dbs = (List<DirectoryDatabase>) obj;
                // The context chosen for the language is used later to transliterate a fallback
                // address and to compute the open status.
                ExtendedContext context = ConverterRegistry.forKind(language);
                for (DirectoryDatabase dd : dbs) {
                    Set<String> redirectColumns = dd.columnsOf("org_redirects");
                    SQLiteDatabase db = dd.db;
                    // orgId restarts from entityId for each database, so a redirect followed in
                    // one database does not carry over to the next.
                    long orgId = this.entityId;
                    // An empty column set means the database has no usable org_redirects table,
                    // and redirects are skipped.
                    if (!redirectColumns.isEmpty()) {
                        // Both column names come only from fixed literals: old_id or id for the
                        // source, target_id or survivor_id for the destination. If either is
                        // absent, no redirect is followed.
                        String fromColumn = redirectColumns.contains("old_id") ? "old_id" : redirectColumns.contains("id") ? "id" : null;
                        String toColumn = redirectColumns.contains("target_id") ? "target_id" : redirectColumns.contains("survivor_id") ? "survivor_id" : null;
                        if (fromColumn != null && toColumn != null) {
                            // follow the redirect chain for at most four hops
                            for (int hop = 0; hop < 4; hop++) {
                                Long target;
                                try {
                                    Cursor redirectCursor = db.rawQuery("SELECT " + toColumn + " FROM org_redirects WHERE " + fromColumn + " = ? LIMIT 1",
                                            new String[]{String.valueOf(orgId)});
                                    try {
                                        target = redirectCursor.moveToFirst() ? TransitRoutes.getNullableLong(redirectCursor, 0) : null;
                                    } catch (Throwable th) {
                                        Closeables.closeFinally(redirectCursor, th);
                                        throw th;
                                    }
                                    redirectCursor.close();
                                } catch (Exception e) {
                                    if (MbTilesDatabase.Companion.isCorruptionError(e)) {
                                        throw e;
                                    }
                                    target = null;
                                }
                                // The chain stops on no row, a NULL target, a failed query or a
                                // row pointing to itself. For example, 10 to 12 to 15 with no row
                                // for 15 ends with orgId 15 after three queries.
                                if (target == null || target.longValue() == orgId) {
                                    break;
                                }
                                orgId = target;
                            }
                        }
                    }
                    // The org is looked up under the id reached after redirects, and a database
                    // without it is skipped.
                    OrgRow org = (OrgRow) OfflineDirectory.loadOrgsById(dd, Lists.listOf(orgId)).get(orgId);
                    if (org == null) {
                        continue;
                    }
                    String photoUrl = org.photo;
                    Number brandId = org.brandId;
                    Number buildingId = org.buildingId;
                    LinkedHashMap rubricsById = (LinkedHashMap) OfflineDirectory.builderOf(dd).third;
                    // The primary rubricId, when not null, goes first, then the rubricIds list,
                    // with duplicates removed, so the primary keeps first place in the rubric
                    // list.
                    Iterable rubricIds = ListUtils.distinct(ListUtils.plus(Lists.listOfNotNull(org.rubricId), org.rubricIds));
                    ArrayList<RubricRow> rubrics = new ArrayList<>();
                    for (Number rubricId : (Iterable<Number>) rubricIds) {
                        RubricRow rubric = (RubricRow) rubricsById.get(rubricId.longValue());
                        if (rubric != null) {
                            rubrics.add(rubric);
                        }
                    }
                    ArrayList<RubricRef> rubricRefs = new ArrayList<>(CollectionUtils.sizeOrDefault(rubrics, 10));
                    for (RubricRow rubric : rubrics) {
                        long rubricId = rubric.id;
                        String code = rubric.slug;
                        String rubricName = rubric.localizedName(language);
                        rubricRefs.add(new RubricRef(rubricId, code, rubricName));
                    }
                    // The first id in that order that resolves in the map becomes the primary
                    // rubric and supplies the icon and color. Unresolved ids are passed over, and
                    // if none resolves the primary rubric is null.
                    Iterator iterator = rubricIds.iterator();
                    RubricRow primaryRubric;
                    do {
                        if (!iterator.hasNext()) {
                            primaryRubric = null;
                            break;
                        }
                        primaryRubric = (RubricRow) rubricsById.get(((Number) iterator.next()).longValue());
                    } while (primaryRubric == null);
                    Hours hours = OfflineDirectory.Companion.parseHours(language, org.hours);
                    BuildingRef buildingRef;
                    if (buildingId != null) {
                        long buildingIdValue = buildingId.longValue();
                        Set<String> buildingColumns = dd.columnsOf("buildings");
                        // As in the building branch, a missing geometry or height column is
                        // selected as NULL so that indices 7 and 8 stay fixed.
                        Cursor buildingCursor = db.rawQuery(StringConcat.concat("SELECT id, name, name_tk, name_ru, name_en, levels, orgs_count, ",
                                !buildingColumns.contains("geometry") ? "NULL" : "geometry", ", ",
                                !buildingColumns.contains("height") ? "NULL" : "height", " FROM buildings WHERE id = ?"),
                                new String[]{String.valueOf(buildingIdValue)});
                        try {
                            if (buildingCursor.moveToFirst()) {
                                String geometryJson = TransitRoutes.getNullableString(buildingCursor, 7);
                                kotlinx.serialization.json.JsonElement geometry;
                                if (geometryJson != null) {
                                    // malformed geometry is ignored
                                    Object parsed;
                                    try {
                                        parsed = AppJson.json.parseToJsonElement(geometryJson);
                                    } catch (Throwable th) {
                                        parsed = null;
                                    }
                                    geometry = (kotlinx.serialization.json.JsonElement) parsed;
                                } else {
                                    geometry = null;
                                }
                                long refId = buildingCursor.getLong(0);
                                String buildingName = RouteUiUtils.pickLocalized(language, TransitRoutes.getNullableString(buildingCursor, 2), TransitRoutes.getNullableString(buildingCursor, 3), TransitRoutes.getNullableString(buildingCursor, 4),
                                        TransitRoutes.getNullableString(buildingCursor, 1));
                                Integer levels = TransitRoutes.getNullableInt(buildingCursor, 5);
                                Double height = TransitRoutes.getNullableDouble(buildingCursor, 8);
                                Integer orgsCount = TransitRoutes.getNullableInt(buildingCursor, 6);
                                int orgsCountValue = orgsCount != null ? orgsCount.intValue() : 0;
                                buildingRef = new BuildingRef(refId, buildingName, levels, height, orgsCountValue, geometry);
                            } else {
                                buildingRef = null;
                            }
                        } catch (Throwable th) {
                            Closeables.closeFinally(buildingCursor, th);
                            throw th;
                        }
                        buildingCursor.close();
                    } else {
                        buildingRef = null;
                    }
                    List entrances;
                    if (buildingId != null) {
                        entrances = OfflineDirectory.loadEntrances(dd, buildingId.longValue());
                    } else {
                        entrances = null;
                    }
                    // An org without a building, or whose building has no entrances result, gets
                    // the empty list, never null.
                    List entranceList = entrances == null ? EmptyItems.INSTANCE : entrances;
                    int brandOrgCount;
                    if (brandId != null) {
                        long brandIdValue = brandId.longValue();
                        // distinct active orgs of the brand across all databases
                        HashSet<Long> brandOrgIds = new HashSet<>();
                        for (DirectoryDatabase other : dbs) {
                            Cursor brandCursor = other.db.rawQuery("SELECT id FROM orgs WHERE brand_id = ? AND status = 'active'",
                                    new String[]{String.valueOf(brandIdValue)});
                            try {
                                while (brandCursor.moveToNext()) {
                                    brandOrgIds.add(brandCursor.getLong(0));
                                }
                            } catch (Throwable th) {
                                Closeables.closeFinally(brandCursor, th);
                                throw th;
                            }
                            brandCursor.close();
                        }
                        // The size of the set is the count; an org without a brand gets 0 and runs
                        // no brand query.
                        brandOrgCount = brandOrgIds.size();
                    } else {
                        brandOrgCount = 0;
                    }
                    // The description is read by its own query on the redirected id rather than
                    // from OrgRow, and a missing row gives a null description.
                    Cursor descriptionCursor = db.rawQuery("SELECT description_tk, description_ru, description_en FROM orgs WHERE id = ?",
                            new String[]{String.valueOf(orgId)});
                    String description;
                    try {
                        description = descriptionCursor.moveToFirst()
                                ? RouteUiUtils.pickLocalized(language, TransitRoutes.getNullableString(descriptionCursor, 0), TransitRoutes.getNullableString(descriptionCursor, 1), TransitRoutes.getNullableString(descriptionCursor, 2), null) : null;
                    } catch (Throwable th) {
                        Closeables.closeFinally(descriptionCursor, th);
                        throw th;
                    }
                    descriptionCursor.close();
                    LatLng2 point = new LatLng2(org.lat, org.lon);
                    AreaNames area;
                    try {
                        // Handled like the building area: cancellation and corruption propagate,
                        // and any other failure leaves area null, which then makes city and
                        // district null too.
                        area = OfflineDirectory.loadArea(dd, point, language);
                    } catch (CancellationException e) {
                        throw e;
                    } catch (Exception e) {
                        if (MbTilesDatabase.Companion.isCorruptionError(e)) {
                            throw e;
                        }
                        area = null;
                    }
                    long id = org.id;
                    String name = org.localizedName(language);
                    String icon = primaryRubric != null ? primaryRubric.icon : null;
                    String color = primaryRubric != null ? primaryRubric.color : null;
                    double lat = org.lat;
                    double lon = org.lon;
                    // The address comes from the first source that yields one: the org's own
                    // localized address, then its building's address, then the nested fallbacks
                    // below.
                    String address = RouteUiUtils.pickLocalized(language, org.addressTk, org.addressRu, org.addressEn, null);
                    if (address == null) {
                        if (buildingId != null) {
                            address = OfflineDirectory.addressOfBuilding(dd, buildingId.longValue(), language);
                        } else {
                            address = null;
                        }
                        if (address == null) {
                            // fall back to the nearest building address, then to street and area
                            try {
                                String buildingAddress = OfflineDirectory.findBuildingAddress(dd, point, language);
                                // The nearest building address counts only if transliteration
                                // through the context returns non-null; otherwise the street is
                                // tried.
                                if (buildingAddress == null || (address = context.transliterate(buildingAddress)) == null) {
                                    String street = OfflineDirectory.findStreetName(dd, point, language);
                                    if (street != null) {
                                        AreaNames nearArea = OfflineDirectory.loadArea(dd, point, language);
                                        String district = nearArea.district;
                                        // The street is joined with the district, or with the city
                                        // when the district is null, and nulls are skipped. For
                                        // street S, no district and city C, the address is "S, C".
                                        // With no street the address stays null.
                                        address = ListUtils.joinToString(ArrayUtils.filterNotNull(new String[]{street, district == null ? nearArea.city : district}), ", ",
                                                null, null, null, 62);
                                    } else {
                                        address = null;
                                    }
                                }
                            } catch (Exception e) {
                                if (MbTilesDatabase.Companion.isCorruptionError(e)) {
                                    throw e;
                                }
                                // Any non-corruption failure in this fallback is logged as a
                                // warning and leaves the address null instead of failing the whole
                                // org.
                                ColorUtils.warn("Org near address failed: ", e.getMessage(), "OfflineDirectory");
                                address = null;
                            }
                        }
                    }
                    AddressExtra addressExtra = OfflineDirectory.Companion.parseAddress(language, org.addressExtra);
                    String city = area != null ? area.city : null;
                    String district = area != null ? area.district : null;
                    // Extra address data, phones and, further down, attributes are parsed from raw
                    // OrgRow fields by Companion helpers using the language.
                    List phones = OfflineDirectory.Companion.parsePhones(language, org.phones);
                    Cursor linksCursor = db.rawQuery("SELECT links FROM orgs WHERE id = ?",
                            new String[]{String.valueOf(orgId)});
                    List links;
                    try {
                        // Links come from a separate query on the redirected id, and a missing row
                        // yields the empty list rather than null.
                        links = linksCursor.moveToFirst() ? OfflineDirectory.Companion.parseLinks(language, TransitRoutes.getNullableString(linksCursor, 0)) : EmptyItems.INSTANCE;
                    } catch (Throwable th) {
                        Closeables.closeFinally(linksCursor, th);
                        throw th;
                    }
                    linksCursor.close();
                    // The open status is derived from the org row, the parsed hours and the
                    // language context.
                    OpenStatus openStatus = OfflineDirectory.openStatus(org, hours, context);
                    List attributes = OfflineDirectory.Companion.parseAttributes(language, org.attributes);
                    Double rating = org.rating;
                    int ratingCount = org.reviews;
                    // The single photo URL fills both Photo arguments, and photoCount is 1 with a
                    // URL and 0 without.
                    List photos = photoUrl != null ? Lists.listOf(new Photo(photoUrl, photoUrl)) : null;
                    List photoList = photos == null ? EmptyItems.INSTANCE : photos;
                    int photoCount = photoUrl != null ? 1 : 0;
                    Brand brand;
                    if (brandId != null) {
                        // The brand carries the distinct active org count from all databases and
                        // the org's own localized name.
                        brand = new Brand(brandId.longValue(), brandOrgCount, org.localizedName(language));
                    } else {
                        brand = null;
                    }
                    // A null status is reported as active.
                    String status = org.status == null ? "active" : org.status;
                    boolean verified = org.verified;
                    return new OrgDetails(id, name, rubricRefs, icon, color, description, lat, lon, address, addressExtra, city, district, buildingRef, phones,
                            links, hours, openStatus, attributes, rating, ratingCount, photoList, photoCount, brand, entranceList, status, verified);
                }
                // No database contained the org, even after redirects.
                return null;
            }
            default: {
                StateFlowHolder stateFlowHolder = (StateFlowHolder) this.captured;
                androidx.compose.ui.graphics.drawscope.DrawScope canvasScope = (androidx.compose.ui.graphics.drawscope.DrawScope) obj;
                // The state value is clamped to the range 0 to 1, so 1.4 draws with alpha 1.0 and
                // -0.2 with 0.0.
                float alpha = MathUtils.coerceIn(((Number) stateFlowHolder.getValue()).floatValue(), 0.0f, 1.0f);
                // entityId goes in as the first long argument, with zeros for the next two and the
                // clamped alpha after them.
                CanvasScope.fillRect(canvasScope, this.entityId, 0L, 0L, alpha, 118);
                // The drawing branch returns the unit value, whereas the loaders return a record
                // or null.
                return UnitValue.INSTANCE;
            }
        }
    }
}

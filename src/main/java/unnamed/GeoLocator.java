/*
 * Turns one coordinate into a GeoAt place by querying each candidate DirectoryDatabase's SQLite
 * tables directly. invoke receives the directory list and keeps those whose padded bounds hold the
 * point. It then sorts them and runs a building pass over the sorted list. That pass returns at
 * the first directory with a building polygon containing the point, together with up to 20 of that
 * building's active organizations. Only when no directory yields such a building does a second
 * pass, in the same order, try a near label and then the nearest covering street, returning null
 * if every directory fails.
 */
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.concurrent.CancellationException;

import tm.takmyn.core.model.BuildingDetails;
import tm.takmyn.core.model.GeoAt;
import tm.takmyn.core.model.GeoAtBuilding;

// Resolves a coordinate against the offline directories: first to a building that contains it,
// then to a nearby label, then to the closest street whose bounds cover it.
public final class GeoLocator implements Callback3 {
    /**
     * Passed to ConverterRegistry.forKind for the ExtendedContext strings and to
     * RouteUiUtils.localized with each group of _tk, _ru and _en columns.
     */
    public final Language context;
    public final double lat;
    public final double lon;

    public GeoLocator(Language context, double lat, double lon, OfflineDirectory directory) {
        this.context = context;
        this.lat = lat;
        this.lon = lon;
    }

    @Override
    public final Object invoke(Object directories) {
        // The directory reads declare IOException; it leaves unchecked, as the Kotlin caller sees it.
        try {
            return locate(directories);
        } catch (java.io.IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
    }

    private Object locate(Object directories) throws java.io.IOException {
        // Elements are cast to DirectoryDatabase below, so the list may hold only those; an empty
        // list skips both passes and yields null.
        List directories2 = (List)directories;
        ExtendedContext lang = ConverterRegistry.forKind(context);
        GeoPoint p = new GeoPoint(lat, lon);

        // Keep directories whose bounds, padded by 5%, contain the point (or that have no bounds).
        ArrayList array = new ArrayList();
        for (Object element : directories2) {
            DirectoryDatabase it = (DirectoryDatabase)element;
            BoundingBox2 m = it.bounds;
            boolean overlaps = true;
            if (m != null) {
                // Padding is 5% of each span: bounds west 58.0 and east 58.4 give a pad of 0.02,
                // so a point at lon 58.41 still passes.
                double pad = (m.east - m.west) * 0.05;
                double padLat = (m.north - m.south) * 0.05;
                BoundingBox2 padded = new BoundingBox2(m.west - pad, m.south - padLat, m.east + pad, m.north + padLat);
                overlaps = padded.contains(p);
            }

            if (overlaps) {
                array.add(element);
            }
        }

        // Both passes walk this order and stop at the first hit, so the comparator decides which
        // directory wins when several overlap.
        List containing = ListOps.sortedWith(array, new ModeComparator(p, (byte)7));
        for (Object element : containing) {
            DirectoryDatabase it1 = (DirectoryDatabase)element;
            // Coarse search box around the point, built with 150.0; the BETWEEN clauses use it as
            // a cheap prefilter before the exact polygon test.
            BoundingBox2 tb = OfflineDirectory.boundingBox(p, 150.0);
            SQLiteDatabase db;
            // Some schemas lack the approx or height columns; selecting NULL, 0 or NULL in their
            // place keeps indices 13 to 15 fixed, so the cursor reads below work on either schema.
            String sql =
                "SELECT id, name, name_tk, name_ru, name_en, address_tk, address_ru, address_en, lat, lon, levels, geometry, orgs_count, " +
                    (
                        it1.getColumnNames("buildings").contains("approx")
                            ? "housenumber, approx"
                            : "NULL, 0"
                    ) +
                    ", " +
                    (
                        it1.getColumnNames("buildings").contains("height")
                            ? "height"
                            : "NULL"
                    ) +
                    " FROM buildings WHERE lat BETWEEN ? AND ? AND lon BETWEEN ? AND ?";
            // Parameters follow the placeholder order: south and north bound lat, then west and
            // east bound lon.
            Cursor c = (db = it1.database)
                .rawQuery(
                    sql,
                    new String[]{String.valueOf(tb.south), String.valueOf(tb.north), String.valueOf(tb.west), String.valueOf(tb.east)}
                );
            BuildingDetails found = null;
            try {
                // The found check ends the scan at the first row whose polygon contains the point;
                // later matching rows are never read.
                while (c.moveToNext() && found == null) {
                    String geomJson = TransitRoutes.getNullableString(c, 11);
                    // Rows without geometry are skipped, so a building stored with only lat and
                    // lon never matches.
                    if (geomJson == null || !GeometryUtils.containsPoint(lat, lon, geomJson)) {
                        continue;
                    }

                    // An unparsable geometry is treated as missing.
                    Object geometry;
                    try {
                        geometry = NetworkConstants.LAZY_INSTANCE.parse(geomJson);
                    } catch (Throwable parseError) {
                        geometry = new FailureResult(parseError);
                    }
                    if (geometry instanceof FailureResult) {
                        geometry = null;
                    }

                    // Column map: 0 is id, 2 to 4 are localized names with column 1 passed last,
                    // and 5 to 7 are the address. 8 and 9 are lat and lon, 10 is levels, and 12 is
                    // orgs_count, with null read as 0. 13 is housenumber, 14 is approx (only a
                    // non-null, non-zero value counts as true) and 15 is height.
                    BuildingDetails found2 = new BuildingDetails(
                        c.getLong(0),
                        RouteUiUtils.localized(
                            context,
                            TransitRoutes.getNullableString(c, 2),
                            TransitRoutes.getNullableString(c, 3),
                            TransitRoutes.getNullableString(c, 4),
                            TransitRoutes.getNullableString(c, 1)
                        ),
                        RouteUiUtils.localized(
                            context,
                            TransitRoutes.getNullableString(c, 5),
                            TransitRoutes.getNullableString(c, 6),
                            TransitRoutes.getNullableString(c, 7),
                            null
                        ),
                        TransitRoutes.getNullableString(c, 13),
                        TransitRoutes.getNullableInt(c, 14) != null && TransitRoutes.getNullableInt(c, 14).intValue() != 0,
                        c.getDouble(8),
                        c.getDouble(9),
                        TransitRoutes.getNullableInt(c, 10),
                        TransitRoutes.getNullableDouble(c, 15),
                        (kotlinx.serialization.json.JsonElement)geometry,
                        TransitRoutes.getNullableInt(c, 12) != null ? TransitRoutes.getNullableInt(c, 12).intValue() : 0
                    );
                    found = found2;
                }
            } catch (Throwable error) {
                try {
                    throw error;
                } finally {
                    Closeables.closeFinally(c, error);
                }
            }
            c.close();
            // A directory without a containing building falls through to the next one in sorted
            // order.
            if (found == null) {
                continue;
            }

            BuildingDetails bld = found;
            String name = bld.name;
            // At most 20 organizations with status active, ordered by ascending rank in the SQL.
            List ents = OfflineDirectory.queryOrgs(
                it1,
                "building_id = ? AND status = 'active' ORDER BY rank LIMIT 20",
                new String[]{String.valueOf(bld.id)}
            );
            ArrayList array1 = new ArrayList(CollectionSizes.sizeOrDefault(ents, 10));
            ListIterator idx = ents.listIterator(0);
            while (true) {
                ListIterator iw = idx;
                if (!iw.hasNext()) {
                    break;
                }

                // Each row becomes a short organization entry built against this directory, its
                // builder and the point p.
                array1.add(
                    OfflineDirectory.toOrgShort(
                        (OrgRow)iw.next(),
                        context,
                        lang,
                        OfflineDirectory.builderOf(it1),
                        p,
                        it1
                    )
                );
            }

            // The building summary carries neither geometry nor organizations; both are passed to
            // GeoAt separately.
            GeoAtBuilding atBld = new GeoAtBuilding(
                bld.id,
                bld.name,
                bld.orgsCount,
                bld.levels,
                bld.height,
                bld.housenumber,
                bld.addressApprox
            );
            // With an address, the address leads and the area names supply the next text; without
            // one, the building name or the generic building label is used.
            if (bld.address != null) {
                String area;
                // Area lookup failures degrade to a null area, except cancellation and errors that
                // TileUtil.isCorruptionError flags, which propagate.
                try {
                    area = OfflineDirectory.areaNames(it1, p, context).joinExcluding(null);
                } catch (CancellationException cancelled) {
                    throw cancelled;
                } catch (Exception error) {
                    if (TileUtil.isCorruptionError(error)) {
                        throw error;
                    }

                    area = null;
                }

                // An approximate address joins the approximate label and the area with " · ": area
                // X gives "label · X", and a null area leaves just the label. An exact address
                // uses the area, or the building name when no area was found.
                String title = bld.addressApprox
                    ? ListOps.joinToString(ArrayStats.listOfNotNull(new String[]{lang.approximateLabel(), area}), " · ", null, null, null, 62)
                    : (area != null ? area : name);
                return new GeoAt(lat, lon, bld.address, title, atBld, bld.geometry, array1);
            }

            // Errors from this near-label lookup are not caught here, unlike the area lookup
            // above.
            AreaNames label = OfflineDirectory.nearLabel(it1, p, context, lang);
            return new GeoAt(
                lat,
                lon,
                name != null ? name : lang.buildingLabel(),
                label != null ? label.primary : null,
                atBld,
                bld.geometry,
                array1
            );
        }

        // Second pass, reached only when no directory produced a building; it uses the same sorted
        // order.
        Iterator organization = containing.iterator();
        GeoAt at;

        while (true) {
            if (!organization.hasNext()) {
                at = null;
                break;
            }

            DirectoryDatabase it2 = (DirectoryDatabase)organization.next();
            // A near label takes precedence over streets for this directory, and its primary and
            // secondary texts go into the GeoAt.
            AreaNames near = OfflineDirectory.nearLabel(it2, p, context, lang);
            if (near != null) {
                at = new GeoAt(lat, lon, 112, near.primary, near.secondary);
                break;
            }

            SQLiteDatabase db = it2.database;
            // Selects streets whose stored bounding box covers the point, that is west <= lon <=
            // east and south <= lat <= north, matching the parameter order below.
            String sql = "SELECT name, name_tk, name_ru, name_en, lat, lon FROM streets WHERE west <= ? AND east >= ? AND south <= ? AND north >= ?";
            Cursor c = db.rawQuery(
                sql,
                new String[]{String.valueOf(lon), String.valueOf(lon), String.valueOf(lat), String.valueOf(lat)}
            );
            // Tracks the nearest street by GeoMath.distance to its stored lat and lon. Rows
            // missing either coordinate are ignored, and the strict < keeps the first of equal
            // distances.
            double best = Double.MAX_VALUE;
            String bestName = null;
            Cursor st = c;

            try {
                while (st.moveToNext()) {
                    Double slat = TransitRoutes.getNullableDouble(st, 4);
                    if (slat != null) {
                        double slat2 = slat.doubleValue();
                        Double slon = TransitRoutes.getNullableDouble(st, 5);
                        if (slon != null) {
                            double d2 = GeoMath.distance(lat, lon, slat2, slon.doubleValue());
                            if (d2 < best) {
                                bestName = RouteUiUtils.localized(
                                    context,
                                    TransitRoutes.getNullableString(st, 1),
                                    TransitRoutes.getNullableString(st, 2),
                                    TransitRoutes.getNullableString(st, 3),
                                    TransitRoutes.getNullableString(st, 0)
                                );
                                best = d2;
                            }
                        }
                    }
                }
            } catch (Throwable error) {
                try {
                    throw error;
                } finally {
                    Closeables.closeFinally(st, error);
                }
            }
            st.close();

            // A directory with no covering street moves on to the next one; after the last, at is
            // still null and locate returns null.
            if (bestName != null) {
                at = new GeoAt(lat, lon, 120, bestName, null);
                break;
            }
        }

        return at;
    }
}

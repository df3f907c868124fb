/*
 * Draws search results as clustered points on a MapLibre map and resolves taps on them. setItems
 * keeps only items with both coordinates, rebuilds the key index and asks for a refresh. refresh
 * turns every item except the selected one into a GeoJSON feature and replaces the data of the
 * "tk-search" source. addFriendLayers must have added that source and its layers to the style
 * first, otherwise refresh finds no source and sets nothing. onHitTest reads the rendered features
 * under a tap and either zooms into a cluster or maps a point back to its item through itemsByKey.
 */
package unnamed;

import android.graphics.RectF;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.maplibre.android.camera.CameraUpdateFactory;
import org.maplibre.android.geometry.LatLng;
import org.maplibre.android.maps.MapLibreMap;
import org.maplibre.android.maps.Style;
import org.maplibre.android.style.expressions.Expression;
import org.maplibre.android.style.layers.CircleLayer;
import org.maplibre.android.style.layers.Layer;
import org.maplibre.android.style.layers.PropertyFactory;
import org.maplibre.android.style.layers.SymbolLayer;
import org.maplibre.android.style.sources.GeoJsonOptions;
import org.maplibre.android.style.sources.GeoJsonSource;
import org.maplibre.geojson.Feature;
import org.maplibre.geojson.FeatureCollection;
import org.maplibre.geojson.Point;

import tm.takmyn.core.model.GeoItem;
import tm.takmyn.core.model.OrgShort;

public final class SearchLayer extends MapOverlay2 {
    public static final SearchLayerCompanion Companion = new SearchLayerCompanion();
    /**
     * Holds items with both coordinates set; it starts as EmptyItems.INSTANCE, so a refresh before
     * setItems publishes an empty collection.
     */
    public List items;
    /**
     * The selected item is left out of the source so it is not drawn as a search point; null
     * leaves every item in.
     */
    public String selectedKey;
    /**
     * Maps each feature's "key" property back to its item; with duplicate keys the later item wins
     * in this map, while both stay in items.
     */
    public final HashMap<String, MapItem> itemsByKey;

    public SearchLayer() {
        super("search");
        this.items = EmptyItems.INSTANCE;
        this.itemsByKey = new HashMap<>();
    }

    @Override
    public final HitResult onHitTest(MapLibreMap mapLibreMap, RectF rectF) {
        GeoJsonSource geoJsonSource;
        // Only the cluster circle, point and icon layers are hit-tested, not labels or cluster
        // counts, and only the first returned feature is used.
        List<Feature> queryRenderedFeatures = mapLibreMap.queryRenderedFeatures(rectF, "tk-search-cluster",
                "tk-search-point", "tk-search-icon");
        queryRenderedFeatures.getClass();
        Feature feature = (Feature) ListUtils.firstOrNull(queryRenderedFeatures);
        if (feature != null) {
            LatLng2 position = Coroutines.toLatLng(feature);
            if (position == null) {
                return null;
            }
            // Features carrying point_count are clusters built by the source rather than items.
            if (feature.hasProperty("point_count")) {
                Style style = this.style;
                if (style != null) {
                    geoJsonSource = MapOverlay2.getGeoJsonSource(style, "tk-search");
                } else {
                    geoJsonSource = null;
                }
                Double d = null;
                if (geoJsonSource != null) {
                    // Any failure from the source falls back to the camera-based zoom below.
                    try {
                        d = Double.valueOf(geoJsonSource.getClusterExpansionZoom(feature));
                    } catch (Exception unused) {
                    }
                }
                double d3;
                if (d != null) {
                    d3 = d.doubleValue();
                } else {
                    // The fallback goes two levels past the current zoom; for example, camera zoom
                    // 12.4 gives 14.4.
                    d3 = mapLibreMap.getCameraPosition().zoom + 2.0d;
                }
                // Never zoom in past level 18 when expanding a cluster
                double d4 = d3;
                // Example: a fallback from zoom 17.5 gives 19.5, which is clamped to 18.
                if (d3 > 18.0d) {
                    d4 = 18.0d;
                }
                // Animates to the cluster's position over 450 milliseconds and reports the tap as
                // handled.
                mapLibreMap.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(position.lat, position.lng), d4), 450);
                return HandledHit.INSTANCE;
            }
            String stringProperty = feature.getStringProperty("key");
            if (stringProperty == null) {
                return null;
            }
            MapItem mapItem = this.itemsByKey.get(stringProperty);
            return mapItem != null ? new FeatureResult(new ItemLocation(mapItem, position)) : null;
        }
        return null;
    }

    @Override
    public final void addFriendLayers(Style style) {
        Integer num;
        style.getClass();
        // Clustering stops above zoom 15 and groups points within a radius of 44.
        style.addSource(new GeoJsonSource("tk-search", Coroutines.emptyFeatureCollection(),
                new GeoJsonOptions().withCluster(true).withClusterMaxZoom(15).withClusterRadius(44)));
        // Shared filter for unclustered points, used by the point, icon and label layers.
        Expression not = Expression.not(Expression.has("point_count"));
        CircleLayer circleLayer = new CircleLayer("tk-search-cluster", "tk-search");
        circleLayer.setFilter(Expression.has("point_count"));
        // Cluster radius steps with point_count: below 10 it is 14, from 10 to 49 it is 17, and
        // from 50 up it is 21.
        style.addLayer(circleLayer.withProperties(
                PropertyFactory.circleColor(-15425446),
                PropertyFactory.circleRadius(Expression.step(Expression.get("point_count"),
                        Expression.literal(Float.valueOf(14.0f)), Expression.stop(10, Float.valueOf(17.0f)),
                        Expression.stop(50, Float.valueOf(21.0f)))),
                PropertyFactory.circleStrokeColor(-1),
                PropertyFactory.circleStrokeWidth(Float.valueOf(2.5f))));
        // Text layers are added only when the style config enables text, so the count and label
        // layers may be absent.
        if (getStyleConfig().textEnabled) {
            SymbolLayer symbolLayer = new SymbolLayer("tk-search-cluster-count", "tk-search");
            symbolLayer.setFilter(Expression.has("point_count"));
            style.addLayer(symbolLayer.withProperties(
                    PropertyFactory.textField(Expression.toString(Expression.get("point_count_abbreviated"))),
                    PropertyFactory.textFont(getStyleConfig().clusterFont), PropertyFactory.textSize(Float.valueOf(12.0f)),
                    PropertyFactory.textColor(-1), PropertyFactory.textAllowOverlap(Boolean.TRUE),
                    PropertyFactory.textIgnorePlacement(Boolean.TRUE)));
        }
        CircleLayer circleLayer2 = new CircleLayer("tk-search-point", "tk-search");
        circleLayer2.setFilter(not);
        // Each point takes its fill from its "color" property, which refresh writes as a #RRGGBB
        // string.
        style.addLayer(circleLayer2.withProperties(
                PropertyFactory.circleColor(Expression.toColor(Expression.get("color"))),
                PropertyFactory.circleRadius(Float.valueOf(9.5f)),
                PropertyFactory.circleStrokeColor(-1),
                PropertyFactory.circleStrokeWidth(Float.valueOf(2.0f))));
        SymbolLayer symbolLayer2 = new SymbolLayer("tk-search-icon", "tk-search");
        symbolLayer2.setFilter(not);
        // The icon image name is "glyph-" plus the icon property; for example, an item without an
        // icon gets "glyph-poi" from refresh.
        style.addLayer(symbolLayer2.withProperties(
                PropertyFactory.iconImage(Expression.concat(Expression.literal("glyph-"), Expression.get("icon"))),
                PropertyFactory.iconColor(-1),
                PropertyFactory.iconSize(Float.valueOf(0.75f)),
                PropertyFactory.iconAllowOverlap(Boolean.TRUE),
                PropertyFactory.iconIgnorePlacement(Boolean.TRUE)));
        if (getStyleConfig().textEnabled) {
            SymbolLayer symbolLayer3 = new SymbolLayer("tk-search-label", "tk-search");
            symbolLayer3.setFilter(not);
            // The halo colour is picked from darkMode once, when the layers are added, so a later
            // change to darkMode does not affect layers already added.
            if (getStyleConfig().darkMode) {
                num = -15064532;
            } else {
                num = -1;
            }
            Layer withProperties = symbolLayer3.withProperties(
                    PropertyFactory.textField(Expression.get("name")),
                    PropertyFactory.textFont(getStyleConfig().labelFont), PropertyFactory.textSize(Float.valueOf(11.0f)),
                    PropertyFactory.textOffset(new Float[]{Float.valueOf(0.0f), Float.valueOf(1.2f)}),
                    PropertyFactory.textAnchor("top"), PropertyFactory.textOptional(Boolean.TRUE),
                    PropertyFactory.textMaxWidth(Float.valueOf(8.0f)),
                    PropertyFactory.textColor(Expression.toColor(Expression.get("color"))),
                    PropertyFactory.textHaloColor(num), PropertyFactory.textHaloWidth(Float.valueOf(1.5f)));
            // Names appear only from zoom 13 upward.
            withProperties.setMinZoom(13.0f);
            style.addLayer(withProperties);
        }
    }

    @Override
    public final void refresh() {
        // Without a style there is no source to update, so the call does nothing.
        Style style = this.style;
        if (style != null) {
            Iterable items = this.items;
            ArrayList filtered = new ArrayList();
            Iterator itemIterator = items.iterator();

            while (itemIterator.hasNext()) {
                Object item = itemIterator.next();
                // Calls equals on the item key, so a null selectedKey filters nothing out.
                if (!((MapItem) item).getKey().equals(this.selectedKey)) {
                    filtered.add(item);
                }
            }

            ArrayList<Feature> arrayList = new ArrayList<>(CollectionSizes.sizeOrDefault(filtered, 10));
            Iterator iterator = filtered.iterator();
            while (iterator.hasNext()) {
                MapItem mapItem = (MapItem) iterator.next();
                Double first = mapItem.getLongitude();
                // Coordinates are non-null here when items came through setItems, which drops
                // items missing either one; otherwise these getClass calls throw
                // NullPointerException.
                first.getClass();
                double doubleValue = first.doubleValue();
                Double second = mapItem.getLatitude();
                second.getClass();
                Feature feature = Feature.fromGeometry(Point.fromLngLat(doubleValue, second.doubleValue()));
                feature.addStringProperty("key", mapItem.getKey());
                feature.addStringProperty("name", mapItem.getTitle());
                String icon = mapItem.getIcon();
                if (icon == null) {
                    icon = "poi";
                }
                feature.addStringProperty("icon", icon);
                // Organisations use their own color, geo items only a "#..." color, else a default
                boolean isOrg = mapItem instanceof OrgShort;
                String geoColor = null;
                OrgShort org;
                if (isOrg) {
                    org = (OrgShort) mapItem;
                } else {
                    org = null;
                }
                String color;
                // Example: an OrgShort with no color yields "default", a GeoItem whose color is
                // "red" fails the "#" test and yields "#1E88E5", and any other item also yields
                // "#1E88E5".
                if (org == null || (color = org.color) == null) {
                    GeoItem geoItem;
                    if (mapItem instanceof GeoItem) {
                        geoItem = (GeoItem) mapItem;
                    } else {
                        geoItem = null;
                    }
                    if (geoItem != null) {
                        String itemColor = geoItem.color;
                        if (itemColor != null && TextMatch.startsWith(itemColor, "#", false)) {
                            geoColor = itemColor;
                        }
                    }
                    if (geoColor == null) {
                        if (isOrg) {
                            color = "default";
                        } else {
                            color = "#1E88E5";
                        }
                    } else {
                        color = geoColor;
                    }
                }
                // Masking with 16777215 keeps the low 24 bits and drops any alpha, so a parsed
                // value of 0xFF1E88E5 is written as "#1E88E5".
                feature.addStringProperty("color",
                        String.format("#%06X",
                                Arrays.copyOf(new Object[]{Integer.valueOf(ColorParser.parse(color) & 16777215)}, 1)));
                arrayList.add(feature);
            }

            GeoJsonSource geoJsonSource = MapOverlay2.getGeoJsonSource(style, "tk-search");
            if (geoJsonSource != null) {
                geoJsonSource.setGeoJson(FeatureCollection.fromFeatures(arrayList));
            }
        }
    }

    public final void setItems(String selectedKey, List list) {
        // Throws NullPointerException on a null list before any state changes.
        list.getClass();

        ArrayList filtered = new ArrayList();
        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            MapItem mapItem = (MapItem) iterator.next();
            // Items missing either coordinate are dropped here, so they can neither be drawn nor
            // hit.
            if (mapItem.getLatitude() != null && mapItem.getLongitude() != null) {
                filtered.add(mapItem);
            }
        }

        this.items = filtered;
        // The index is rebuilt from scratch so keys from the previous list no longer resolve.
        this.itemsByKey.clear();
        for (MapItem mapItem2 : (List<MapItem>) this.items) {
            this.itemsByKey.put(mapItem2.getKey(), mapItem2);
        }
        // Unlike setSelectedKey, this always requests a refresh, even if the key is unchanged.
        this.selectedKey = selectedKey;
        requestRefresh();
    }

    public final void setSelectedKey(String str) {
        // Skips the refresh when the key is the same as before.
        if (StringUtils.areEqual(this.selectedKey, str)) {
            return;
        }
        this.selectedKey = str;
        requestRefresh();
    }
}

/*
 * Map overlay that highlights the current selection. It draws a building outline with an optional
 * 3D extrusion, entrances with ref labels and a pin. Depending on the environment, it either draws
 * a circle over a vector org layer or filters an existing symbol layer. addFriendLayers creates
 * three empty GeoJSON sources and the layers that read them. Outside code fills the selection
 * fields, and refresh writes them into those sources and filters whenever a style is present.
 * clearSelection empties the selection and refreshes.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import tm.takmyn.core.model.Entrance;

import org.maplibre.android.maps.Style;
import org.maplibre.android.style.expressions.Expression;
import org.maplibre.android.style.layers.CircleLayer;
import org.maplibre.android.style.layers.FillExtrusionLayer;
import org.maplibre.android.style.layers.FillLayer;
import org.maplibre.android.style.layers.Layer;
import org.maplibre.android.style.layers.LineLayer;
import org.maplibre.android.style.layers.PropertyFactory;
import org.maplibre.android.style.layers.SymbolLayer;
import org.maplibre.android.style.sources.GeoJsonSource;
import org.maplibre.geojson.Feature;
import org.maplibre.geojson.FeatureCollection;

public final class SelectionLayerManager extends MapOverlay2 {
    public static final SelectionCompanion Companion = new SelectionCompanion();

    /**
     * Null means no selection, and the filters then compare against -1 in its place. It also
     * affects whether the pin shows.
     */
    public Long selectedId;

    // Empty until a selection sets it, as clearSelection leaves it: refresh iterates it when the overlay attaches.
    public List entrances = (List) EmptyList.INSTANCE;
    /**
     * Raw GeoJSON geometry text. refresh splices it unchanged into a Feature string, so it must be
     * a valid geometry object.
     */
    public String buildingGeoJson;
    /**
     * Position for the pin; null hides the pin.
     */
    public LatLng2 selectedFeature;
    public Long buildingId;

    /**
     * refresh treats null as 6.0 and adds 0.15 before writing render_height, so 12.0 becomes
     * 12.15. 6.15 is also the extrusion's fallback when the property is missing.
     */
    public Float buildingHeight;

    /**
     * Read only when the layers are built, to set the extrusion's visibility. Changing it later
     * leaves an existing layer as it is.
     */
    public boolean show3dBuilding;

    public SelectionLayerManager(String layerId) {
        super(layerId);
    }

    @Override
    public final void addFriendLayers(Style style) {
        // Sources start empty so the layers can exist before any selection; refresh replaces their
        // data.
        style.addSource(new GeoJsonSource("tk-sel-building", Coroutines.emptyFeatureCollection()));
        style.addSource(new GeoJsonSource("tk-sel-entrances", Coroutines.emptyFeatureCollection()));
        style.addSource(new GeoJsonSource("tk-sel-pin", Coroutines.emptyFeatureCollection()));

        FillLayer fill = new FillLayer("tk-sel-building-fill", "tk-sel-building").withProperties(
                PropertyFactory.fillColor(-15425446),
                PropertyFactory.fillOpacity(0.25f));
        insertLayer(style, (Layer) fill);

        LineLayer lineLayer = new LineLayer("tk-sel-building-line", "tk-sel-building")
                .withProperties(
                        PropertyFactory.lineColor(-15425446),
                        PropertyFactory.lineWidth(2.5f),
                        PropertyFactory.lineJoin("round"));
        insertLayer(style, (Layer) lineLayer);

        // Height and base come from render_height and render_min_height, with fallbacks of 6.15
        // and 0. The extrusion is drawn only from zoom 16 up.
        FillExtrusionLayer extrusion = new FillExtrusionLayer("tk-sel-building-3d", "tk-sel-building")
                .withProperties(
                        PropertyFactory.fillExtrusionColor(-15425446),
                        PropertyFactory.fillExtrusionHeight(Expression.coalesce(
                                Expression.toNumber(Expression.get("render_height")),
                                Expression.literal((float) 6.15f))),
                        PropertyFactory.fillExtrusionBase(Expression.coalesce(
                                Expression.toNumber(Expression.get("render_min_height")),
                                Expression.literal(0))),
                        PropertyFactory.fillExtrusionOpacity(0.45f),
                        PropertyFactory.fillExtrusionVerticalGradient(true),
                        PropertyFactory.visibility(show3dBuilding ? "visible" : "none"));
        extrusion.setMinZoom(16.0f);
        insertLayer(style, (Layer) extrusion);

        String orgSourceId = this.getEnv().orgSource;
        // Built only when an org source exists and no symbol layer id is configured. With a symbol
        // layer, refresh filters that layer instead.
        if (orgSourceId != null && this.getEnv().symbolLayerId == null) {
            CircleLayer circleLayer = new CircleLayer("tk-sel-org", orgSourceId)
                    .withSourceLayer("orgs")
                    .withProperties(
                            PropertyFactory.circleColor(-15425446),
                            PropertyFactory.circleOpacity(0.25f),
                            PropertyFactory.circleRadius(16.0f),
                            PropertyFactory.circleStrokeColor(-15425446),
                            PropertyFactory.circleStrokeWidth(2.0f))
                    .withFilter(this.buildSelectionFilter());
            List<String> belowLayers = this.getEnv().belowLayers;
            String firstExisting = null;

            // Placed below the first listed layer that exists in the style, or on top if none
            // does.
            for (String layerId : belowLayers) {
                if (style.getLayer(layerId) != null) {
                    firstExisting = layerId;
                    break;
                }
            }

            String belowId = firstExisting;
            if (belowId != null) {
                style.addLayerBelow((Layer) circleLayer, (String) belowId);
            } else {
                style.addLayer((Layer) circleLayer);
            }
        }

        // Entrances, entrance labels and the pin are appended in that order, so each draws above
        // the one before.
        style.addLayer(
                (Layer) (new CircleLayer("tk-sel-entrances", "tk-sel-entrances"))
                        .withProperties(
                                PropertyFactory.circleColor(-1),
                                PropertyFactory.circleRadius(9.0f),
                                PropertyFactory.circleStrokeColor(-15425446),
                                PropertyFactory.circleStrokeWidth(2.0f)));

        // Label text is each entrance's ref property, placed regardless of collisions.
        if (this.getEnv().labelsEnabled) {
            style.addLayer(
                    (Layer) (new SymbolLayer(
                            "tk-sel-entrances-label",
                            "tk-sel-entrances")
                    ).withProperties(
                            PropertyFactory.textField(Expression.get("ref")),
                            PropertyFactory.textFont(getEnv().labelFont),
                            PropertyFactory.textSize(11.0f),
                            PropertyFactory.textColor(-15425446),
                            PropertyFactory.textAllowOverlap(true),
                            PropertyFactory.textIgnorePlacement(true)
                    )
            );
        }

        // Uses the pin-selected image when the style has it, otherwise tk-pin.
        style.addLayer(
                (Layer) (new SymbolLayer(
                        "tk-sel-pin",
                        "tk-sel-pin"
                )).withProperties(
                        PropertyFactory.iconImage(
                                Expression.coalesce(
                                        Expression.image(Expression.literal("pin-selected")),
                                        Expression.image(Expression.literal("tk-pin"))
                                )
                        ),
                        PropertyFactory.iconAnchor("bottom"),
                        PropertyFactory.iconAllowOverlap(true),
                        PropertyFactory.iconIgnorePlacement(true)
                )
        );
    }

    @Override
    public final void refresh() {
        Style style = this.style;
        if (style != null) {
            // When a symbol layer is configured and an id is selected, that layer already marks
            // the selection, so the pin is hidden.
            boolean showPin = this.selectedFeature != null && (this.selectedId == null || this.getEnv().symbolLayerId == null);
            GeoJsonSource pinSource = getGeoJsonSource(style, "tk-sel-pin");
            if (pinSource != null) {
                LatLng2 feat = this.selectedFeature;

                FeatureCollection pinGeo;
                pinLookup:
                {
                    if (showPin) {
                        pinGeo = FeatureCollection.fromFeature(Feature.fromGeometry(Coroutines.toPoint(feat)));
                        if (pinGeo != null) {
                            break pinLookup;
                        }
                    }

                    pinGeo = Coroutines.emptyFeatureCollection();
                }

                pinSource.setGeoJson(pinGeo);
            }

            String symbolLayerId = this.getEnv().symbolLayerId;
            if (symbolLayerId != null) {
                Long selected = this.selectedId;
                SymbolLayer symbolLayer = null;
                Layer layer = style.getLayer(symbolLayerId);
                if (layer instanceof SymbolLayer) {
                    symbolLayer = (SymbolLayer) layer;
                }

                // Keeps only the feature whose id equals the selection, or -1 when there is none.
                if (symbolLayer != null) {
                    symbolLayer.setFilter(Expression.eq(Expression.get("id"),
                            Expression.literal(Long.valueOf(selected != null ? selected.longValue() : -1L))));
                }

                String labelLayerId = this.getEnv().labelLayerId;
                if (labelLayerId != null) {
                    SymbolLayer lbl = null;
                    layer = style.getLayer(labelLayerId);
                    if (layer instanceof SymbolLayer) {
                        lbl = (SymbolLayer) layer;
                    }

                    if (lbl != null) {
                        SelectionCompanion companion = Companion;
                        Expression labelFilter = this.getEnv().labelFilter;
                        companion.getClass();
                        Expression filter;
                        // With no selection, the configured label filter is used, or literal true
                        // when there is none. With a selection, the selected id's label is hidden
                        // as well.
                        if (selected == null) {
                            filter = labelFilter;
                            if (labelFilter == null) {
                                filter = Expression.literal(true);
                            }
                        } else {
                            filter = labelFilter != null
                                    ? Expression.all(labelFilter, Expression.neq(Expression.get("id"), Expression.literal(selected)))
                                    : Expression.neq(Expression.get("id"), Expression.literal(selected));
                        }

                        lbl.setFilter(filter);
                    }
                }
            }

            String buildingJson = this.buildingGeoJson;
            if (buildingJson != null) {
                Float height = this.buildingHeight;
                // For example, a null height gives 6.15.
                float renderHeight = (height != null ? height.floatValue() : 6.0f) + 0.15f;
                GeoJsonSource buildingSource = getGeoJsonSource(style, "tk-sel-building");
                if (buildingSource != null) {
                    buildingSource.setGeoJson(
                            "{\"type\":\"Feature\",\"properties\":{\"render_height\":" + renderHeight
                                    + "},\"geometry\":" + buildingJson + "}");
                }
            } else {
                // Without building geometry the source is emptied so an earlier outline
                // disappears.
                GeoJsonSource buildingSource = getGeoJsonSource(style, "tk-sel-building");
                if (buildingSource != null) {
                    buildingSource.setGeoJson(Coroutines.emptyFeatureCollection());
                }
            }

            GeoJsonSource entrSource = getGeoJsonSource(style, "tk-sel-entrances");
            if (entrSource != null) {
                Iterable entranceList = this.entrances;
                // Each entrance becomes a point feature with a ref string. A null ref is written
                // as an empty string so the label layer always finds a text value.
                ArrayList<Feature> features = new ArrayList<>(CollectionSizes.sizeOrDefault(entranceList, 10));
                Iterator iterator = entranceList.iterator();

                while (iterator.hasNext()) {
                    Entrance entr = (Entrance) iterator.next();
                    Feature f = Feature.fromGeometry(Coroutines.toPoint(entr.point));
                    String ref = entr.ref;
                    if (ref == null) {
                        ref = "";
                    }

                    f.addStringProperty("ref", ref);
                    features.add(f);
                }

                entrSource.setGeoJson(FeatureCollection.fromFeatures(features));
            }

            CircleLayer orgCircle = null;
            Layer orgLayer = style.getLayer("tk-sel-org");
            if (orgLayer instanceof CircleLayer) {
                orgCircle = (CircleLayer) orgLayer;
            }

            // The org circle's filter was fixed when it was built, so it is rebuilt from
            // selectedId on each refresh.
            if (orgCircle != null) {
                orgCircle.setFilter(this.buildSelectionFilter());
            }
        }
    }

    /**
     * Resets every selection field except show3dBuilding, then refreshes so the map drops the old
     * highlight. Without a style only the fields change.
     */
    public final void clearSelection() {
        this.selectedFeature = null;
        this.buildingId = null;
        this.buildingGeoJson = null;
        this.buildingHeight = null;
        this.entrances = (List) EmptyList.INSTANCE;
        this.selectedId = null;
        refresh();
    }

    public final Expression buildSelectionFilter() {
        // toNumber lets a string id in the tiles compare equal to the numeric selection literal.
        Expression idExpression = Expression.toNumber(Expression.get("id"));
        Long selected = this.selectedId;
        return Expression.eq(idExpression,
                Expression.literal(Long.valueOf(selected != null ? selected.longValue() : -1L)));
    }
}

// Stand-in for MapLibre's renderer, which draws nothing: a GeoJSON source holding the features set on it.
package org.maplibre.android.style.sources;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.maplibre.android.style.expressions.Expression;
import org.maplibre.geojson.Feature;
import org.maplibre.geojson.FeatureCollection;

public final class GeoJsonSource extends Source {
    private final GeoJsonOptions options;
    // Replaced whole on each set, never changed in place, so readers on any thread see one collection.
    private volatile List<Feature> features = new ArrayList<>();

    public GeoJsonSource(String id, FeatureCollection features) {
        this(id, features, null);
    }

    public GeoJsonSource(String id, FeatureCollection features, GeoJsonOptions options) {
        super(id);
        this.options = options;
        setGeoJson(features);
    }

    public void setGeoJson(FeatureCollection collection) {
        features = collection == null || collection.features() == null ? new ArrayList<>() : new ArrayList<>(collection.features());
    }

    // A FeatureCollection, a Feature or a bare geometry.
    public void setGeoJson(String json) {
        String type = JsonParser.parseString(json).getAsJsonObject().get("type").getAsString();
        if ("FeatureCollection".equals(type)) {
            setGeoJson(FeatureCollection.fromJson(json));
        } else if ("Feature".equals(type)) {
            setGeoJson(FeatureCollection.fromFeature(Feature.fromJson(json)));
        } else {
            setGeoJson(FeatureCollection.fromFeature(Feature.fromJson("{\"type\":\"Feature\",\"properties\":{},\"geometry\":" + json + "}")));
        }
    }

    // The features for which the filter holds; all of them without a filter.
    public List<Feature> querySourceFeatures(Expression filter) {
        List<Feature> result = new ArrayList<>();
        for (Feature feature : features) {
            if (filter == null || Boolean.TRUE.equals(evaluate(filter.toArray(), feature))) {
                result.add(feature);
            }
        }
        return result;
    }

    // Points are never merged into clusters here, so every cluster has split once past the
    // clustering zoom.
    public int getClusterExpansionZoom(Feature cluster) {
        return (options != null ? options.clusterMaxZoom : 14) + 1;
    }

    // The filter operators the app uses; any other gives null, which fails a filter.
    private static Object evaluate(Object expression, Feature feature) {
        if (!(expression instanceof Object[])) {
            return expression;
        }
        Object[] e = (Object[]) expression;
        switch ((String) e[0]) {
            case "literal":
                return e[1];
            case "get": {
                JsonElement value = feature.getProperty((String) evaluate(e[1], feature));
                if (value == null || !value.isJsonPrimitive()) {
                    return null;
                }
                JsonPrimitive p = value.getAsJsonPrimitive();
                return p.isBoolean() ? (Object) p.getAsBoolean() : p.isNumber() ? (Object) p.getAsDouble() : p.getAsString();
            }
            case "has":
                return feature.hasProperty((String) evaluate(e[1], feature));
            case "geometry-type":
                return feature.geometry() != null ? feature.geometry().type() : null;
            case "to-number": {
                Object value = evaluate(e[1], feature);
                try {
                    return value instanceof Number ? value : Double.valueOf(String.valueOf(value));
                } catch (NumberFormatException ex) {
                    return null;
                }
            }
            case "==":
                return same(evaluate(e[1], feature), evaluate(e[2], feature));
            case "!=":
                return !same(evaluate(e[1], feature), evaluate(e[2], feature));
            case "!":
                return !Boolean.TRUE.equals(evaluate(e[1], feature));
            case "all":
                for (int i = 1; i < e.length; i++) {
                    if (!Boolean.TRUE.equals(evaluate(e[i], feature))) {
                        return false;
                    }
                }
                return true;
            default:
                return null;
        }
    }

    private static boolean same(Object a, Object b) {
        if (a instanceof Number && b instanceof Number) {
            return ((Number) a).doubleValue() == ((Number) b).doubleValue();
        }
        return Objects.equals(a, b);
    }
}

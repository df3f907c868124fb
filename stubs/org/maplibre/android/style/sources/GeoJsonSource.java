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
import org.maplibre.geojson.Point;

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
        return select(features, filter);
    }

    // The features as drawn at the map's zoom. With clustering on, as the library's (supercluster): from
    // clusterMaxZoom down to that zoom, each point or cluster not yet taken gathers those left within
    // clusterRadius pixels (512-pixel tiles) into a cluster at their weighted centre; its cluster_id keeps
    // the zoom it formed at, as the library's does.
    public List<Feature> querySourceFeatures(Expression filter, double zoom) {
        List<Feature> all = features;
        if (options == null || !options.cluster) {
            return select(all, filter);
        }
        List<Feature> drawn = new ArrayList<>();
        // x, y (world 0..1), point count, cluster_id (or -1 - the point's index)
        List<double[]> nodes = new ArrayList<>();
        for (int i = 0; i < all.size(); i++) {
            if (all.get(i).geometry() instanceof Point) {
                Point p = (Point) all.get(i).geometry();
                double sin = Math.sin(Math.toRadians(p.latitude()));
                double y = 0.5 - 0.25 * Math.log((1 + sin) / (1 - sin)) / Math.PI;
                nodes.add(new double[]{p.longitude() / 360.0 + 0.5, Math.max(0.0, Math.min(1.0, y)), 1, -1 - i});
            } else {
                drawn.add(all.get(i));
            }
        }
        for (int z = options.clusterMaxZoom; z >= Math.max(0, (int) Math.floor(zoom)); z--) {
            double r = options.clusterRadius / (512.0 * Math.pow(2.0, z));
            List<double[]> next = new ArrayList<>();
            boolean[] taken = new boolean[nodes.size()];
            for (int i = 0; i < nodes.size(); i++) {
                if (taken[i]) {
                    continue;
                }
                double[] a = nodes.get(i);
                double x = a[0] * a[2], y = a[1] * a[2], count = a[2];
                for (int j = i + 1; j < nodes.size(); j++) {
                    double[] b = nodes.get(j);
                    if (!taken[j] && Math.hypot(b[0] - a[0], b[1] - a[1]) <= r) {
                        taken[j] = true;
                        x += b[0] * b[2];
                        y += b[1] * b[2];
                        count += b[2];
                    }
                }
                next.add(count == a[2] ? a : new double[]{x / count, y / count, count, ((long) i << 5) + z + 1 + all.size()});
            }
            nodes = next;
        }
        for (double[] n : nodes) {
            if (n[3] < 0) {
                drawn.add(all.get((int) (-1 - n[3])));
                continue;
            }
            Feature cluster = Feature.fromGeometry(Point.fromLngLat((n[0] - 0.5) * 360.0,
                    Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1.0 - 2.0 * n[1]))))));
            cluster.addBooleanProperty("cluster", true);
            cluster.addNumberProperty("cluster_id", (long) n[3]);
            cluster.addNumberProperty("point_count", (int) n[2]);
            drawn.add(cluster);
        }
        return select(drawn, filter);
    }

    // As the library: the zoom above the one the cluster formed at, where it splits.
    public int getClusterExpansionZoom(Feature cluster) {
        return (int) ((cluster.getNumberProperty("cluster_id").longValue() - features.size()) % 32);
    }

    private static List<Feature> select(List<Feature> features, Expression filter) {
        List<Feature> result = new ArrayList<>();
        for (Feature feature : features) {
            if (filter == null || Boolean.TRUE.equals(evaluate(filter.toArray(), feature))) {
                result.add(feature);
            }
        }
        return result;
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

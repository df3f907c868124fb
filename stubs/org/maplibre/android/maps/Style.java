// Stand-in for MapLibre's renderer, which draws nothing: a loaded style's sources, layers and images.
package org.maplibre.android.maps;

import android.graphics.Bitmap;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.maplibre.android.style.layers.CircleLayer;
import org.maplibre.android.style.layers.FillExtrusionLayer;
import org.maplibre.android.style.layers.FillLayer;
import org.maplibre.android.style.layers.HeatmapLayer;
import org.maplibre.android.style.layers.Layer;
import org.maplibre.android.style.layers.LineLayer;
import org.maplibre.android.style.layers.PropertyValue;
import org.maplibre.android.style.layers.SymbolLayer;
import org.maplibre.android.style.sources.GeoJsonSource;
import org.maplibre.android.style.sources.Source;
import org.maplibre.android.style.sources.TileSet;
import org.maplibre.android.style.sources.VectorSource;
import org.maplibre.geojson.FeatureCollection;

public class Style {
    private final LinkedHashMap<String, Source> sources = new LinkedHashMap<>();
    // Bottom to top, as drawn.
    private final ArrayList<Layer> layers = new ArrayList<>();
    private final HashMap<String, Bitmap> images = new HashMap<>();

    // Reads the style document's GeoJSON and vector sources and its layers; other source kinds
    // (raster, image) are left out.
    Style(String json) {
        JsonObject root = JsonParser.parseString(json).getAsJsonObject();
        JsonObject sourcesJson = root.getAsJsonObject("sources");
        if (sourcesJson != null) {
            for (Map.Entry<String, JsonElement> entry : sourcesJson.entrySet()) {
                JsonObject s = entry.getValue().getAsJsonObject();
                String type = text(s, "type");
                if ("geojson".equals(type)) {
                    GeoJsonSource source = new GeoJsonSource(entry.getKey(), (FeatureCollection) null);
                    JsonElement data = s.get("data");
                    // Only inline GeoJSON is read: a data URL is not fetched, so that source
                    // starts empty, whereas the library would load it.
                    if (data != null && data.isJsonObject()) {
                        source.setGeoJson(data.toString());
                    }
                    addSource(source);
                } else if ("vector".equals(type)) {
                    // A TileJSON url is not fetched and only an inline tiles list is kept, unlike
                    // the library, which would request the url.
                    JsonArray tilesJson = s.getAsJsonArray("tiles");
                    String[] tiles = new String[tilesJson != null ? tilesJson.size() : 0];
                    for (int i = 0; i < tiles.length; i++) {
                        tiles[i] = tilesJson.get(i).getAsString();
                    }
                    addSource(new VectorSource(entry.getKey(), new TileSet("2.2.0", tiles)));
                }
            }
        }
        JsonArray layersJson = root.getAsJsonArray("layers");
        if (layersJson != null) {
            for (JsonElement element : layersJson) {
                JsonObject l = element.getAsJsonObject();
                String id = text(l, "id");
                String source = text(l, "source");
                String type = text(l, "type");
                Layer layer;
                switch (type == null ? "" : type) {
                    case "symbol": layer = new SymbolLayer(id, source); break;
                    case "line": layer = new LineLayer(id, source); break;
                    case "fill": layer = new FillLayer(id, source); break;
                    case "circle": layer = new CircleLayer(id, source); break;
                    case "fill-extrusion": layer = new FillExtrusionLayer(id, source); break;
                    case "heatmap": layer = new HeatmapLayer(id, source); break;
                    // Other types, such as background or raster, become a bare Layer here, where
                    // the library gives each its own layer class.
                    default: layer = new Layer(id, source) {};
                }
                layer.setSourceLayer(text(l, "source-layer"));
                if (l.has("minzoom")) {
                    layer.setMinZoom(l.get("minzoom").getAsFloat());
                }
                if (l.has("maxzoom")) {
                    layer.setMaxZoom(l.get("maxzoom").getAsFloat());
                }
                for (String group : new String[]{"layout", "paint"}) {
                    JsonObject properties = l.getAsJsonObject(group);
                    if (properties != null) {
                        for (Map.Entry<String, JsonElement> p : properties.entrySet()) {
                            layer.setProperties(new PropertyValue<>(p.getKey(), value(p.getValue())));
                        }
                    }
                }
                addLayer(layer);
            }
        }
    }

    private static String text(JsonObject object, String name) {
        JsonElement e = object.get(name);
        return e != null && e.isJsonPrimitive() ? e.getAsString() : null;
    }

    // Plain values as Java values; expressions and arrays stay as read.
    private static Object value(JsonElement e) {
        if (e.isJsonPrimitive()) {
            JsonPrimitive p = e.getAsJsonPrimitive();
            return p.isBoolean() ? (Object) p.getAsBoolean() : p.isNumber() ? (Object) p.getAsNumber() : p.getAsString();
        }
        return e;
    }

    public Source getSource(String id) {
        return sources.get(id);
    }

    @SuppressWarnings("unchecked")
    public <T extends Source> T getSourceAs(String id) {
        return (T) sources.get(id);
    }

    // As the library, an id already in the style is refused.
    public void addSource(Source source) {
        if (sources.containsKey(source.getId())) {
            // The library throws CannotAddSourceException here rather than IllegalStateException.
            throw new IllegalStateException("Source " + source.getId() + " already exists");
        }
        sources.put(source.getId(), source);
    }

    public Layer getLayer(String id) {
        for (Layer layer : layers) {
            if (layer.getId().equals(id)) {
                return layer;
            }
        }
        return null;
    }

    public List<Layer> getLayers() {
        return new ArrayList<>(layers);
    }

    public void addLayer(Layer layer) {
        insert(layer, layers.size());
    }

    // Drops the layer; false when the style has none under that id.
    public boolean removeLayer(String id) {
        Layer layer = getLayer(id);
        return layer != null && layers.remove(layer);
    }

    public void addLayerBelow(Layer layer, String below) {
        insert(layer, indexOf(below));
    }

    public void addLayerAbove(Layer layer, String above) {
        insert(layer, indexOf(above) + 1);
    }

    private int indexOf(String id) {
        Layer anchor = getLayer(id);
        if (anchor == null) {
            throw new IllegalStateException("Could not find layer " + id);
        }
        return layers.indexOf(anchor);
    }

    private void insert(Layer layer, int index) {
        if (getLayer(layer.getId()) != null) {
            // The library throws CannotAddLayerException for a duplicate id rather than
            // IllegalStateException.
            throw new IllegalStateException("Layer " + layer.getId() + " already exists");
        }
        layers.add(index, layer);
    }

    public void addImage(String name, Bitmap image) {
        images.put(name, image);
    }

    // Whether the image is a signed distance field only matters when drawing.
    public void addImage(String name, Bitmap image, boolean sdf) {
        images.put(name, image);
    }

    public Bitmap getImage(String name) {
        return images.get(name);
    }

    public interface OnStyleLoaded {
        void onStyleLoaded(Style style);
    }

    public static class Builder {
        String json;

        public Builder fromJson(String json) {
            this.json = json;
            return this;
        }
    }
}

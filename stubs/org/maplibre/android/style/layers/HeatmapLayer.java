// Stand-in for MapLibre's renderer, which draws nothing: a heatmap layer.
package org.maplibre.android.style.layers;

public class HeatmapLayer extends Layer {
    public HeatmapLayer(String id, String sourceId) {
        super(id, sourceId);
    }
}

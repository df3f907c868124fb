// Stand-in for MapLibre's renderer, which draws nothing: a GeoJSON source's clustering options.
package org.maplibre.android.style.sources;

public class GeoJsonOptions {
    boolean cluster;
    // The library's defaults.
    int clusterMaxZoom = 14;
    int clusterRadius = 50;

    public GeoJsonOptions withCluster(boolean cluster) {
        this.cluster = cluster;
        return this;
    }

    public GeoJsonOptions withClusterMaxZoom(int zoom) {
        this.clusterMaxZoom = zoom;
        return this;
    }

    public GeoJsonOptions withClusterRadius(int radius) {
        this.clusterRadius = radius;
        return this;
    }
}

// Stand-in for MapLibre's renderer, which draws nothing: a vector tile source; its tiles are never fetched.
package org.maplibre.android.style.sources;

public final class VectorSource extends Source {
    private final TileSet tileSet;

    public VectorSource(String id, TileSet tileSet) {
        super(id);
        this.tileSet = tileSet;
    }
}

// Stand-in for MapLibre's renderer, which draws nothing: the tile URLs and zoom range of a tiled source.
package org.maplibre.android.style.sources;

public final class TileSet {
    private final String tilejson;
    private final String[] tiles;
    public Float minZoom;
    public Float maxZoom;

    public TileSet(String tilejson, String... tiles) {
        this.tilejson = tilejson;
        this.tiles = tiles;
    }
}

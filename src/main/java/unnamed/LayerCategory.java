package unnamed;

import java.util.Arrays;
import java.util.List;

/**
 * The base style's layer groups the map controller keeps ids for, by their tiles' source layer;
 * the ones the base style lacks get fallback layers of the app.
 */
public enum LayerCategory {
    TRAFFIC("traffic"),
    BUILDINGS_3D("building"),
    STOPS("stops"),
    CAMERAS("cameras"),
    EVENTS("events");

    public static final List<LayerCategory> entries = Arrays.asList(values());

    public final String sourceLayer;

    LayerCategory(String sourceLayer) {
        this.sourceLayer = sourceLayer;
    }
}

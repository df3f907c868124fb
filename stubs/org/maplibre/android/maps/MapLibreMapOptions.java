// Stand-in for MapLibre's renderer, which draws nothing: the options a MapView starts with.
package org.maplibre.android.maps;

import android.content.Context;

public class MapLibreMapOptions {
    boolean textureMode;
    boolean compassEnabled = true;
    boolean logoEnabled = true;
    boolean attributionEnabled = true;

    /**
     * Ignores the context and returns defaults, unlike MapLibre, which reads map attributes
     * through it.
     */
    public static MapLibreMapOptions createFromAttributes(Context context) {
        return new MapLibreMapOptions();
    }

    public MapLibreMapOptions textureMode(boolean textureMode) {
        this.textureMode = textureMode;
        return this;
    }

    public MapLibreMapOptions compassEnabled(boolean enabled) {
        this.compassEnabled = enabled;
        return this;
    }

    public MapLibreMapOptions logoEnabled(boolean enabled) {
        this.logoEnabled = enabled;
        return this;
    }

    public MapLibreMapOptions attributionEnabled(boolean enabled) {
        this.attributionEnabled = enabled;
        return this;
    }
}

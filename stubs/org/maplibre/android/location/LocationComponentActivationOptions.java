// Stand-in for MapLibre's renderer, which draws nothing: what the location component is activated with.
package org.maplibre.android.location;

import android.content.Context;

import org.maplibre.android.maps.Style;

public class LocationComponentActivationOptions {
    private final Style style;
    private LocationComponentOptions locationComponentOptions;
    private boolean useDefaultLocationEngine = true;

    private LocationComponentActivationOptions(Style style) {
        this.style = style;
    }

    /**
     * The context is ignored, and build returns the one object the setters keep filling, where the
     * library's build makes a new one.
     */
    public static Builder builder(Context context, Style style) {
        return new Builder(style);
    }

    public static class Builder {
        private final LocationComponentActivationOptions options;

        private Builder(Style style) {
            options = new LocationComponentActivationOptions(style);
        }

        public Builder locationComponentOptions(LocationComponentOptions value) {
            options.locationComponentOptions = value;
            return this;
        }

        public Builder useDefaultLocationEngine(boolean value) {
            options.useDefaultLocationEngine = value;
            return this;
        }

        public LocationComponentActivationOptions build() {
            return options;
        }
    }
}

// Stand-in for MapLibre's renderer, which draws nothing: how the location puck would look.
package org.maplibre.android.location;

import android.content.Context;

public class LocationComponentOptions {
    private int foregroundDrawable;
    private Integer foregroundStaleTintColor;
    private Integer backgroundTintColor;
    private int bearingDrawable;
    private int gpsDrawable;
    private int accuracyColor;
    private float accuracyAlpha;
    private boolean trackingGesturesManagement;

    private LocationComponentOptions() {
    }

    /**
     * The context is ignored, so every option starts at zero, false or null; the library's builder
     * starts from defaults it reads through the context's resources.
     */
    public static Builder builder(Context context) {
        return new Builder();
    }

    public static class Builder {
        private final LocationComponentOptions options = new LocationComponentOptions();

        public Builder foregroundDrawable(int value) {
            options.foregroundDrawable = value;
            return this;
        }

        public Builder foregroundStaleTintColor(Integer value) {
            options.foregroundStaleTintColor = value;
            return this;
        }

        public Builder backgroundTintColor(Integer value) {
            options.backgroundTintColor = value;
            return this;
        }

        public Builder bearingDrawable(int value) {
            options.bearingDrawable = value;
            return this;
        }

        public Builder gpsDrawable(int value) {
            options.gpsDrawable = value;
            return this;
        }

        public Builder accuracyColor(int value) {
            options.accuracyColor = value;
            return this;
        }

        public Builder accuracyAlpha(float value) {
            options.accuracyAlpha = value;
            return this;
        }

        public Builder trackingGesturesManagement(boolean value) {
            options.trackingGesturesManagement = value;
            return this;
        }

        public LocationComponentOptions build() {
            return options;
        }
    }
}

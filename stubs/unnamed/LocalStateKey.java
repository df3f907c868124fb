package unnamed;

import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.unit.Density;

/**
 * Compose UI's LocalDensity under the name some composables read it by; they take its value as a ComposeOwner, so
 * reading it hands the library's Density on as one.
 */
public final class LocalStateKey {
    public static final CompositionLocal2 DENSITY = new CompositionLocal2(CompositionLocalsKt.getLocalDensity()) {
        @Override
        public Object read(Object value) {
            final Density density = (Density) value;
            return new ComposeOwner() {
                @Override
                public float dpToPx(float dp) {
                    return dp * density.getDensity();
                }

                @Override
                public float scale() {
                    return density.getDensity();
                }
            };
        }
    };

    private LocalStateKey() {
    }
}

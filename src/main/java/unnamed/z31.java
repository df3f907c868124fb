package unnamed;

import androidx.compose.ui.graphics.ColorKt;

/**
 * The app's own colours beside the material3 scheme (no material3 class holds them), read through e55:
 * d the rating star tint, e the scrim behind labels over the map, f the icon and text colour over the
 * map, h the promo badge tint, inactive an inactive toggle's tint. Packed Color longs.
 */
public final class z31 {
    // The light palette; no screen provides another.
    static final z31 LIGHT = new z31(ColorKt.Color(0xFFFFB300), ColorKt.Color(0xFFFFFFFF), ColorKt.Color(0xFF1C1B1F),
            ColorKt.Color(0xFFE65100), ColorKt.Color(0xFF9E9E9E));

    public final long d;
    public final long e;
    public final long f;
    public final long h;
    public final long inactive;

    public z31(long d, long e, long f, long h, long inactive) {
        this.d = d;
        this.e = e;
        this.f = f;
        this.h = h;
        this.inactive = inactive;
    }
}

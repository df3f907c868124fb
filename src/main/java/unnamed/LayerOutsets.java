/*
 * Singleton whose left, top, right and bottom outsets are all the constant 0.0f rather than
 * fields. The static block calls ky1.a with a non-negativity message if any gu0.a result is
 * negative, equals requires every gu0.b check to pass, and hashCode and toString are computed over
 * the same four zeros.
 */
package unnamed;

public final class LayerOutsets {
    public static final LayerOutsets INSTANCE;

    static {
        LayerOutsets layerOutsets = new LayerOutsets();
        if (gu0.a(0.0f, 0.0f) < 0 || gu0.a(0.0f, 0.0f) < 0 || gu0.a(0.0f, 0.0f) < 0 || gu0.a(0.0f, 0.0f) < 0) {
            ky1.a("Layer outsets must be non-negative");
        }
        INSTANCE = layerOutsets;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LayerOutsets)) {
            return false;
        }
        if (!gu0.b(0.0f, 0.0f) || !gu0.b(0.0f, 0.0f) || !gu0.b(0.0f, 0.0f) || !gu0.b(0.0f, 0.0f)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses only constants, so every instance yields the same hash.
        return Float.hashCode(0.0f) + Logger3.hashCombine(0.0f, Logger3.hashCombine(0.0f, Float.hashCode(0.0f) * 31, 31), 31);
    }

    @Override
    public final String toString() {
        String left = gu0.c(0.0f);
        String top = gu0.c(0.0f);
        String right = gu0.c(0.0f);
        String bottom = gu0.c(0.0f);
        return Logger3.appendString(Logger3.beginString("LayerOutsets(left=", left, ", top=", top, ", right="), right, ", bottom=", bottom, ")");
    }
}

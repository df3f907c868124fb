/*
 * Value type for four fixed ripple alphas (dragged 0.16, focused 0.1, hovered 0.08, pressed 0.1),
 * with equals, hashCode and toString written over those constants.
 */
package unnamed;

public final class RippleAlphaValues {

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RippleAlphaValues)) {
            return false;
        }
        // Every comparison here is a constant compared with itself, so any two RippleAlphaValues
        // instances are equal.
        if (java.lang.Float.compare(0.16f, 0.16f) == 0 && java.lang.Float.compare(0.1f, 0.1f) == 0 && java.lang.Float.compare(0.08f, 0.08f) == 0 && java.lang.Float.compare(0.1f, 0.1f) == 0) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Built from the same constants, so every instance gives the same hash, which matches
        // equals.
        int result = ColorUtils.mixHash(0.08f, ColorUtils.mixHash(0.1f, java.lang.Float.hashCode(0.16f) * 31, 31), 31);
        return java.lang.Float.hashCode(0.1f) + result;
    }

    @Override
    public final java.lang.String toString() {
        return "RippleAlpha(draggedAlpha=0.16, focusedAlpha=0.1, hoveredAlpha=0.08, pressedAlpha=0.1)";
    }
}

/*
 * A fixed touch-bounds expansion of start 10, top 40, end 10 and bottom 40, aware of layout
 * direction. It has no fields, so every instance equals every other and all share one hash.
 */
package unnamed;

public final class TouchBoundsExpansion {

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof TouchBoundsExpansion) {
            // Both sides of each comparison are the same constants, so these checks pass for any
            // TouchBoundsExpansion.
            if (!Alignment.equalsValue(10.0F, 10.0F) || !Alignment.equalsValue(40.0F, 40.0F)) {
                return false;
            }
            if (!Alignment.equalsValue(10.0F, 10.0F) || !Alignment.equalsValue(40.0F, 40.0F)) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(true) +
            ColorUtils.hashFloat(40.0F,
                ColorUtils.hashFloat(10.0F,
                    ColorUtils.hashFloat(40.0F,
                        Float.hashCode(10.0F) * 31, 31), 31), 31);
    }

    @Override
    public final String toString() {
        String startStr = Alignment.format(10.0F);
        String topStr = Alignment.format(40.0F);
        String endStr = Alignment.format(10.0F);
        String bottomStr = Alignment.format(40.0F);
        // Prints each value through Alignment.format under the name DpTouchBoundsExpansion.
        StringBuilder sb = ColorUtils.startBuilder("DpTouchBoundsExpansion(start=", startStr, ", top=", topStr, ", end=");
        return ColorUtils.finishString(sb, endStr, ", bottom=", bottomStr, ", isLayoutDirectionAware=true)");
    }
}

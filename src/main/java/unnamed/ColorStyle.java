package unnamed;

public final class ColorStyle implements TextForeground {
    public final long value;

    public ColorStyle(long value) {
        this.value = value;
        // The value 16 is rejected via Preconditions.check, whose message points callers to
        // TextForegroundStyle.Unspecified; the field is already assigned by then.
        if ((value != 16L ? 1 : 0) == 0) {
            Preconditions.check("ColorStyle value must be specified, use TextForegroundStyle.Unspecified instead.");
        }
    }

    @Override
    public final float getAlphaValue() {
        return Color2.getAlpha(this.value);
    }

    @Override
    public final long getColorValue() {
        return this.value;
    }

    @Override
    public final TimedCallback getBrush() {
        return null;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ColorStyle)) {
            return false;
        }
        // Equality, like hashCode, depends only on the raw long value.
        long otherValue = ((ColorStyle) obj).value;
        int i = Color2.HASH_SEED;
        return LongEquality.areEqual(this.value, otherValue);
    }

    public final int hashCode() {
        int i = Color2.HASH_SEED;
        return Long.hashCode(this.value);
    }

    public final String toString() {
        return MessageBuilder.concat("ColorStyle(value=", Color2.toText(this.value), ")");
    }

    // Outlined string template: prefix + name + suffix (Room's quoted column names).
    public static String wrapWith(char suffix, String prefix, String name) {
        return prefix + name + suffix;
    }

    // Outlined run of material icon path commands: L x,y L x2,y2 z
    public static void closeWithLines(IconPathBuilder path, float x, float y, float x2, float y2) {
        path.lineTo(x, y);
        path.lineTo(x2, y2);
        path.close();
    }

    // Outlined row step: a [width] wide Spacer, then the weight(weight, fill) modifier for the next child.
    public static WeightModifier spacerThenWeight(androidx.compose.ui.Modifier root, float width, Object composer, float weight, boolean fill) {
        Widgets.spacer(composer, Sizing.width(root, width));
        return new WeightModifier(weight, fill);
    }
}

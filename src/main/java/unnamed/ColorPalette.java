/*
 * Immutable holder of six colors packed as longs, with value equality. Two palettes are equal when
 * each of the six field pairs passes ColorComparator.isEqual. hashCode folds all six fields in
 * declaration order with multiplier 31.
 */
package unnamed;

public final class ColorPalette {
    public final long interactiveColor;
    public final long noninteractiveColor;
    public final long accentColor;
    public final long baseColor;
    public final long innerColor;
    public final long outerColor;

    public ColorPalette(long j, long j2, long j3, long j4, long j5, long j6) {
        this.interactiveColor = j;
        this.noninteractiveColor = j2;
        this.accentColor = j3;
        this.baseColor = j4;
        this.innerColor = j5;
        this.outerColor = j6;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || !(obj instanceof ColorPalette)) {
            return false;
        }
        ColorPalette colorPalette = (ColorPalette) obj;
        long j = this.interactiveColor;
        long j2 = colorPalette.interactiveColor;
        int marker = ColorConstants.marker;
        // Fields are compared in declaration order, and the first pair that is not equal ends the
        // check with false.
        return ColorComparator.isEqual(j, j2) && ColorComparator.isEqual(this.noninteractiveColor, colorPalette.noninteractiveColor) && ColorComparator.isEqual(this.accentColor, colorPalette.accentColor) && ColorComparator.isEqual(this.baseColor, colorPalette.baseColor) && ColorComparator.isEqual(this.innerColor, colorPalette.innerColor) && ColorComparator.isEqual(this.outerColor, colorPalette.outerColor);
    }

    @Override
    public final int hashCode() {
        int marker = ColorConstants.marker;
        // Starts from interactiveColor's hash times 31 and passes the running value and each of
        // the next four colors to hashLong with 31. outerColor's hash is added last, without a
        // further multiply.
        return Long.hashCode(this.outerColor) + HashUtils.hashLong(HashUtils.hashLong(HashUtils.hashLong(HashUtils.hashLong(Long.hashCode(this.interactiveColor) * 31, 31, this.noninteractiveColor), 31, this.accentColor), 31, this.baseColor), 31, this.innerColor);
    }
}

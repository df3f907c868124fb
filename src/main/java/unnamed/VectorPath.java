/*
 * Immutable description of one vector path: its path data and fill type, fill and stroke brushes
 * with their alphas, stroke width, cap, join and miter, and its trim range. equals and hashCode
 * use all fourteen fields. fill and stroke may be null, but name may not.
 */
package unnamed;

import java.util.List;

public final class VectorPath extends Clock3 {
    public final float fillAlpha;
    public final TimedCallback fill;
    public final String name;
    public final List pathData;
    public final int pathFillType;
    public final float strokeAlpha;
    public final TimedCallback stroke;
    public final int strokeLineCap;
    public final int strokeLineJoin;
    public final float strokeLineMiter;
    public final float strokeWidth;
    public final float trimPathEnd;
    public final float trimPathOffset;
    public final float trimPathStart;

    public VectorPath(String name, List pathData, int pathFillType, TimedCallback fill, float fillAlpha, TimedCallback stroke, float strokeAlpha, float strokeWidth, int strokeLineCap, int strokeLineJoin, float strokeLineMiter, float trimPathStart, float trimPathEnd, float trimPathOffset) {
        this.name = name;
        this.pathData = pathData;
        this.pathFillType = pathFillType;
        this.fill = fill;
        this.fillAlpha = fillAlpha;
        this.stroke = stroke;
        this.strokeAlpha = strokeAlpha;
        this.strokeWidth = strokeWidth;
        this.strokeLineCap = strokeLineCap;
        this.strokeLineJoin = strokeLineJoin;
        this.strokeLineMiter = strokeLineMiter;
        this.trimPathStart = trimPathStart;
        this.trimPathEnd = trimPathEnd;
        this.trimPathOffset = trimPathOffset;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Compares exact runtime classes rather than using instanceof.
        if (obj == null || VectorPath.class != obj.getClass()) {
            return false;
        }
        VectorPath other = (VectorPath) obj;
        // Floats are compared with ==, so NaN in any float field makes two otherwise identical
        // paths unequal, and 0.0 equals -0.0.
        return this.name.equals(other.name) && StringUtils.areEqual(this.fill, other.fill) && this.fillAlpha == other.fillAlpha && StringUtils.areEqual(this.stroke, other.stroke) && this.strokeAlpha == other.strokeAlpha && this.strokeWidth == other.strokeWidth && this.strokeLineCap == other.strokeLineCap && this.strokeLineJoin == other.strokeLineJoin && this.strokeLineMiter == other.strokeLineMiter && this.trimPathStart == other.trimPathStart && this.trimPathEnd == other.trimPathEnd && this.trimPathOffset == other.trimPathOffset && this.pathFillType == other.pathFillType && StringUtils.areEqual(this.pathData, other.pathData);
    }

    @Override
    public final int hashCode() {
        // name must be non-null here and in equals. A null fill or stroke hashes as 0 instead.
        int hashCode = this.name.hashCode() * 31;
        // Each step multiplies the running value by 31 before the next field is combined. The
        // order is name, pathData, fill, fillAlpha, stroke, then the stroke and trim values, with
        // pathFillType added last.
        int fillHash = (HashUtils.hashWith(hashCode, 31, this.pathData) + (this.fill != null ? this.fill.hashCode() : 0)) * 31;
        int strokeHash = (ColorUtils.mixFloat(this.fillAlpha, fillHash, 31) + (this.stroke != null ? this.stroke.hashCode() : 0)) * 31;
        // A field added to equals must also be folded in here, so that equal paths keep equal
        // hashes.
        return Integer.hashCode(this.pathFillType) + ColorUtils.mixFloat(this.trimPathOffset, ColorUtils.mixFloat(this.trimPathEnd, ColorUtils.mixFloat(this.trimPathStart, ColorUtils.mixFloat(this.strokeLineMiter, ColorUtils.mixInt(this.strokeLineJoin, ColorUtils.mixInt(this.strokeLineCap, ColorUtils.mixFloat(this.strokeWidth, ColorUtils.mixFloat(this.strokeAlpha, strokeHash, 31), 31), 31), 31), 31), 31), 31), 31);
    }
}

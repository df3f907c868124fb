package unnamed;

/**
 * Layout modifier that sizes its child to a box whose width divided by height equals scale. Four
 * helpers each derive a candidate box from one bound of the incoming constraints and pack it into
 * a long, with width in the upper 32 bits and height in the lower 32 bits. 0 means no candidate.
 * measure takes the first non-zero candidate, fixes the constraints to exactly that size and
 * measures the child. The intrinsic-size methods convert a given width or height through the same
 * ratio.
 */
public final class ScaledSize extends ElementNode implements LayoutModifierInterface {
    /**
     * Width over height; for example, 2.0 asks for boxes twice as wide as they are tall.
     */
    public float scale;

    /**
     * Reads maxHeight as the height and makes width = height × scale, rounded. For example, a max
     * height of 100 at scale 1.5 gives (150, 100). Returns 0 if the height is unbounded, if the
     * width rounds to 0 or less, or if strict is set and fits rejects the pair.
     */
    public final long scaleWidthTo(long constraints, boolean strict) {
        int width = ConstraintsArg.maxHeight(constraints);
        if (width != Integer.MAX_VALUE) {
            int round = Math.round(width * scale);
            if (round > 0 && (!strict || ConstraintHelper.fits(round, width, constraints))) {
                return (long) round << 32 | width & 0xffffffffL;
            }
        }
        return 0L;
    }

    /**
     * Reads maxWidth as the width and makes height = width / scale, rounded. For example, a max
     * width of 300 at scale 2 gives (300, 150). The 0 cases are the same as in scaleWidthTo.
     */
    public final long divideHeightTo(long constraints, boolean strict) {
        int height = ConstraintsArg.maxWidth(constraints);
        if (height != Integer.MAX_VALUE) {
            int round = Math.round(height / scale);
            if (round > 0 && (!strict || ConstraintHelper.fits(height, round, constraints))) {
                return (long) height << 32 | round & 0xffffffffL;
            }
        }
        return 0L;
    }

    /**
     * Like scaleWidthTo, but starts from minHeight and has no unbounded check.
     */
    public final long scaleHeightTo(long constraints, boolean strict) {
        int fixedHeight = ConstraintsArg.minHeight(constraints);
        int round = Math.round(fixedHeight * scale);
        if (round > 0 && (!strict || ConstraintHelper.fits(round, fixedHeight, constraints))) {
            return (long) round << 32 | fixedHeight & 0xffffffffL;
        }
        return 0L;
    }

    /**
     * Like divideHeightTo, but starts from minWidth and has no unbounded check.
     */
    public final long divideWidthTo(long constraints, boolean strict) {
        int fixedWidth = ConstraintsArg.minWidth(constraints);
        int round = Math.round(fixedWidth / scale);
        if (round > 0 && (!strict || ConstraintHelper.fits(fixedWidth, round, constraints))) {
            return (long) fixedWidth << 32 | round & 0xffffffffL;
        }
        return 0L;
    }

    /**
     * Given a width, returns width / scale, rounded; for example, 300 at scale 1.5 gives 200. An
     * unbounded width defers to the child.
     */
    @Override
    public final int minIntrinsicHeight(MeasureScope4 scope, IndexedSource source, int value) {
        if (value != Integer.MAX_VALUE) {
            return Math.round(value / scale);
        }
        return source.getCount(value);
    }

    /**
     * Candidates are tried from max width, max height, min width and min height, in that order.
     * For example, at scale 2 with max width 300 and max height 100, the first candidate is (300,
     * 150); if fits turns it down, the next is (200, 100).
     */
    @Override
    public final MeasureOutcome measure(MeasuringScope scope, IndexedSource source, long constraints) {
        int one = 1;
        // Try each candidate size, first within the constraints, then without enforcing them.
        long result = divideHeightTo(constraints, true);
        if (LongHelper.isEqual(result, 0L)) {
            result = scaleWidthTo(constraints, true);
            if (LongHelper.isEqual(result, 0L)) {
                result = divideWidthTo(constraints, true);
                if (LongHelper.isEqual(result, 0L)) {
                    result = scaleHeightTo(constraints, true);
                    if (LongHelper.isEqual(result, 0L)) {
                        result = divideHeightTo(constraints, false);
                        if (LongHelper.isEqual(result, 0L)) {
                            result = scaleWidthTo(constraints, false);
                            if (LongHelper.isEqual(result, 0L)) {
                                result = divideWidthTo(constraints, false);
                                if (LongHelper.isEqual(result, 0L)) {
                                    result = scaleHeightTo(constraints, false);
                                    if (LongHelper.isEqual(result, 0L)) {
                                        result = 0L;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // If every candidate was 0, the incoming constraints are passed to the child unchanged.
        if (!LongHelper.isEqual(result, 0L)) {
            int width = (int) (result >> 32);
            int height = (int) (0xffffffffL & result);
            if (((width >= 0 ? 1 : 0) & (height < 0 ? 0 : one)) == 0) {
                PreconditionHelper.fail("width and height must be >= 0");
            }
            // Minimum and maximum are equal in both dimensions, so the child is forced to the
            // chosen size.
            constraints = ConstraintsFactory.of(width, width, height, height);
        }
        MeasuredNode node = source.resolve(constraints);
        int measuredWidth = node.measuredWidth;
        int measuredHeight = node.measuredHeight;
        LayoutStepHandler step = new LayoutStepHandler(node, (byte) 2);
        // The layout takes the child's measured size, not the chosen candidate, as its own size.
        return scope.layout(measuredWidth, measuredHeight, AlignmentSpec.NONE, step);
    }

    /**
     * Same conversion as minIntrinsicHeight; only the fallback for an unbounded width differs.
     */
    @Override
    public final int maxIntrinsicHeight(MeasureScope4 scope, IndexedSource source, int value) {
        if (value != Integer.MAX_VALUE) {
            return Math.round(value / scale);
        }
        return source.getStatus(value);
    }

    /**
     * Given a height, returns height × scale, rounded; for example, 100 at scale 1.5 gives 150.
     */
    @Override
    public final int minIntrinsicWidth(MeasureScope4 scope, IndexedSource source, int value) {
        if (value != Integer.MAX_VALUE) {
            return Math.round(value * scale);
        }
        return source.getType(value);
    }

    @Override
    public final int maxIntrinsicWidth(MeasureScope4 scope, IndexedSource source, int value) {
        if (value != Integer.MAX_VALUE) {
            return Math.round(value * scale);
        }
        return source.getOffset(value);
    }
}

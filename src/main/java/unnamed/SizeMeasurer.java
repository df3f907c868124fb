/*
 * Measures a single child and reports its size, optionally animating size changes through an
 * AnimationSpec2. Sizes travel as one long, with width in the high 32 bits and height in the low
 * 32. Lookahead passes store their result in lastPosition and cachedPosition and lay out with
 * positionListener. Main passes store theirs in lastOffset and cachedOffset and use
 * offsetListener.
 */
package unnamed;

public final class SizeMeasurer extends MeasureBase {
    public AnimationSpec2 animationSpec;
    public InstallFlag density;
    public DelegatingSource2 scrollState;
    public MeasuredNode lastOffset;
    public long cachedOffset;
    public MeasuredNode lastPosition;
    public long cachedPosition;
    public final LayoutListener offsetListener;
    public final LayoutListener positionListener;
    public long lastLayoutResult;

    @Override
    public void resetLayout() {
        // Restores the value the constructor starts with.
        this.lastLayoutResult = -9223372034707292160L;
    }

    @Override
    public final MeasureResult measure(MeasureScope scope, IndexedSource source, long caller) {
        long anchor;

        long extra = caller;
        MeasuredNode result = source.resolve(extra);
        if (scope.isLookingAhead()) {
            // Lookahead takes the measured size as is and leaves lastLayoutResult untouched. For
            // example, width 100 and height 40 pack to 100 << 32 | 40.
            anchor = (long) result.measuredWidth << 32 | result.measuredHeight & 0xffffffffL;
        } else if (this.animationSpec == null) {
            anchor = (long) result.measuredWidth << 32 | result.measuredHeight & 0xffffffffL;
            this.lastLayoutResult = anchor;
        } else {
            // With a spec, the animation's current packed value becomes both the layout size and
            // lastLayoutResult, in place of the measured size.
            long delta = result.measuredHeight & 0xffffffffL | (long) result.measuredWidth << 32;
            OffsetLambda endValue = new OffsetLambda(this, delta, (byte) 0);
            OffsetLambda startValue = new OffsetLambda(this, delta, (byte) 1);
            AnimatedValue animatedValue = this.animationSpec.animate(endValue, null, null, startValue);
            this.lastLayoutResult = anchor = ((LongHelper) animatedValue.getValue()).packed;
        }
        if (scope.isLookingAhead()) {
            this.lastPosition = result;
            this.cachedPosition = anchor;
            // Shifting right by 32 recovers the width, and masking the low 32 bits recovers the
            // height.
            return scope.layout((int) (anchor >> 32), (int) (anchor & 0xffffffffL), AlignmentSpec.EMPTY, this.positionListener);
        }
        this.lastOffset = result;
        this.cachedOffset = anchor;
        return scope.layout((int) (anchor >> 32), (int) (anchor & 0xffffffffL), AlignmentSpec.EMPTY, this.offsetListener);
    }

    public SizeMeasurer(AnimationSpec2 animationSpec2, InstallFlag density2, DelegatingSource2 scrollState2) {
        super((byte) 1);
        this.animationSpec = animationSpec2;
        this.density = density2;
        this.scrollState = scrollState2;
        this.cachedPosition = 0L;
        this.cachedOffset = 0L;
        this.positionListener = new LayoutListener(this, (byte) 1);
        this.offsetListener = new LayoutListener(this, (byte) 0);
        this.lastLayoutResult = -9223372034707292160L;
    }

}

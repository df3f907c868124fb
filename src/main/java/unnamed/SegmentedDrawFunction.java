/*
 * Draws a two-segment indicator across the width of a draw scope. Track pieces in trackColor fill
 * the space around two indicator pieces in indicatorColor, and a head and tail fraction bounds
 * each piece. All four fractions are read from the state holders on every call. A gap separates
 * indicator from track and is widened for round caps. Each piece is drawn only when it has
 * positive length.
 */
package unnamed;

public final class SegmentedDrawFunction implements Callback3 {

    public final boolean roundCap;
    public final float gapSize;
    public final StateFlowHolder firstHead;
    public final long trackColor;
    public final StateFlowHolder firstTail;
    public final long indicatorColor;
    public final StateFlowHolder secondHead;
    public final StateFlowHolder secondTail;

    @Override
    public Object invoke(Object scope) {
        DrawScope drawScope = (DrawScope) scope;
        // getSize packs two floats: the low 32 bits are used as the height and the high 32 bits as
        // the width.
        float height = Float.intBitsToFloat((int) (drawScope.getSize() & 4294967295L));
        int cap = this.roundCap ? 1 : 0;
        // Example with a round cap, width 200dp, height 4dp and gap 4dp: (4 + 4) / 200 = 0.04.
        float gap = this.gapSize;
        // Gap as a fraction of the width; a round cap widens it unless the drawing is taller than wide.
        float gapFraction = (cap != 0
                && !(Float.intBitsToFloat((int) (4294967295L & drawScope.getSize())) > Float.intBitsToFloat((int) (drawScope.getSize() >> 32)))
                ? gap + drawScope.toDp(height) : gap) / drawScope.toDp(Float.intBitsToFloat((int) (drawScope.getSize() >> 32)));

        StateFlowHolder firstHead = this.firstHead;
        // The track runs from just past firstHead to the end; a head at 0 starts it at 0 with no
        // gap.
        if (((Number) firstHead.getValue()).floatValue() < 1.0F - gapFraction) {
            SegmentRenderer.draw(drawScope,
                    ((Number) firstHead.getValue()).floatValue() > 0.0F ? ((Number) firstHead.getValue()).floatValue() + gapFraction : 0.0F,
                    1.0F, trackColor, height, cap);
        }

        StateFlowHolder firstTail = this.firstTail;
        // The indicator is drawn between the two values only when firstHead is greater than
        // firstTail.
        if (((Number) firstHead.getValue()).floatValue() - ((Number) firstTail.getValue()).floatValue() > 0.0F) {
            SegmentRenderer.draw(drawScope, ((Number) firstHead.getValue()).floatValue(),
                    ((Number) firstTail.getValue()).floatValue(), indicatorColor, height, cap);
        }

        StateFlowHolder secondHead = this.secondHead;
        // The middle track runs between the second head and the first tail, each pulled in by the
        // gap unless it sits at 0 or 1.
        if (((Number) firstTail.getValue()).floatValue() > gapFraction) {
            SegmentRenderer.draw(drawScope,
                    ((Number) secondHead.getValue()).floatValue() > 0.0F ? ((Number) secondHead.getValue()).floatValue() + gapFraction : 0.0F,
                    ((Number) firstTail.getValue()).floatValue() < 1.0F ? ((Number) firstTail.getValue()).floatValue() - gapFraction : 1.0F,
                    trackColor, height, cap);
        }

        StateFlowHolder secondTail = this.secondTail;
        if (((Number) secondHead.getValue()).floatValue() - ((Number) secondTail.getValue()).floatValue() > 0.0F) {
            SegmentRenderer.draw(drawScope, ((Number) secondHead.getValue()).floatValue(),
                    ((Number) secondTail.getValue()).floatValue(), indicatorColor, height, cap);
        }

        // The track runs from 0 up to the gap before secondTail.
        if (((Number) secondTail.getValue()).floatValue() > gapFraction) {
            SegmentRenderer.draw(drawScope, 0.0F,
                    ((Number) secondTail.getValue()).floatValue() < 1.0F ? ((Number) secondTail.getValue()).floatValue() - gapFraction : 1.0F,
                    trackColor, height, cap);
        }

        return UnitValue.INSTANCE;
    }

    public SegmentedDrawFunction(int roundCap,
            float gapSize,
            FloatStateHolder firstHead,
            long trackColor,
            FloatStateHolder firstTail,
            long indicatorColor,
            FloatStateHolder secondHead,
            FloatStateHolder secondTail) {
        // Any non-zero int turns on round caps.
        this.roundCap = roundCap != 0;
        this.gapSize = gapSize;
        this.firstHead = firstHead;
        this.trackColor = trackColor;
        this.firstTail = firstTail;
        this.indicatorColor = indicatorColor;
        this.secondHead = secondHead;
        this.secondTail = secondTail;
    }
}

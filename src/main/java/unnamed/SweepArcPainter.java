/*
 * Draws a ring split into two arcs on a canvas. The progress fraction becomes a sweep angle drawn
 * in backColor from zero, and the remaining track is drawn in foreColor with a gap at each end.
 * The whole ring is rotated by the sum of the two offset values.
 */
package unnamed;

public final class SweepArcPainter implements Callback3 {
	public final StateFlowHolder sweepAngle;
	public final boolean useGap;
	public final StateFlowHolder rotationOffset;
	public final StateFlowHolder sweepOffset;
	public final long foreColor;
	public final StrokeStyle brush;
	public final long backColor;
	public final float startOffset;
	public final float gapSize;

	public SweepArcPainter(MutableStateFlowHolder sweepAngle, int useGap, float startOffset, float gapSize, MutableStateFlowHolder rotationOffset, MutableStateFlowHolder sweepOffset, long foreColor, StrokeStyle brush, long backColor) {
		this.sweepAngle = sweepAngle;
		this.useGap = useGap != 0;
		this.startOffset = startOffset;
		this.gapSize = gapSize;
		this.rotationOffset = rotationOffset;
		this.sweepOffset = sweepOffset;
		this.foreColor = foreColor;
		this.brush = brush;
		this.backColor = backColor;
	}

	@Override
	public final Object invoke(Object arg) {
		CanvasScope scope = (CanvasScope)arg;
		// The stored value is a fraction of a turn; for example, 0.25 gives 90 degrees.
		float angle = 360.0F * ((Number)this.sweepAngle.getValue()).floatValue();
		float gap;
		// The size is packed: width in the high 32 bits, height in the low 32 bits
		if (this.useGap) {
			// gapSize is added only when the height is not greater than the width.
			if (!(Float.intBitsToFloat((int)(scope.getSize() & 0xffffffffL)) > Float.intBitsToFloat((int)(scope.getSize() >> 32)))) {
				gap = this.startOffset + this.gapSize;
			} else {
				gap = this.startOffset;
			}
		} else {
			gap = this.startOffset;
		}

		// The gap is a length along a circle whose diameter is the width passed through toDp; for
		// example, width 100 and gap 10 give 10 / 314.16 × 360 ≈ 11.46 degrees.
		float gapAngle = gap / (float)((double)scope.toDp(Float.intBitsToFloat((int)(scope.getSize() >> 32))) * Math.PI) * 360.0F;
		float startAngle = ((Number)this.rotationOffset.getValue()).floatValue();
		float finalAngle = ((Number)this.sweepOffset.getValue()).floatValue() + startAngle;
		long center = scope.getCenter();
		Transaction canvas = scope.getDrawContext();
		long referencePoint = canvas.getSize();
		// The canvas is saved before rotating, and the finally block restores it with the size
		// read beforehand, even if a draw call throws.
		canvas.getCanvas().save();

		try {
			((SharedStateHolder)canvas.transform).rotate(finalAngle, center);
			// Limiting the gap by the sweep keeps small progress from eating the track. For
			// example, a sweep of 5 with gapAngle 11.46 starts the track at 10 and sweeps 345,
			// which leaves 5 degrees before 360.
			ArcRenderer.drawArc(scope, Math.min(angle, gapAngle) + angle, 360.0F - angle - Math.min(angle, gapAngle) * 2.0F, this.foreColor, this.brush);
			ArcRenderer.drawArc(scope, 0.0F, angle, this.backColor, this.brush);
		} finally {
			MessageBuilder.restoreDrawState(canvas, referencePoint);
		}

		return UnitValue.INSTANCE;
	}
}

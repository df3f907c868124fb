/*
 * Abstract measurable node holding a packed size (width in the high 32 bits, height in the low 32)
 * and packed constraints. Changing either one recomputes the measured width and height, clamped to
 * the constraints, plus an offset that centres the raw size inside the measured box.
 */
package unnamed;

public abstract class MeasuredNode {

    public int measuredWidth;
    public int measuredHeight;
    public long size = 0L;
    public long alignment = SizeDefaults.UNSET;
    public long position = 0L;

    public abstract int measure(androidx.compose.ui.layout.AlignmentLine alignmentKey);

    public Object getParentData() { return null; }
    public abstract void placeAt(long position, float zIndex, Callback3 layerBlock);

    public int getHeight() { return (int) (size & 0xFFFFFFFFL); }
    public int getWidth() { return (int) (size >> 32); }

    public final void remeasure() {
        measuredWidth = RangeUtils.coerceIn((int) (size >> 32), ConstraintsArg.minWidth(alignment), ConstraintsArg.maxWidth(alignment));
        measuredHeight = RangeUtils.coerceIn((int) (size & 0xFFFFFFFFL), ConstraintsArg.minHeight(alignment), ConstraintsArg.maxHeight(alignment));
        // For example, a width of 100 with a max width of 80 gives measuredWidth 80 and x offset
        // (80-100)/2 = -10. Integer division truncates odd differences toward zero.
        position = ((long) ((measuredWidth - (int) (size >> 32)) / 2) << 32) | ((long) ((measuredHeight - (int) (size & 0xFFFFFFFFL)) / 2) & 0xFFFFFFFFL);
    }

    public final void setSize(long newSize) {
        // Recomputation runs only on a real change, so repeating the same value is cheap.
        if (!LongHelper.areEqual(size, newSize)) {
            size = newSize;
            remeasure();
        }
    }

    public final void setAlignment(long newAlignment) {
        if (!ConstraintsArg.equal(alignment, newAlignment)) {
            alignment = newAlignment;
            remeasure();
        }
    }
}

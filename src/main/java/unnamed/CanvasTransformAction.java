/*
 * A placement and path callback whose kind byte picks what invoke does. Kinds 0 and 2 place the
 * measured node at offsetX, offsetY, and kind 1 centres it inside a box offsetX wide and offsetY
 * high. Any other kind reads offsetX and offsetY as start and end text indices. It builds the
 * selection path for that range, shifts it down by the layout's top padding and then by the slot's
 * top, and appends the result to the target PathWrapper.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Path;

public final class CanvasTransformAction implements SuspendFunction1 {
    public final Object target;
    public final int offsetX;
    public final int offsetY;
    public final byte kind;

    /**
     * This constructor always sets kind 1, the centring branch.
     */
    public CanvasTransformAction(int offsetX, MeasuredNode measuredNode, int offsetY) {
        this.kind = 1;
        this.offsetX = offsetX;
        this.target = measuredNode;
        this.offsetY = offsetY;
    }

    @Override
    public final Object invoke(Object obj) {
        MeasuredNode measuredNode;
        int centeredX;
        int centeredY;
        switch (this.kind) {
            case 0:
                DrawScope3.place((DrawScope3) obj, (MeasuredNode) this.target, this.offsetX, this.offsetY);
                break;
            case 1:
                DrawScope3 drawScope3 = (DrawScope3) obj;
                measuredNode = (MeasuredNode) this.target;
                // Half the free space on each side: for a box 100 wide and a node 40 wide, x is
                // 30. An odd gap such as 100 - 41 gives 29.5, which is rounded to an int. A node
                // larger than the box gets a negative offset.
                centeredX = CoroutineUtil.roundToInt((this.offsetX - measuredNode.width) / 2.0f);
                centeredY = CoroutineUtil.roundToInt((this.offsetY - measuredNode.height) / 2.0f);
                DrawScope3.place(drawScope3, measuredNode, centeredX, centeredY);
                break;
            case 2:
                DrawScope3.place((DrawScope3) obj, (MeasuredNode) this.target, this.offsetX, this.offsetY);
                break;
            default:
                ParagraphSlot slot = (ParagraphSlot) obj;
                TextParagraph paragraph = slot.paragraph;
                // Both indices are converted from the slot's range into positions local to the
                // paragraph before they are checked against its text length.
                int start = slot.toLocalIndex(this.offsetX);
                int end = slot.toLocalIndex(this.offsetY);
                CharSequence charSequence = paragraph.charSequence;
                if (start < 0 || start > end || end > charSequence.length()) {
                    int length = charSequence.length();
                    Requirements.fail(StringFormats.builderWithInts(start, end, "start(", ") or end(", ") is out of range [0..").append(length)
                            .append("], or start > end!").toString());
                }
                Path path = new Path();
                TextLayoutHolder layoutHolder = paragraph.layoutHolder;
                layoutHolder.layout.getSelectionPath(start, end, path);
                int topPadding = layoutHolder.topPadding;
                // The shift is skipped when there is no padding or when the path is empty.
                if (topPadding != 0 && !path.isEmpty()) {
                    path.offset(0.0f, topPadding);
                }
                PathWrapper pathWrapper = new PathWrapper(path);
                float top = slot.top;
                // packed (x = 0, y = top) offset
                long packedOffset = ((long) Float.floatToRawIntBits(0.0f) << 32) | (Float.floatToRawIntBits(top) & 4294967295L);
                Matrix matrix = pathWrapper.matrix;
                // The wrapper's matrix is created on first use and reset after that, so
                // translations do not build up across calls.
                if (matrix == null) {
                    pathWrapper.matrix = new Matrix();
                } else {
                    matrix.reset();
                }
                Matrix matrix2 = pathWrapper.matrix;
                matrix2.getClass();
                // Unpacks the two halves into a translation of (0, top), which moves the path from
                // paragraph coordinates down to the slot's position.
                matrix2.setTranslate(Float.intBitsToFloat((int) (packedOffset >> 32)), Float.intBitsToFloat((int) (packedOffset & 4294967295L)));
                Matrix matrix3 = pathWrapper.matrix;
                matrix3.getClass();
                path.transform(matrix3);
                // Adds the shifted selection to the target path, so repeated calls over several
                // slots build up one combined path.
                PathWrapper.appendPath((PathWrapper) this.target, pathWrapper);
                break;
        }
        return UnitValue.INSTANCE;
    }

    public CanvasTransformAction(Object obj, int i, int i2, byte b) {
        this.kind = b;
        this.target = obj;
        this.offsetX = i;
        this.offsetY = i2;
    }
}

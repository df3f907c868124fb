/*
 * Draws the stored brush at an offset centred on half the drawing area's width. It uses the stored
 * colour wrapped as a ColorValue and passes the clip flag to the DrawCommand.
 */
package unnamed;

public final class OffsetDrawFunction implements Callback3 {
    public final long colorValue;
    public final Action2 brush;
    public final boolean clip;

    public OffsetDrawFunction(long color, Action2 brush, boolean clip) {
        this.colorValue = color;
        this.brush = brush;
        this.clip = clip;
    }

    @Override
    public final Object invoke(Object input) {
        ix scope = (ix) input;
        long size = scope.size.packed();
        // The width is read as float bits from the high 32 bits of the packed size. Example: a
        // width of 48 gives a radius of 24.
        float width = Float.intBitsToFloat((int) (size >> 32));
        float radius = width / 2f;

        BitmapWrapper offset = ComposeUtils2.centerOffset(scope, radius);
        ColorValue alpha = new ColorValue(this.colorValue, 5);

        return scope.draw(new DrawCommand((byte) 0, this.brush, offset, alpha, this.clip));
    }
}

/*
 * Builds an outline shape chosen by a kind byte. Kind 0 extends the rectangle 30 units past the
 * top and bottom, kind 1 past the left and right, and any other kind covers exactly the given
 * size.
 */
package unnamed;
import androidx.compose.ui.unit.LayoutDirection;

public final class ShapeKind implements Slot {

    public final byte kind;
    public static final ShapeKind TAB_VERTICAL = new ShapeKind((byte) 0);
    public static final ShapeKind TAB_HORIZONTAL = new ShapeKind((byte) 1);

    @Override
    public String toString() {
        // Only kind 2 gets a readable name; other kinds use the default Object string.
        switch(this.kind) {
            case 0:
            case 1:
            default:
                return super.toString();
            case 2:
                return "RectangleShape";
        }
    }

    @Override
    public AppUtils2 createOutline(long size, LayoutDirection layoutDirection, ComposeOwner density) {
        float depthPx;
        Bounds roundRect;
        switch(this.kind) {
            case 0:
                // The overhang is 30 converted by density.toPx. If that gives 60 for a 100×40
                // size, kind 0 yields (0, -60, 100, 100).
                depthPx = density.toPx(30.0F);
                roundRect = new Bounds(0.0F, -depthPx, Float.intBitsToFloat((int) (size >> 32)), Float.intBitsToFloat((int) (size & 4294967295L)) + depthPx);
                return new ShapeOutline(roundRect);
            case 1:
                depthPx = density.toPx(30.0F);
                roundRect = new Bounds(-depthPx, 0.0F, Float.intBitsToFloat((int) (size >> 32)) + depthPx, Float.intBitsToFloat((int) (size & 4294967295L)));
                return new ShapeOutline(roundRect);
            default:
                return new ShapeOutline(ResultUtils.fromSize(0L, size));
        }
    }

    public ShapeKind(byte kind) {
        this.kind = kind;
    }
}

/*
 * Placement callback that takes a DrawScope3, places one measured node at offset zero with the
 * call chosen by opCode, and returns the shared UnitValue instance. Most codes map to either place
 * or placeRelative, and code 10 places the node with a layer. Code 7 works out a mirrored x
 * position itself for layouts that are not left-to-right.
 */
package unnamed;
import androidx.compose.ui.unit.LayoutDirection;

/**
 * Places {@link #target} in the way selected by {@link #opCode}.
 */
public final class LayoutStepHandler implements Callback3 {
    public final byte opCode;
    public final MeasuredNode target;

    public LayoutStepHandler(MeasuredNode target, byte opCode) {
        this.opCode = opCode;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        UnitValue place = UnitValue.INSTANCE;

        switch (opCode) {
            case 0:
                DrawScope3.placeRelative((DrawScope3) obj, target, 0, 0);
                return place;
            case 1:
            case 3:
            case 4:
            case 8:
            case 12:
            case 13:
            case 14:
                DrawScope3.place((DrawScope3) obj, target, 0, 0);
                return place;
            case 2:
            case 5:
            case 6:
            case 9:
            case 11:
            case 15:
            case 17:
                DrawScope3.placeRelative((DrawScope3) obj, target, 0, 0);
                return place;
            case 7:
                DrawScope3 d =  (DrawScope3) obj;
                // A parent width of 0 gives nothing to mirror against, so the else branch places
                // the node unmirrored.
                if (d.layoutDirection() != LayoutDirection.Ltr && d.parentWidth() != 0 ) {
                    // Mirror the x offset for right-to-left layouts.
                    long pos = (long) (d.parentWidth() - target.measuredWidth) << 32;
                    d.prepareToPlace(target);
                    target.placeAt(PackedIntPair2.add(pos, target.position), 0.0f, null);

                } else {
                    d.prepareToPlace(target);
                    target.placeAt(PackedIntPair2.add(0L, target.position), 0.0f, null);
                }
                return place;
            case 10:
                DrawScope3.placeWithLayer((DrawScope3) obj, target, 0, 0);
                return place;
            case 16:
                DrawScope3.place((DrawScope3) obj, target, 0, 0);
                return place;
            // Any code not listed above, including negative byte values, falls back to place.
            default:
                DrawScope3.place((DrawScope3) obj, target, 0, 0);
                return place;
        }
    }
}

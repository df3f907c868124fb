package unnamed;

import java.util.List;

/**
 * The placement block of LayoutPolicy's stacking policies (kinds 0, 1 and 4): every measured child goes
 * at the layout's origin, so they stack on one another as in a top-start Box.
 */
public final class ListPlacement implements Callback3 {
    public final List placeables;
    public final byte kind;

    public ListPlacement(List placeables, byte kind) {
        this.placeables = placeables;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope) {
        // Every kind places the same way; kind only tells the policies apart.
        int size = this.placeables.size();
        for (int i = 0; i < size; i++) {
            ((MeasuredNode) this.placeables.get(i)).placeAt(0L, 0.0f, null);
        }
        return UnitValue.INSTANCE;
    }
}

package unnamed;

/**
 * Stands for androidx.compose.foundation.layout.LayoutWeightElement under another name (RowScope.weight(weight,
 * fill) as the review and maneuver rows make it); c82 holds the library's element.
 */
public final class BoxSize2 extends c82 {
    public BoxSize2(float weight, boolean fill) {
        super(weight, fill);
    }
}

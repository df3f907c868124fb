package unnamed;

/**
 * The weight(weight, fill) modifier of a Row/Column child (androidx.compose.foundation.layout
 * LayoutWeightElement, as c82) under the invented name some rows read it by.
 */
public final class BorderStroke extends c82 {
    public BorderStroke(float weight, boolean fill) {
        super(weight, fill);
    }
}

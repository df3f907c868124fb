package unnamed;

/**
 * The weight(weight, fill) modifier of a Row/Column child (androidx.compose.foundation.layout
 * LayoutWeightElement, as c82) under the name the offline maps list (ComposableBody) reads it by.
 */
public final class WeightElement extends c82 {
    public WeightElement(float weight, boolean fill) {
        super(weight, fill);
    }
}

package unnamed;

/**
 * The weight(weight, fill) modifier of a Row/Column child (androidx.compose.foundation.layout
 * LayoutWeightElement, as c82) under the name UiContentLambda kind 2 reads it by.
 */
public final class LayoutWeight extends c82 {
    public LayoutWeight(float weight, boolean fill) {
        super(weight, fill);
    }
}

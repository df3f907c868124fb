package unnamed;

/** RowScope/ColumnScope.weight(weight, fill) under the name the screens build it by (Java and Kotlin): the same element as c82. */
public final class WeightModifier extends c82 {
    public WeightModifier(float weight, boolean fill) {
        super(weight, fill);
    }
}

package unnamed;

/** The weight(weight, fill) modifier of a Row/Column child (foundation's LayoutWeightElement, as c82) under the name ContentLambda7 builds it by. */
public final class Weight extends c82 {
    public Weight(float weight, boolean fill) {
        super(weight, fill);
    }
}

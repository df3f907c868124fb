package unnamed;

/** An item with a label: CombinedFunction2 case 13 reads it as b, ComposeLambda3 case 20 as label. */
public final class LabeledItem {
    public final String b;
    public final String label;

    public LabeledItem(String label) {
        this.b = label;
        this.label = label;
    }
}

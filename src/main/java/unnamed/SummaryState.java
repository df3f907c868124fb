package unnamed;

/** A rubric summary (ComposableContent kind 12): its label is the title, when present. */
public final class SummaryState {
    public final String label;

    public SummaryState(String label) {
        this.label = label;
    }
}

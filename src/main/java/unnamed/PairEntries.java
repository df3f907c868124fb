package unnamed;

// The two shared entries DefaultPairs lists, in that order.
public final class PairEntries {
    public static final PairEntry FIRST = new PairEntry();
    public static final PairEntry SECOND = new PairEntry();

    private PairEntries() {
    }
}

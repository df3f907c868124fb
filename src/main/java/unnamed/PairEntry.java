package unnamed;

// One entry of DefaultPairs' two-entry array (PairEntries.FIRST, PairEntries.SECOND).
public final class PairEntry {
}

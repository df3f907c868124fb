package unnamed;

// What HistoryQueryTask kinds 0-4 test a captured index against (nothing builds those kinds; only these two
// members are read, so the interface holds just them).
public interface IndexTarget {
    boolean matchesIndex(int index);

    boolean allowsIndex(int index);
}

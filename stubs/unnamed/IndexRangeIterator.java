package unnamed;

// Kotlin's IntProgressionIterator under the maneuver builder's name (see IndexIterator).
public abstract class IndexRangeIterator extends IntSpanIterator {
}

package unnamed;

// Kotlin's IntProgressionIterator under the map URL parser's name (see IndexIterator).
public abstract class IntSpanIterator extends IndexIterator {
}

package unnamed;

import java.util.Iterator;

// A lazily iterated sequence (kotlin.sequences.Sequence under the callers' name): gi4 reads its iterator.
public interface GeoMatchSequence {
    Iterator iterator();
}

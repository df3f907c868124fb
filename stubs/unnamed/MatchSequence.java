package unnamed;

import java.util.Iterator;

// The sequence of a Regex.findAll (kotlin.sequences.Sequence) under an invented name: iterates the
// sequence it wraps.
public final class MatchSequence implements kotlin.sequences.Sequence {
    public final kotlin.sequences.Sequence source;

    public MatchSequence(kotlin.sequences.Sequence source) {
        this.source = source;
    }

    @Override
    public final Iterator iterator() {
        return this.source.iterator();
    }
}

package unnamed;

import java.util.List;

import kotlin.sequences.SequencesKt;

// Kotlin's sequence helpers (kotlin.sequences.SequencesKt) under an invented name.
public final class SequenceUtils {
    // The matches of GeoParser.findAll as a sequence the app's sequence classes take.
    public static MatchSequence toSequence(kotlin.sequences.Sequence matches) {
        return new MatchSequence(matches);
    }

    // Sequence.toList.
    public static List toList(kotlin.sequences.Sequence sequence) {
        return SequencesKt.toList(sequence);
    }
}

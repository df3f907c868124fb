package unnamed;

import java.util.Set;
import kotlin.collections.SetsKt;

// kotlin.collections.EmptySet (emptySet()) under the name VoiceGuide reads.
public final class EmptyItemSet {
    public static final Set INSTANCE = SetsKt.emptySet();

    private EmptyItemSet() {
    }
}

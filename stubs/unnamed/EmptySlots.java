package unnamed;

import androidx.collection.ScatterMapKt;

/** androidx.collection's EmptyGroup (the metadata of a hash set with no slots) under an invented name. */
public final class EmptySlots {
    public static final long[] EMPTY_SLOTS = ScatterMapKt.EmptyGroup;

    private EmptySlots() {
    }
}

package unnamed;

import kotlinx.coroutines.channels.BufferOverflow;

/** kotlinx.coroutines.channels.BufferOverflow under its shrunk name; real() is the library constant. */
public enum rt {
    SUSPEND, DROP_OLDEST, DROP_LATEST;

    public BufferOverflow real() {
        return BufferOverflow.valueOf(name());
    }

    /** A policy given as the library's enum or as any copy of it (same constant names); null is SUSPEND. */
    public static BufferOverflow toReal(Object policy) {
        if (policy == null) return BufferOverflow.SUSPEND;
        return policy instanceof BufferOverflow ? (BufferOverflow) policy : BufferOverflow.valueOf(((Enum<?>) policy).name());
    }
}

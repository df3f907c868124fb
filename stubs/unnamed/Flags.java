package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

/* A volatile flag read under an invented name (EntranceTask: ScopeHolder's cleared flag). */
public final class Flags {
    public static boolean isSet(AtomicBoolean flag) {
        return flag.get();
    }
}

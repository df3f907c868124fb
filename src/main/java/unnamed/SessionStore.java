/*
 * Mutable per-session holder: a nullable user id, an attribute map and a set of seen keys.
 */
package unnamed;

import java.util.HashMap;
import java.util.HashSet;

public final class SessionStore {
    private static final SessionStoreCompanion Companion = new SessionStoreCompanion();
    public Long userId;
    public final HashMap attributes = new HashMap();
    public final HashSet seenKeys = new HashSet();
}

/*
 * Keeps a process-wide, thread-safe set of closable sessions that add fills.
 */
package unnamed;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/** The sessions ByteTagFunction kind 22 (built nowhere) registers. */
public final class SessionRegistry {
    public static final Set<ClosableSession> sessions = ConcurrentHashMap.newKeySet();

    private SessionRegistry() {
    }

    /**
     * A duplicate session keeps one entry, and a null session throws NullPointerException.
     */
    public static void add(ClosableSession session) {
        sessions.add(session);
    }
}

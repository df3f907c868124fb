/*
 * A coroutine context element naming the refresh coroutine. All instances compare equal and share
 * one constant hash code, which keeps equals and hashCode consistent.
 */
package unnamed;

public final class RefreshCoroutineName extends ContextElement {

    public final static UtilityDispatcher contextKey = new UtilityDispatcher((byte) 12);

    public RefreshCoroutineName(Transformer invalidationTrackerRefresh) {
        super(invalidationTrackerRefresh);
    }

    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof RefreshCoroutineName);
    }

    public final int hashCode() {
        return 1115242006;
    }

    public final String toString() {
        return "CoroutineName(Room Invalidation Tracker Refresh)";
    }
}

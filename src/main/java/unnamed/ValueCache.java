package unnamed;

public abstract class ValueCache {
    public static final MutableOrgDetailsFlow cacheState = EventUtils.mutableStateFlow(null);
    public static final Dispatcher2 cacheStateFlow;

    static {
        cacheStateFlow = Dispatcher2.of(kotlinx.coroutines.flow.FlowKt.asStateFlow(cacheState));
    }

    /**
     * Returns the entry only when its key matches and it is younger than 120000 ms. For example,
     * created 90 s ago it is returned, and created 150 s ago it is null. A matching entry is
     * cleared from cacheState when it is the current value, whether or not it is fresh.
     */
    public static CachedEntry takeIfFresh(CachedEntry entry, String key) {
        if (entry != null && entry.key.equals(key)) {
            MutableOrgDetailsFlow state = cacheState;
            if (state.getValue() == entry) {
                state.setValue(null);
            }

            long age = System.currentTimeMillis() - entry.createdAt;
            if (age < 120000L) {
                return entry;
            }
        }

        return null;
    }

    // SuspendActionHandler kind 7 reloads a cache of this kind on each emission; no subclass exists to
    // tell how, so it stays abstract.
    public abstract void refresh();
}

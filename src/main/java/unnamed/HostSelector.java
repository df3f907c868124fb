/*
 * Keeps a list of candidate hosts with per-host health and backoff state, and orders them for each
 * request kind. setHosts and setActiveHost store host names after PathNormalizer.normalizeKey and
 * give each a TimedValue. markFailure pushes a host's retry deadline out through applyBackoff, and
 * hostsFor calls rankHosts to score eligible hosts by latency, load and weight. hostsFor,
 * containsHost, markFailure, setHosts, setActiveHost and hosts take the lock object; rankHosts and
 * applyBackoff take none, and inside this class rankHosts is called only from hostsFor, under the
 * lock. The head of each ranked list is remembered per kind so later rankings can stay with it.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class HostSelector {
    /**
     * Its static normalizeKey is applied to host strings entering through containsHost,
     * markFailure, setHosts and setActiveHost, so map lookups match the keys setHosts stored.
     */
    public static final PathNormalizer Companion = new PathNormalizer();

    /**
     * Time source read as a Number and treated as milliseconds, since applyBackoff adds
     * millisecond delays to it and rankHosts compares deadlines against it.
     */
    public final Action2 clock;
    public final Object lock;
    /**
     * Deduplicated, normalized entries from the last setHosts call; this class only ever replaces
     * the field, never edits the list in place.
     */
    public List hosts;
    /**
     * Normalized host name to TimedValue: count is the backoff exponent, timestamp the deadline
     * before which the host is throttled, value its latency and source a HostHealth. Entries are
     * only ever added here, never removed.
     */
    public final HashMap healthByHost;
    /**
     * Host name that headed the last ranked list for each RequestKind, used to damp switching
     * between hosts.
     */
    public final HashMap preferredHostByType;
    public volatile String activeHost;

    public HostSelector() {
        WallClock defaultClock = WallClock.INSTANCE;
        this.clock = defaultClock;
        this.lock = new Object();
        this.hosts = EmptyList.INSTANCE;
        this.healthByHost = new HashMap();
        this.preferredHostByType = new HashMap();
        this.activeHost = "";
    }

    public final List<String> hostsFor(RequestKind kind) {
        synchronized (this.lock) {
            // Kinds with ordinal 2 or 3 get only the active host, with no ranking. Every other
            // kind gets the ranked list with the active host appended and duplicates dropped, so
            // the active host is always present.
            switch (kind.ordinal()) {
                case 2:
                case 3:
                    return CollectionUtils.listOf(this.activeHost);
                default:
                    return ListUtils.distinct(ListUtils.plusElement(rankHosts(kind), this.activeHost));
            }
        }
    }

    public final boolean containsHost(String host) {
        synchronized (this.lock) {
            Companion.getClass();
            String target = PathNormalizer.normalizeKey(host);
            // The active host counts as contained even when it is not in the hosts list.
            if (target.equals(this.activeHost)) return true;
            List list = this.hosts;
            if (list != null && list.isEmpty()) return false;
            Iterator it = list.iterator();
            while (it.hasNext()) {
                if (((HostEntry) it.next()).host.equals(target)) return true;
            }
            return false;
        }
    }

    // Exponential backoff: 30s doubled per failure, capped at 5 minutes.
    public final void applyBackoff(TimedValue state) {
        // count is read before it is incremented, so the first failure waits 2^0 * 30000 = 30000
        // ms, then 60000, 120000 and 240000. From the fifth failure on, 2^4 * 30000 = 480000 is
        // capped to 300000 ms.
        long retryInMs = (long) Math.min(Math.pow(2.0, state.count++) * 30000.0, 300000.0);
        // The deadline is absolute, now plus the delay; rankHosts treats the host as throttled
        // while timestamp is later than now.
        state.timestamp = ((Number) this.clock.invoke()).longValue() + retryInMs;
    }

    public final void markFailure(String host) {
        synchronized (this.lock) {
            HashMap map = this.healthByHost;
            Companion.getClass();
            String key = PathNormalizer.normalizeKey(host);
            // A host seen for the first time gets a TimedValue stored in the map before backoff,
            // so repeated failures accumulate on one stored object.
            Object state = map.get(key);
            if (state == null) {
                state = new TimedValue();
                map.put(key, state);
            }
            applyBackoff((TimedValue) state);
        }
    }

    public final List rankHosts(RequestKind kind) {
        Iterable hostEntries = this.hosts;
        ArrayList candidates = new ArrayList();
        Iterator iterator = hostEntries.iterator();
        while (iterator.hasNext()) {
            Object element = iterator.next();
            HostEntry hostEntry = (HostEntry) element;
            // Only DOWNLOAD checks supportsDownload; every other kind, READ included, filters on
            // supportsApi.
            boolean isEligible = (kind == RequestKind.DOWNLOAD) ? hostEntry.supportsDownload : hostEntry.supportsApi;
            if (isEligible) {
                candidates.add(element);
            }
        }
        if (candidates.isEmpty()) {
            // With no eligible host the result is empty and preferredHostByType is left as it was.
            return EmptyList.INSTANCE;
        }

        long now = ((Number) this.clock.invoke()).longValue();
        ArrayList scoredPairs = new ArrayList();
        ArrayList backoffCandidates = new ArrayList();

        int j = 0;
        int size = candidates.size();
        while (j < size) {
            Object obj = candidates.get(j);
            j++;
            HostEntry hostEntry = (HostEntry) obj;
            // A host with no health entry is scored with a throwaway TimedValue that is not put
            // into the map.
            TimedValue state = (TimedValue) this.healthByHost.get(hostEntry.host);
            if (state == null) {
                state = new TimedValue();
            }

            HostHealth source = state.source;
            // A host goes to the back when its retry deadline is still in the future, when its
            // health source reports not ok, or, for READ only, when replica lag exceeds 120. A
            // missing source or lag counts as lag 0.
            boolean isThrottled = state.timestamp > now 
                    || (source != null && !source.ok) 
                    || (kind == RequestKind.READ && (source != null && source.replicaLagS != null ? source.replicaLagS : 0.0) > 120.0);

            if (isThrottled) {
                backoffCandidates.add(hostEntry);
            } else {
                Double latency = state.value;
                // A host with no latency sample is scored as if it had 400.
                if (latency == null) latency = 400.0;
                
                HostHealth currentSource = state.source;
                double busyRatio = currentSource != null ? currentSource.busy : 0.0;
                double btValue = (kind == RequestKind.DOWNLOAD) ? 6.0 : 3.0;
                
                // busy is clamped to 0..1, so load multiplies latency by at most 4, or 7 for
                // DOWNLOAD. Example: latency 200 and busy 0.5 give 200 * (1 + 3 * 0.5) = 500 for
                // an API request and 200 * (1 + 6 * 0.5) = 800 for a download.
                double cost = latency * (1.0 + btValue * CloseUtils.coerceIn(busyRatio, 0.0, 1.0));
                
                double weight = hostEntry.weight;
                // Weight is floored at 0.1, so a zero or negative weight cannot divide by zero or
                // flip the sign; a higher weight lowers the score. Example: cost 500 / weight 2 =
                // 250.
                if (weight < 0.1) {
                    weight = 0.1;
                }
                double finalScore = cost / weight;
                scoredPairs.add(new Pair(hostEntry, finalScore));
            }
        }

        if (scoredPairs.size() > 1) {
            // Sorting is skipped for zero or one scored host; SelectorComparator decides the
            // order.
            MutableListUtils.sortWith(scoredPairs, new SelectorComparator((byte) 17));
        }

        // Host names in the sorted order of the scored pairs; this is the list the preference
        // logic may reorder.
        List resolvedList = new ArrayList(CollectionSizes.sizeOrDefault(scoredPairs, 10));
        int s = 0;
        int sSize = scoredPairs.size();
        while (s < sSize) {
            Object obj = scoredPairs.get(s);
            s++;
            Pair p = (Pair) obj;
            resolvedList.add(((HostEntry) p.first).host);
        }

        HashMap preferred = this.preferredHostByType;
        // Looks up the score the previous preferred host earned in this round. It stays null if
        // that host is throttled, ineligible or gone, and then the sorted order stands.
        String currentPref = (String) preferred.get(kind);
        
        int q = 0;
        int qSize = scoredPairs.size();
        Double prefScore = null;
        
        while (q < qSize) {
            Object obj = scoredPairs.get(q);
            q++;
            Pair p = (Pair) obj;
            if (((HostEntry) p.first).host.equals(currentPref)) {
                prefScore = (Double) p.second;
                break;
            }
        }

        // Keep the previous choice unless the new best is clearly better.
        if (currentPref != null && prefScore != null && !scoredPairs.isEmpty()) {
            boolean isDifferentWinner = !((HostEntry) ((Pair) scoredPairs.get(0)).first).host.equals(currentPref);
            double topScore = ((Number) ((Pair) scoredPairs.get(0)).second).doubleValue();
            
            // Example: the previous choice scored 100. A new leader at 80 is above 70, so the
            // previous host is moved back to the front; a leader at 60 is not, so it keeps first
            // place.
            if (isDifferentWinner && topScore > prefScore * 0.7) {
                List singlePref = CollectionUtils.listOf(currentPref);
                ArrayList remaining = new ArrayList();
                
                int r = 0;
                int rSize = resolvedList.size();
                while (r < rSize) {
                    Object lObj = resolvedList.get(r);
                    r++;
                    String l = (String) lObj;
                    if (!StringUtils.areEqual(l, currentPref)) {
                        remaining.add(l);
                    }
                }
                resolvedList = ListUtils.plusAll(singlePref, remaining);
            }
        }

        // Whatever ends up first becomes the remembered preference for this kind.
        String best = (String) ListUtils.firstOrNull(resolvedList);
        if (best != null) {
            preferred.put(kind, best);
        }

        // Throttled hosts are not dropped: they are ordered by HostBackoffComparator and appended
        // after all non-throttled hosts.
        Iterable sortedBackoff = ListUtils.sortedWith(backoffCandidates, new HostBackoffComparator(this));
        ArrayList backoffNames = new ArrayList(CollectionSizes.sizeOrDefault(sortedBackoff, 10));
        for (HostEntry e : (Iterable<HostEntry>) sortedBackoff) {
            backoffNames.add(e.host);
        }

        return ListUtils.plusAll(resolvedList, backoffNames);
    }

    public final void setHosts(List input) {
        synchronized (this.lock) {
            ArrayList mapped = new ArrayList(CollectionSizes.sizeOrDefault(input, 10));
            // Each entry is rebuilt with its host normalized and every other field copied as is.
            for (HostEntry h : (List<HostEntry>) input) {
                PathNormalizer normalizer = Companion;
                normalizer.getClass();
                String normalizedHost = PathNormalizer.normalizeKey(h.host);
                mapped.add(new HostEntry(h.label, normalizedHost, h.primary, h.weight, h.supportsApi, h.supportsDownload));
            }

            HashSet seen = new HashSet();
            ArrayList unique = new ArrayList();
            
            int i = 0;
            int size = mapped.size();
            while (i < size) {
                Object obj = mapped.get(i);
                i++;
                HostEntry he = (HostEntry) obj;
                // seen.add returns false for a repeat, so the first entry for a normalized host is
                // kept and later duplicates are dropped, even if their label, weight or flags
                // differ.
                if (seen.add(he.host)) {
                    unique.add(he);
                }
            }
            this.hosts = unique;

            int p = 0;
            int pSize = unique.size();
            while (p < pSize) {
                Object obj = unique.get(p);
                p++;
                HostEntry h = (HostEntry) obj;
                HashMap ht = this.healthByHost;
                // Existing health is kept for hosts that remain, so backoff state survives a host
                // list refresh; entries for removed hosts stay in the map.
                if (ht.get(h.host) == null) {
                    ht.put(h.host, new TimedValue());
                }
            }

            Set prefSet = this.preferredHostByType.entrySet();
            prefSet.getClass();
            // Entries in the preference map are filtered in place by StaleHostFilter, which is
            // given this selector.
            IterableFilters.filterInPlace(prefSet, new StaleHostFilter(this), true);
        }
    }

    public final void setActiveHost(String host) {
        synchronized (this.lock) {
            Companion.getClass();
            // The active host is stored normalized and, like listed hosts, gets a stored health
            // entry if it has none.
            this.activeHost = PathNormalizer.normalizeKey(host);
            
            HashMap ht = this.healthByHost;
            if (ht.get(this.activeHost) == null) {
                ht.put(this.activeHost, new TimedValue());
            }
        }
    }

    // Every ranked host entry (ApiClient's cache lookups try each).
    public final List<HostEntry> hosts() {
        // Returns the current list object itself. setHosts replaces the field instead of editing
        // that list, so a caller keeps the list that was current when it called.
        synchronized (this.lock) {
            return this.hosts;
        }
    }
}

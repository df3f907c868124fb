package unnamed;

import java.util.Comparator;
import java.util.HashMap;

/**
 * HostSelector.rankHosts' order for throttled hosts (ModeComparator kind 1, whose other kinds stay
 * out with that file): the host whose backoff ends first comes first; no health entry counts as 0.
 */
public final class HostBackoffComparator implements Comparator {
    public final HostSelector selector;

    public HostBackoffComparator(HostSelector selector) {
        this.selector = selector;
    }

    @Override
    public final int compare(Object p0, Object p1) {
        HashMap statuses = this.selector.healthByHost;
        TimedValue firstStatus = (TimedValue) statuses.get(((HostEntry) p0).host);
        Long firstRank = (firstStatus != null ? firstStatus.timestamp : 0L);
        TimedValue secondStatus = (TimedValue) statuses.get(((HostEntry) p1).host);
        return firstRank.compareTo((secondStatus != null ? secondStatus.timestamp : 0L));
    }
}

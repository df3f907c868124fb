package unnamed;

import java.util.Comparator;

/**
 * Lambdas over one captured value, picked by kind. Kind 9 (HostFailoverInterceptor) orders failover
 * candidates so the host it captures comes last, since the caller inserts that host next by itself.
 */
public final class PackEvent implements Comparator {
    public final Object captured;
    public final byte kind;

    public PackEvent(Object captured, byte kind) {
        this.captured = captured;
        this.kind = kind;
    }

    @Override
    public final int compare(Object a, Object b) {
        boolean aIsCaptured = PathNormalizer.normalizeKey((String) a).equals(this.captured);
        boolean bIsCaptured = PathNormalizer.normalizeKey((String) b).equals(this.captured);
        return Boolean.compare(aIsCaptured, bIsCaptured);
    }
}

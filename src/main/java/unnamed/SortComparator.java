/*
 * A single Comparator whose kind byte, fixed at construction, picks how the two arguments are cast
 * and ordered. Most kinds sort ascending by one field; kinds 2, 9, 10, 11 and 12 swap the operands
 * to sort descending. Kinds 15 and 16 rank transit modes by their position in
 * TransitComposables.transitModes, and the default kind compares Map entries by their Comparable
 * keys.
 */
package unnamed;

import com.google.android.gms.common.api.Scope;

import java.io.File;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import tm.takmyn.core.model.Rubric;
import tm.takmyn.core.model.StopRoute;
import tm.takmyn.core.model.TrafficSpan;
import tm.takmyn.core.model.TransitRouteSummary;

public final class SortComparator implements Comparator {
    public final byte kind;

    public SortComparator(byte kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object a, Object b) {
        byte k = this.kind;
        // Rank given in kinds 15 and 16 to a mode missing from transitModes, placing it after any
        // listed mode at a lower index.
        int fallback = 99;
        switch (k) {
            case 0: {
                // Kind 0 never returns; it throws whatever HashUtils.createException builds from
                // b.
                throw HashUtils.createException(b);
            }
            case 1: {
                File x = (File) a;
                File y = (File) b;
                // Files are ordered by name alone, whatever their directory.
                return CoroutineUtils.compare(x.getName(), y.getName());
            }
            case 2: {
                MbTilesDatabase x = (MbTilesDatabase) a;
                MbTilesDatabase y = (MbTilesDatabase) b;
                // The operands are swapped, so the tile database with the highest maxZoom comes
                // first.
                return Integer.valueOf(y.maxZoom).compareTo(x.maxZoom);
            }
            case 3: {
                RouteEvent x = (RouteEvent) a;
                RouteEvent y = (RouteEvent) b;
                return Integer.valueOf(x.order).compareTo(y.order);
            }
            case 4: {
                TrafficSpan x = (TrafficSpan) a;
                TrafficSpan y = (TrafficSpan) b;
                // Spans are ordered by their from field, ascending.
                return Integer.valueOf(x.from).compareTo(y.from);
            }
            case 5: {
                Map.Entry x = (Map.Entry) a;
                Map.Entry y = (Map.Entry) b;
                // Kinds 5 and 6 behave the same: ascending by Integer key, and any key that is not
                // an Integer fails the cast.
                return CoroutineUtils.compare((Integer) x.getKey(), (Integer) y.getKey());
            }
            case 6: {
                Map.Entry x = (Map.Entry) a;
                Map.Entry y = (Map.Entry) b;
                return CoroutineUtils.compare((Integer) x.getKey(), (Integer) y.getKey());
            }
            case 7: {
                Rubric x = (Rubric) a;
                Rubric y = (Rubric) b;
                return Integer.valueOf(x.order).compareTo(y.order);
            }
            case 8: {
                OrgRow x = (OrgRow) a;
                OrgRow y = (OrgRow) b;
                return Integer.valueOf(x.rank).compareTo(y.rank);
            }
            case 9: {
                OrgCandidate x = (OrgCandidate) a;
                OrgCandidate y = (OrgCandidate) b;
                // Descending, highest score first; kind 12 does the same.
                return Double.valueOf(y.score).compareTo(x.score);
            }
            case 10: {
                Map.Entry x = (Map.Entry) a;
                Map.Entry y = (Map.Entry) b;
                // Descending by Integer value, unlike kinds 5 and 6, which use the key.
                return CoroutineUtils.compare((Integer) y.getValue(), (Integer) x.getValue());
            }
            case 11: {
                OrgCandidate x = (OrgCandidate) a;
                OrgCandidate y = (OrgCandidate) b;
                int r;
                // A missing rating counts as 0.0, so unrated candidates sort after any positive
                // rating.
                Double yr = y.row.rating;
                if (yr == null) {
                    yr = 0.0;
                }
                Double xr = x.row.rating;
                if (xr == null) {
                    xr = 0.0;
                }
                r = yr.compareTo(xr);
                return r;
            }
            case 12: {
                OrgCandidate x = (OrgCandidate) a;
                OrgCandidate y = (OrgCandidate) b;
                return Double.valueOf(y.score).compareTo(x.score);
            }
            case 13: {
                Tuple x = (Tuple) a;
                Tuple y = (Tuple) b;
                // Tuples are ordered by their first element only.
                return CoroutineUtils.compare(x.first, y.first);
            }
            case 14: {
                Sortable x = (Sortable) a;
                Sortable y = (Sortable) b;
                return CoroutineUtils.compare(x.value, y.value);
            }
            case 15: {
                String m1 = (String) a;
                String m2 = (String) b;
                List order = TransitComposables.transitModes;
                // Example with transitModes [bus, tram]: comparing "tram" with "ferry" gives s1=1
                // and fallback 99, so tram sorts first; two unknown modes both map to 99 and tie.
                int s1 = order.indexOf(m1);
                if (s1 < 0) {
                    s1 = 99;
                }
                int s2 = order.indexOf(m2);
                if (s2 >= 0) {
                    fallback = s2;
                }
                return Integer.valueOf(s1).compareTo(fallback);
            }
            case 16: {
                TransitRouteSummary m1 = (TransitRouteSummary) a;
                TransitRouteSummary m2 = (TransitRouteSummary) b;
                List order = TransitComposables.transitModes;
                // Same ranking as kind 15, applied to each summary's kind.
                int s1 = order.indexOf(m1.kind);
                if (s1 < 0) {
                    s1 = 99;
                }
                int s2 = order.indexOf(m2.kind);
                if (s2 >= 0) {
                    fallback = s2;
                }
                return Integer.valueOf(s1).compareTo(fallback);
            }
            case 17: {
                Measure x = (Measure) a;
                Measure y = (Measure) b;
                // Ascending distance; Double.compareTo puts NaN after every number and -0.0 before
                // 0.0.
                return Double.valueOf(x.distance).compareTo(y.distance);
            }
            case 18: {
                RouteCandidate x = (RouteCandidate) a;
                RouteCandidate y = (RouteCandidate) b;
                throw new UnsupportedOperationException("SortComparator kinds 18-20: the compared kind's id is unknown (RouteCandidate has none; nothing builds these kinds)");
            }
            case 19: {
                RouteCandidate x = (RouteCandidate) a;
                RouteCandidate y = (RouteCandidate) b;
                throw new UnsupportedOperationException("SortComparator kinds 18-20: the compared kind's id is unknown (RouteCandidate has none; nothing builds these kinds)");
            }
            case 20: {
                RouteCandidate x = (RouteCandidate) a;
                RouteCandidate y = (RouteCandidate) b;
                throw new UnsupportedOperationException("SortComparator kinds 18-20: the compared kind's id is unknown (RouteCandidate has none; nothing builds these kinds)");
            }
            case 21: {
                StopRoute x = (StopRoute) a;
                StopRoute y = (StopRoute) b;
                // Negation puts running entries first, since false sorts before true.
                return Boolean.valueOf(!x.isRunning).compareTo(!y.isRunning);
            }
            case 22: {
                VoicePackEntry x = (VoicePackEntry) a;
                VoicePackEntry y = (VoicePackEntry) b;
                // Entries that are not ready come first, because false sorts before true.
                // test: the manifest's only boolean.
                return Boolean.valueOf(x.manifest.test).compareTo(y.manifest.test);
            }
            case 23: {
                Index x = (Index) a;
                Index y = (Index) b;
                return CoroutineUtils.compare(x.index, y.index);
            }
            case 24: {
                Scope p1 = (Scope) a;
                Scope p2 = (Scope) b;
                // Compares the g fields of the two Scopes with their own compareTo.
                return p1.g.compareTo(p2.g);
            }
            default: {
                Map.Entry x = (Map.Entry) a;
                Map.Entry y = (Map.Entry) b;
                // A null entry fails here with NullPointerException before any key is read.
                Objects.requireNonNull(x);
                Objects.requireNonNull(y);
                Object ka = x.getKey();
                Object kb = y.getKey();

                Comparable ca = (Comparable) ka;
                Comparable cb = (Comparable) kb;

                // These calls throw NullPointerException on a null key before compareTo runs; a
                // key that is not Comparable has already failed at the cast above.
                ca.getClass();
                cb.getClass();
                return ca.compareTo(cb);
            }
        }
    }
}

/*
 * Turns a list of offline databases into map items for one language and box: it finds the orgs
 * there, ranks them by relevance and converts each candidate in that order.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** OfflineDirectory.getNearbyItems' read over the available packs: the orgs in the box in search order (score, near the centre first), as map items. */
public final class NearbyItemsLoader implements Callback3 {
    public final Language lang;
    public final BoundingBox2 bounds;
    public final OfflineDirectory directory;

    public NearbyItemsLoader(Language lang, BoundingBox2 bounds, OfflineDirectory directory) {
        this.lang = lang;
        this.bounds = bounds;
        this.directory = directory;
    }

    @Override
    public final Object invoke(Object dbs) {
        ExtendedContext strings = ConverterRegistry.forKind(this.lang);
        GeoPoint center = this.bounds.center();
        // The empty set excludes no org, and the one centre is used both for the search and for
        // each item's conversion.
        List found = OfflineDirectory.sortItems(OfflineDirectory.nearbyOrgs((List) dbs, center, this.bounds, java.util.Collections.emptySet(), strings, this.lang),
                SortOrder.RELEVANCE);
        ArrayList items = new ArrayList(found.size());
        for (Object o : found) {
            OrgCandidate scored = (OrgCandidate) o;
            items.add(OfflineDirectory.toOrgShort(scored.row, this.lang, strings, OfflineDirectory.builderOf(scored.db), center, scored.db));
        }
        return items;
    }
}

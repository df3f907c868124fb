/*
 * Captures an autocomplete query's parameters at construction; each invoke takes the list of pack
 * databases and hands them, with those parameters and a converter chosen for the language, to
 * OfflineDirectory.autocompleteItems, returning its result unchanged.
 */
package unnamed;

import java.util.List;

/** OfflineDirectory.autocomplete's read over the available packs: suggestions around the given point or city. */
public final class AutocompleteLoader implements Callback3 {
    public final Language lang;
    public final Double lat;
    public final Double lon;
    public final String city;
    public final String query;
    public final OfflineDirectory directory;
    public final int limit;

    public AutocompleteLoader(Language lang, Double lat, Double lon, String city, String query, OfflineDirectory directory, int limit) {
        this.lang = lang;
        this.lat = lat;
        this.lon = lon;
        this.city = city;
        this.query = query;
        this.directory = directory;
        this.limit = limit;
    }

    @Override
    public final Object invoke(Object dbs) {
        // A center is passed only when both coordinates are set; a latitude with a null longitude
        // gives no center.
        GeoPoint center = this.lat != null && this.lon != null ? new GeoPoint(this.lat, this.lon) : null;
        // The databases argument is cast to a raw List without checking its elements.
        return OfflineDirectory.autocompleteItems(this.directory, (List) dbs, this.lang, center, this.city, this.limit,
                ConverterRegistry.forKind(this.lang), this.query);
    }
}

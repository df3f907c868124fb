package unnamed;

import java.util.List;

/**
 * OfflineDirectory.search's read over the available packs (kind 4, the one its caller builds):
 * the org search for the params' text, with the strings of the asked language.
 */
public final class SearchLoader implements Callback3 {
    public final Language lang;
    public final OfflineDirectory directory;
    public final SearchParams2 params;
    public final byte kind;

    public SearchLoader(Language lang, OfflineDirectory directory, SearchParams2 params, byte kind) {
        this.lang = lang;
        this.directory = directory;
        this.params = params;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object dbs) {
        if (this.kind != 4) {
            throw new IllegalStateException("SearchLoader kind " + this.kind);
        }
        String query = this.params.q != null ? this.params.q : "";
        return this.directory.searchOrgs((List) dbs, this.params, query, this.lang, ConverterRegistry.forKind(this.lang));
    }
}

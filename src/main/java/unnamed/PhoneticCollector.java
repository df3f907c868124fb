package unnamed;

import java.util.ArrayList;
import java.util.HashSet;

/**
 * Row collector of the offline search's phonetic pass (kind 0: streets and places, kind 1:
 * buildings and addresses; both bodies are the same). Rows carry the search columns, then the
 * normalized name (15) and its phonetic key (16). The query's LIMIT counts rows already seen, so
 * the collector itself stops after limit new records; count tells the caller how many it added.
 */
public final class PhoneticCollector implements ik1 {
    public final tv3 count;
    public final int limit;
    public final HashSet seenIds;
    public final Language language;
    public final DirectoryDatabase database;
    public final ArrayList results;

    public PhoneticCollector(tv3 count, int limit, HashSet seenIds, Language language, DirectoryDatabase database, ArrayList results, byte kind) {
        this.count = count;
        this.limit = limit;
        this.seenIds = seenIds;
        this.language = language;
        this.database = database;
        this.results = results;
    }

    @Override
    public final Object e(Object p1) {
        CursorReader reader = (CursorReader) p1;
        if (count.f < limit) {
            String name = reader.getStringOrNull(15);
            // Marked phonetic (last argument), so the search scores these rows below the word matches.
            Object record = AppHelpers.readRecordFromCursor(seenIds, language, database, reader, name != null ? name : "", reader.getStringOrNull(16), true);
            if (record != null) {
                results.add(record);
                count.f++;
            }
        }
        return UnitValue.INSTANCE;
    }
}

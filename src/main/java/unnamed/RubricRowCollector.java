package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

/**
 * OfflineDirectory.builderOf's row reader for "SELECT id, parent_id, slug, name, name_tk, name_ru,
 * name_en, icon, color, is_quick, sort[, synonyms] FROM rubrics": one RubricRow per row. Its
 * variants (the word lists the rubric matcher compares with a query's words) are the normalised
 * names in every language, then the synonyms column's entries (comma-separated) when the table has
 * one, else each alias word the search index holds for the rubric; empty and repeated variants are
 * dropped.
 */
public final class RubricRowCollector implements ik1 {
    public final byte kind;
    public final HashMap aliases;
    public final ArrayList rows;
    public final boolean hasSynonyms;

    public RubricRowCollector(byte kind, HashMap aliases, ArrayList rows, boolean hasSynonyms) {
        this.kind = kind;
        this.aliases = aliases;
        this.rows = rows;
        this.hasSynonyms = hasSynonyms;
    }

    @Override
    public final Object e(Object p1) {
        CursorReader reader = (CursorReader) p1;
        Long id = reader.getLong(0);
        if (id == null) {
            return te5.a;
        }
        String name = reader.getString(3);
        String nameTk = reader.getString(4);
        String nameRu = reader.getString(5);
        String nameEn = reader.getString(6);
        ArrayList variants = new ArrayList();
        for (String text : new String[]{name, nameTk, nameRu, nameEn}) {
            addVariant(variants, text);
        }
        if (this.hasSynonyms) {
            String synonyms = reader.getString(11);
            if (synonyms != null) {
                for (Object synonym : StringUtils.split(synonyms, new char[]{','})) {
                    addVariant(variants, (String) synonym);
                }
            }
        } else {
            Set words = (Set) this.aliases.get(id);
            if (words != null) {
                for (Object word : words) {
                    addVariant(variants, (String) word);
                }
            }
        }
        Long sort = reader.getLong(10);
        Long quick = reader.getLong(9);
        String slug = reader.getString(2);
        this.rows.add(new RubricRow(id.longValue(), reader.getLong(1), slug == null ? "" : slug, name == null ? "" : name,
                nameTk, nameRu, nameEn, reader.getString(7), reader.getString(8), quick != null && quick.longValue() != 0L,
                sort != null ? sort.intValue() : 0, variants));
        return te5.a;
    }

    private static void addVariant(ArrayList variants, String text) {
        if (text == null) {
            return;
        }
        ArrayList words = new ArrayList();
        for (Object word : StringUtils.split(NameNormalizer.normalize(text), new char[]{' '})) {
            if (((String) word).length() > 0) {
                words.add(word);
            }
        }
        if (!words.isEmpty() && !variants.contains(words)) {
            variants.add(words);
        }
    }
}

/*
 * Builds a lookup table from (word, count, entry) triples. Counts for the same word are summed,
 * and non-null entries are collected into a per-word set. Words are then grouped by their first
 * character, and the distinct words are also kept as a sorted list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class PrefixIndex {
    public final HashMap entriesByWord = new HashMap();
    public final HashMap entriesByInitial = new HashMap();
    public final List sortedWords;

    /**
     * For example, ("ab", 2, "x"), ("ab", 3, null) and ("ab", 1, "x") produce a single LabelSet
     * for "ab". Its count rises by 6 and its entries hold just "x".
     */
    public PrefixIndex(ArrayList arrayList) {
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            Triple triple = (Triple) it.next();
            String str = (String) triple.first;
            int intValue = ((Number) triple.second).intValue();
            String str2 = (String) triple.third;
            // Empty words are skipped, which keeps the charAt(0) call below from failing.
            if (str.length() != 0) {
                HashMap hashMap = this.entriesByWord;
                LabelSet labelSet = (LabelSet) hashMap.get(str);
                if (labelSet == null) {
                    labelSet = new LabelSet(str, new HashSet());
                    hashMap.put(str, labelSet);
                }
                labelSet.count = intValue + labelSet.count;
                if (str2 != null) {
                    labelSet.entries.add(str2);
                }
            }
        }

        // Group the entries by the first character of their word.
        for (Object obj2 : this.entriesByWord.values()) {
            LabelSet labelSet2 = (LabelSet) obj2;
            HashMap hashMap2 = this.entriesByInitial;
            Character valueOf = Character.valueOf(labelSet2.name.charAt(0));
            Object obj3 = hashMap2.get(valueOf);
            if (obj3 == null) {
                obj3 = new ArrayList();
                hashMap2.put(valueOf, obj3);
            }
            ((Collection) obj3).add(labelSet2);
        }
        Set keySet = this.entriesByWord.keySet();
        // sortedWords is built from the map's keys, so a word repeated in the input appears only
        // once.
        this.sortedWords = ListUtils.sorted((Iterable) keySet);
    }
}

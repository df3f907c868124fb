/*
 * Row callback that folds one CursorReader row into the shared target map, with the mode byte
 * choosing how. Mode 0 gathers token sets per id, mode 1 counts ids, mode 2 stores a count per id,
 * and any other mode counts words. Each call handles a single row and returns te5.a. The same map
 * is updated across calls, so its contents build up over all rows read.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public final class RecordCollector implements ik1 {
    public final HashMap target;
    public final byte mode;

    public RecordCollector(HashMap target, byte mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final Object e(Object p1) {
        byte mode = this.mode;
        te5 unit = te5.a;
        HashMap target = this.target;
        CursorReader reader = (CursorReader)p1;

        switch (mode){
            case 0: {
                // Collects the non-empty parts of column 1 into a set per id from column 0.
                Long key = reader.getLong(0);
                // Rows with a null id in column 0 are skipped.
                if(key != null){
                    Set tokens = (Set)target.get(key);
                    if(tokens == null){
                        HashSet created = new HashSet();
                        target.put(key, created);
                        tokens = created;
                    }
                    String text = reader.getString(1);
                    // Null text is treated as empty. Only parts longer than zero are added, and
                    // the set ignores repeats.
                    Iterable parts = nt4.j0((text == null ? "" : text), new char[]{' '});
                    ArrayList nonEmpty = new ArrayList();
                    for(Object part: parts) {
                        if(((String)part).length() > 0) {
                            nonEmpty.add(part);
                        }
                    }
                    tokens.addAll(nonEmpty);
                }
                return unit;
            }
            case 1: {
                // Counts each distinct id of the row: column 0 plus the comma-separated ids of column 1.
                HashSet ids = new HashSet();
                Number firstId = reader.getLong(0);
                if(firstId != null){
                    ids.add(firstId.longValue());
                }
                String extraIds = reader.getString(1);
                if(extraIds != null){
                    Iterator iterator = nt4.j0(extraIds, new char[]{','}).iterator();
                    while(iterator.hasNext()) {
                        // Each part is passed through nt4.s0 and parsed by vt4.K, and parts for
                        // which it returns null are skipped.
                        Number parsed = vt4.K(nt4.s0((String)iterator.next()).toString());
                        if(parsed != null){
                            ids.add(parsed.longValue());
                        }
                    }
                }
                // For example, column 0 = 5 and column 1 = "5,7" give ids {5, 7}, so each of the
                // two counts rises by one even though 5 appears twice.
                for(Object id: ids) {
                    long value = ((Number)id).longValue();
                    Long boxed = value;
                    Integer count = (Integer)target.get(value);
                    // target.get(value) boxes value to Long, the same key type put uses. A missing
                    // count starts from 0, so a count of 2 becomes 3 and a new id becomes 1.
                    target.put(boxed, (count == null ? 0 : ((int)count)) + 1);
                }
                return unit;
            }
            case 2: {
                Long key = reader.getLong(0);
                if(key != null){
                    Long count = reader.getLong(1);
                    // A null count is stored as 0, and the long count is cast to int before
                    // storing.
                    target.put(key, (int)(count != null ? count.longValue() : 0L));
                }
                return unit;
            }
            default: {
                // Counts the occurrences of every word with at least three characters.
                String text = reader.getString(0);
                if(text != null){
                    Iterable words = nt4.j0(text, new char[]{' '});
                    for(Object item: words) {
                        String word = (String)item;
                        // Words shorter than three characters are skipped. merge stores 1 for a
                        // new word and otherwise combines the old count with 1 through bs0.
                        if(word.length() >= 3){
                            fs0 shared = fs0.m;
                            target.merge(word, 1, new bs0());
                        }
                    }
                }
                return unit;
            }
        }
    }
}

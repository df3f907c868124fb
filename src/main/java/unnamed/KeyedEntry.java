package unnamed;

/** An entry KeyComparator orders by its key's rank (KeyMapper.rankOf). */
public interface KeyedEntry {
    Object getKey();
}

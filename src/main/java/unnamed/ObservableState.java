package unnamed;

/** A state TextStateOwner holds; MultiActionFunction kind 10 sets a value under a key (null for the owner's own). */
public interface ObservableState {
    void set(Object key, Object value);
}

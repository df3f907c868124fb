/*
 * Indexed item source with a size, reverse lookup by item and a per-index render call that takes a
 * composer.
 */
package unnamed;

public interface ItemProvider {
    Object getItem(int index);

    /**
     * Returns null for every index unless an implementation overrides it.
     */
    default Object getItemOrNull(int index) {
        return null;
    }

    int getSize();

    int indexOf(Object item);

    void render(int index, Object item, sl1 composer, int parametersHashCode);
}

package unnamed;

import java.util.List;

/**
 * The per-index lambdas of the lazy lists built with items(list, key): with a mapper it is the key
 * lambda (the mapper applied to list[index]); without one it is the content-type lambda, which reads
 * the item and gives null, one content type for all rows (as ContentTypeFunction). kind only tells the
 * lists apart.
 */
public final class ListItemFunction implements UnaryCallback {
    public final byte kind;
    public final ik1 mapper;
    public final List items;

    public ListItemFunction(ik1 mapper, List items) {
        this.kind = -1;
        this.mapper = mapper;
        this.items = items;
    }

    public ListItemFunction(List items, byte kind) {
        this.kind = kind;
        this.mapper = null;
        this.items = items;
    }

    @Override
    public final Object call(Object value) {
        Object item = this.items.get(((Number) value).intValue());
        return this.mapper != null ? this.mapper.e(item) : null;
    }
}

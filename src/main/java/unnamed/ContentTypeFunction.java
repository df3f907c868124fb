package unnamed;

import java.util.List;

/**
 * The content-type lambdas of the lazy lists built with items(list, key) and no content type: the
 * list's items(count, key, contentType, content) form calls contentType(list[index]) with the
 * default { null }, so every kind reads the item (an index out of range fails in List.get) and
 * gives null, meaning one content type for all rows. kind only tells the lists apart.
 */
public class ContentTypeFunction implements UnaryCallback {
    public final byte kind;
    public final List items;

    public ContentTypeFunction(List items, byte kind) {
        this.kind = kind;
        this.items = items;
    }

    @Override
    public final Object call(Object value) {
        this.items.get(((Number) value).intValue());
        return null;
    }
}

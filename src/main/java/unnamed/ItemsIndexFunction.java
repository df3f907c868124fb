package unnamed;

import java.util.List;

/**
 * The content type of ItemsBuilder's favourite rows (kind 1): one type for all rows, as ContentTypeFunction gives it
 * for the other lists.
 */
public final class ItemsIndexFunction extends ContentTypeFunction {
    public ItemsIndexFunction(List items, byte kind) {
        super(items, kind);
    }
}

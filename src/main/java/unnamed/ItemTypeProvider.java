package unnamed;

import java.util.List;

/**
 * The content type of LambdaDispatcher2 kind 9's list items: one type for all rows, as ContentTypeFunction gives it
 * for the other lists.
 */
public final class ItemTypeProvider extends ContentTypeFunction {
    public ItemTypeProvider(List items, byte kind) {
        super(items, kind);
    }
}

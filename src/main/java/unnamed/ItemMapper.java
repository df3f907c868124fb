package unnamed;

/**
 * Key lambdas of lazy lists, picked by kind; SwitchedFunction1 applies them to the row's item.
 * Kind 13: a search result's key (MapItem.getKey: kind and id, unique even when an org and a geo
 * object share an id), for the search results list (OrgDetailsContent).
 */
public final class ItemMapper implements UnaryCallback {
    public final byte kind;

    public ItemMapper(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object call(Object item) {
        switch (this.kind) {
            case 13:
                return ((MapItem) item).getKey();
            default:
                // Only kind 13 is built (OrgDetailsContent); other kinds have no caller.
                throw new IllegalArgumentException("ItemMapper kind " + this.kind);
        }
    }
}

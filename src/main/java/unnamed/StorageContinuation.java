/*
 * Suspension record for ItemStorage.loadItems. On resume it keeps the result, sets label's sign
 * bit to mark a resumption, and re-enters loadItems with itself.
 */
package unnamed;

public final class StorageContinuation extends ContinuationImpl2 {
    public Object result;
    public int label;
    public final ItemStorage storage;

    public StorageContinuation(ItemStorage itemStorage, ContinuationImpl2 continuation) {
        super(continuation);
        this.storage = itemStorage;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.storage.loadItems(this);
    }
}

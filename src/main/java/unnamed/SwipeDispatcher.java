/*
 * Holds two unrelated setups in one shape. The Store constructor routes results to the queue
 * registered under a group key, posting delivery onto the store's handler. The other constructor
 * fills the same fields with a key builder, float animation state and quantized range.
 */
package unnamed;

public final class SwipeDispatcher implements ResultSink {
    public final Object owner;
    public final Object key;
    public Object state;
    public final Object store;
    public Object payload;
    public boolean finished;

    public SwipeDispatcher(Store store, MapLayerController layerManager, Key groupId) {
        this.store = store;
        this.state = null;
        this.payload = null;
        this.finished = false;
        this.owner = layerManager;
        this.key = groupId;
    }

    public void dispatchTo(Result2 result) {
        // Looks up the queue registered for this key. When none exists the result is dropped
        // silently.
        ResultQueue output = (ResultQueue) ((Store) this.store).entries.get((Key) this.key);
        if (output != null) {
            output.deliver(result);
        }
    }

    /**
     * Wraps the result in a PostJob of kind 7 and posts it to the store's handler, so delivery
     * happens later on that handler, not inside this call.
     */
    @Override
    public void post(Result2 result) {
        ((Store) this.store).handler.post(new PostJob((byte) 7, this, result, false));
    }

    /**
     * This constructor stores non-Store objects, so dispatchTo and post, which cast store to
     * Store, apply only to instances made by the first constructor.
     */
    public SwipeDispatcher(int capacityN, float capacityMb, HostOwner formatter) {
        this.owner = formatter;
        this.key = new KeyBuilder(capacityN);
        this.state = new AnimatableFloat(capacityMb);
        this.store = new QuantizedRange(capacityN, 30, 100);
    }
}

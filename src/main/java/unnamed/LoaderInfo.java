/*
 * Binds a DataLoader to an observable state. It registers itself as the loader's only listener and
 * sets the loader's flags and worker on start and stop. It delivers a result only once both a
 * lifecycle owner and data are pending.
 */
package unnamed;

public final class LoaderInfo extends MutableFlowState {
    public final DataLoader loader;
    public LifecycleOwner pendingMeta;
    public LoaderData pendingData;

    public LoaderInfo(DataLoader loader) {
        this.loader = loader;
        // A loader takes only one listener, so a second LoaderInfo for the same loader reports an
        // error and throws.
        if (loader.listener != null) {
            ErrorLog.error("There is already a listener registered");
            throw null;
        }
        loader.listener = this;
    }

    @Override
    public final void onStart() {
        DataLoader loader = this.loader;
        loader.started = true;
        loader.paused = false;
        loader.stopped = false;
        // Flags are cleared and leftover permits drained before reset, so the new worker starts
        // from a cleared loader.
        loader.permits.drainPermits();
        loader.reset();
        loader.worker = new BackgroundTask(loader);
        loader.start();
    }

    @Override
    public final void onStop() {
        this.loader.started = false;
    }

    @Override
    public final void onReset(ViewModelStoreHolderBase view) {
        super.onReset(view);
        this.pendingMeta = null;
        this.pendingData = null;
    }

    /**
     * Delivers nothing unless both pending values are set.
     */
    public final void deliverIfReady() {
        LifecycleOwner owner = this.pendingMeta;
        LoaderData data = this.pendingData;
        if (owner != null && data != null) {
            super.onReset(data);
            this.deliverResult(owner, data);
        }
    }

    @Override
    public final String toString() {
        StringBuilder object = new StringBuilder(64);
        object.append("LoaderInfo{");
        object.append(Integer.toHexString(System.identityHashCode(this)));
        object.append(" #0 : ");
        // Produces text such as LoaderInfo{1a2b3c #0 : followed by the loader dump and }}.
        AbstractTurnFormatter.dumpTo(this.loader, object);
        return object.append("}}").toString();
    }
}

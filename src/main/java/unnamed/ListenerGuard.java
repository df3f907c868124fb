/*
 * Forwards a change to its listener only while the value in owner.current still equals this guard
 * under StringUtils.equal, so a guard that has been replaced stops delivering updates.
 */
package unnamed;

public final class ListenerGuard {
    public final StateHolder owner;
    public final UpdateListener listener;

    public ListenerGuard(StateHolder bindingCollectionAdapter, UpdateListener map) {
        this.owner = bindingCollectionAdapter;
        this.listener = map;
    }

    public final void dispatchIfActive(Handler2 handler2, Handler2 handler22) {
        if (StringUtils.equal((ListenerGuard) this.owner.current.get(), this)) {
            this.listener.onChanged(handler2, handler22);
        }
    }
}

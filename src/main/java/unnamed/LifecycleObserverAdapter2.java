/*
 * Ties an observer entry of a FlowCollector5 host to a lifecycle owner. The entry is active while
 * the owner's state is at least STARTED. It is removed from the host once the state reaches
 * DESTROYED, and it unregisters itself from the owner's lifecycle on detach.
 */
package unnamed;

public final class LifecycleObserverAdapter2 extends ObserverEntry implements LifecycleStateObserver {
    public final FlowCollector5 host;
    public final qc2 owner;

    public LifecycleObserverAdapter2(FlowCollector5 flowCollector5, qc2 lifecycleOwner, ValueObserver valueObserver) {
        super(flowCollector5, valueObserver);
        this.host = flowCollector5;
        this.owner = lifecycleOwner;
    }

    @Override
    public final void detach() {
        this.owner.getLifecycle().removeObserver(this);
    }

    @Override
    public final boolean isAttachedTo(qc2 lifecycleOwner) {
        return this.owner == lifecycleOwner;
    }

    @Override
    public final boolean shouldBeActive() {
        // Uses enum order, so STARTED and every stage declared after it count as active.
        return ((LifecycleStateHolder) this.owner.getLifecycle()).state.compareTo(LifecycleStage.STARTED) >= 0;
    }

    @Override
    public final void onStateChanged(qc2 lifecycleOwner, LifecycleEventKind event) {
        LifecycleStage next;
        // Starts as null so the loop body always runs at least once.
        LifecycleStage previous = null;
        LifecycleStateHolder holder = (LifecycleStateHolder) this.owner.getLifecycle();
        LifecycleStage current = holder.state;
        // On DESTROYED the host drops the base entry's observer, and the active flag is left
        // untouched.
        if (current == LifecycleStage.DESTROYED) {
            this.host.removeObserver(this.observer);
            return;
        }
        // Repeat until the lifecycle state stops changing while the active flag is updated
        while (previous != current) {
            setActive(shouldBeActive());
            LifecycleStateHolder holder2 = (LifecycleStateHolder) this.owner.getLifecycle();
            next = holder2.state;
            previous = current;
            current = next;
        }
    }
}

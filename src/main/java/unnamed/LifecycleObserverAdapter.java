/*
 * Ties a value's lifetime to lifecycle events: the factory creates it on the opening event and
 * stores it in the shared Box, and the closing event releases it and clears the Box. Kind 0 uses
 * ON_RESUME and ON_PAUSE with a ResumableOwner; any other kind uses ON_START and ON_STOP with a
 * LifecycleOwnerWrapper. The owner passed to the factory is the one captured at construction, not
 * the one delivered with the event.
 */
package unnamed;

public final class LifecycleObserverAdapter implements EventObserver {

    public final byte kind;
    public final LifecycleOwner owner;
    public final Box holder;
    public final Callback3 factory;

    public LifecycleObserverAdapter(LifecycleOwner lifecycleOwner, Box box, Callback3 callback3, byte b) {
        this.kind = b;
        this.owner = lifecycleOwner;
        this.holder = box;
        this.factory = callback3;
    }

    @Override
    public final void onStateChanged(LifecycleOwner lifecycleOwner, LifecycleEvent lifecycleEvent) {
        byte b = this.kind;
        Callback3 callback3 = this.factory;
        Box box = this.holder;
        LifecycleOwner lifecycleOwner2 = this.owner;
        switch (b) {
            case 0:
                // The cast fails with ClassCastException at the first event if the stored owner is
                // not a ResumableOwner.
                ResumableOwner resumableOwner = (ResumableOwner) lifecycleOwner2;
                switch (lifecycleEvent) {
                    case ON_RESUME:
                        box.value = callback3.invoke(resumableOwner);
                        break;
                    case ON_PAUSE:
                        Resumable resumable = (Resumable) box.value;
                        if (resumable != null) {
                            resumable.release();
                        }
                        // Clearing the Box keeps a repeated ON_PAUSE from releasing the same value
                        // twice.
                        box.value = null;
                        break;
                    default:
                        break;
                }
                return;
            default:
                LifecycleOwnerWrapper lifecycleOwnerWrapper = (LifecycleOwnerWrapper) lifecycleOwner2;
                switch (lifecycleEvent) {
                    case ON_START:
                        box.value = callback3.invoke(lifecycleOwnerWrapper);
                        break;
                    case ON_STOP:
                        Stoppable stoppable = (Stoppable) box.value;
                        if (stoppable != null) {
                            stoppable.stop();
                        }
                        box.value = null;
                        break;
                    default:
                        break;
                }
                return;
        }
    }
}

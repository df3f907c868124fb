/*
 * Reacts to an Android CancellationSignal by tearing down whatever the kind byte selects. Kind 0
 * cancels a coroutine Job, kind 1 resets a gesture callback's selection handler to an empty range,
 * and any other kind stops a location request kept in a holder. onCancel casts the target by kind,
 * so the constructor's object and kind must match or a ClassCastException follows.
 */
package unnamed;

import android.os.CancellationSignal;
import kotlinx.coroutines.Job;

public final class CancelListener implements CancellationSignal.OnCancelListener {
    public final byte kind;
    public final Object target;

    public CancelListener(Object obj, byte b) {
        this.kind = b;
        this.target = obj;
    }

    @Override
    public final void onCancel() {
        switch (this.kind) {
            case 0:
                ((Job) this.target).cancel(null);
                break;
            case 1:
                GestureCallback gestureCallback = (GestureCallback) this.target;
                // The target may be null here, and then the cancel does nothing.
                if (gestureCallback != null) {
                    SelectionHandler handler = gestureCallback.handler;
                    if (handler != null) {
                        // onStart and then onEnd both receive TextRange.Zero, and each re-reads
                        // and null-checks the handler field, so a handler cleared between the two
                        // calls is skipped.
                        handler.onStart(TextRange.Zero);
                    }
                    SelectionHandler handler2 = gestureCallback.handler;
                    if (handler2 != null) {
                        handler2.onEnd(TextRange.Zero);
                    }
                }
                break;
            default:
                LocationCallbackHolder locationCallbackHolder = (LocationCallbackHolder) this.target;
                // The flag is tested and set under the holder's lock so only the first cancel goes
                // on; later or concurrent calls return early and never remove updates twice.
                synchronized (locationCallbackHolder) {
                    if (locationCallbackHolder.cancelled) {
                        return;
                    }
                    locationCallbackHolder.cancelled = true;
                }
                // The teardown runs after the lock is released: the consumer is dropped, the
                // holder is unregistered from location updates, and any pending timeout is removed
                // from the handler and cleared.
                locationCallbackHolder.consumer = null;
                locationCallbackHolder.locationManager.removeUpdates(locationCallbackHolder);
                DeferredAction timeout = locationCallbackHolder.timeoutAction;
                if (timeout != null) {
                    locationCallbackHolder.handler.removeCallbacks(timeout);
                    locationCallbackHolder.timeoutAction = null;
                }
                break;
        }
    }
}

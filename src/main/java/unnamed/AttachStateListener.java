/*
 * Connects view attach and detach callbacks to one of several targets, chosen by the type byte
 * given at construction. Type 0 keeps a holder's component callbacks registered on the application
 * context only while the view is attached. Type 2 forwards attach and detach of a matching view to
 * an item storage. Types 1 and 3 ignore both events, and any other type ignores attach but, on
 * detach, unregisters itself and cancels its target once.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewParent;

import java.util.Iterator;
import java.util.WeakHashMap;

public final class AttachStateListener implements View.OnAttachStateChangeListener {
    /**
     * Selects the branch in both callbacks; the target must be of the class that branch casts to,
     * or a ClassCastException is thrown.
     */
    public final byte type;
    public final Object target;

    public AttachStateListener(Object target, byte type) {
        this.type = type;
        this.target = target;
    }

    private final void onAttachedNoOp(View view) {}

    private final void onDetachedNoOp(View view) {}

    private final void onViewNoOp(View view) {}

    @Override
    public final void onViewAttachedToWindow(View view) {
        byte b = this.type;
        Object t = this.target;
        switch (b) {
            case 0: {
                ComponentCallbacksHolder holder = (ComponentCallbacksHolder) t;
                Context context = view.getContext();
                // The registered flag stops a repeated attach from registering the same callbacks
                // twice.
                if (!holder.registered) {
                    context.getApplicationContext().registerComponentCallbacks(holder.callbacks);
                    holder.registered = true;
                    return;
                }
                return;
            }
            case 2: {
                view.getClass();
                ItemStorage itemStorage = (ItemStorage) t;
                // Ignored for another view or an inactive storage; the attached flag makes
                // onAttached run only once per attach.
                if (view == itemStorage.view && itemStorage.active) {
                    if (itemStorage.attached) {
                        return;
                    }
                    itemStorage.attached = true;
                    itemStorage.onAttached();
                    return;
                }
                return;
            }
            default:
                return;
        }
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
        byte b = this.type;
        Object t = this.target;
        switch (b) {
            case 0: {
                ComponentCallbacksHolder holder = (ComponentCallbacksHolder) t;
                Context context = view.getContext();
                if (holder.registered) {
                    context.getApplicationContext().unregisterComponentCallbacks(holder.callbacks);
                    holder.registered = false;
                    return;
                }
                return;
            }
            case 2: {
                view.getClass();
                ItemStorage itemStorage = (ItemStorage) t;
                // Detach checks only that the view matches, not the active or attached flags.
                if (view == itemStorage.view) {
                    itemStorage.onDetached();
                    return;
                }
                return;
            }
            case 1:
            case 3:
                return;
            default: {
                // Removing the listener before cancelling means a later reattach and detach of
                // this view will not cancel the target again.
                view.removeOnAttachStateChangeListener(this);
                ((Cancellable) t).cancel();
                return;
            }
        }
    }
}

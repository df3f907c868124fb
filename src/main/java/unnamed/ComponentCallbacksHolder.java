package unnamed;

import android.content.ComponentCallbacks;

/**
 * Callbacks registered on the application context while a view is attached (AttachStateListener
 * kind 0, built nowhere); registered keeps them from being registered twice.
 */
public final class ComponentCallbacksHolder {
    public final ComponentCallbacks callbacks;
    public boolean registered;

    public ComponentCallbacksHolder(ComponentCallbacks callbacks) {
        this.callbacks = callbacks;
    }
}

/*
 * Gives out one process-wide ServiceHolder kept in an AtomicReference, building it on first
 * request from the application context. If the cache holds a ServiceProvider, that provider builds
 * the holder; otherwise the application context is used when it is a provider, and
 * DefaultServiceFactory when it is not.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.atomic.AtomicReference;

public abstract class ServiceLocator {
    public static final AtomicReference cachedInstance = new AtomicReference<>(null);

    public static final ServiceHolder resolveInstance(Context context) {
        AtomicReference currentCache = cachedInstance;
        Object current = currentCache.get();
        // Fast path: a cached holder is returned without building anything.
        ServiceHolder registry = (ServiceHolder) (!(current instanceof ServiceHolder) ? null : current);
        if (registry != null) {
            return registry;
        }
        // Built at most once and reused when another thread changes the cache in between
        ServiceHolder newRegistry = null;
        while (true) {
            current = currentCache.get();
            ServiceHolder mergedRegistry;
            // A holder set by another thread wins, and any holder built here is dropped.
            if (current instanceof ServiceHolder) {
                mergedRegistry = (ServiceHolder) current;
            } else {
                if (newRegistry == null) {
                    Context appContext = context.getApplicationContext();
                    // A provider stored in the cache takes precedence over the application
                    // context.
                    ServiceProvider provider = (ServiceProvider) (!(current instanceof ServiceProvider) ? null : current);
                    if (provider != null) {
                        newRegistry = provider.create(appContext);
                    } else {
                        provider = (ServiceProvider) (!(appContext instanceof ServiceProvider) ? null : appContext);
                        if (provider != null) {
                            newRegistry = provider.create(appContext);
                        } else {
                            newRegistry = DefaultServiceFactory.INSTANCE.create(appContext);
                        }
                    }
                }
                mergedRegistry = newRegistry;
            }
            // A failed swap is retried while the cache still holds the same value; if another
            // thread changed it, the outer loop reads it again and returns that value when it is a
            // holder.
            do {
                if (currentCache.compareAndSet(current, mergedRegistry)) {
                    return mergedRegistry;
                }
            } while (currentCache.get() == current);
        }
    }
}

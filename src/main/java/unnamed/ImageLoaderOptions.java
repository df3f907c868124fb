/*
 * An immutable bundle of an image loader's settings: the application context, request defaults,
 * three lazy Hooks and a component set. Equality compares the context and defaults by value but
 * the Hooks and the component set by identity. hashCode and toString also include a fixed
 * AutofillValues.DEFAULT entry that no field holds.
 */
package unnamed;

import android.content.Context;

public final class ImageLoaderOptions {

    public final Context application;
    public final RequestDefaults defaults;
    public final Hooks mainCoroutineContextLazy;
    public final Hooks memoryCacheLazy;
    public final Hooks diskCacheLazy;
    public final ComponentSet componentRegistry;

    public ImageLoaderOptions(Context context, RequestDefaults requestDefaults, Hooks hooks, Hooks hooks2,
                              Hooks hooks3, ComponentSet componentRegistry) {
        application = context;
        defaults = requestDefaults;
        mainCoroutineContextLazy = hooks;
        memoryCacheLazy = hooks2;
        diskCacheLazy = hooks3;
        this.componentRegistry = componentRegistry;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof ImageLoaderOptions) {
            ImageLoaderOptions imageLoaderOptions = (ImageLoaderOptions)obj;
            // Two options built with equal defaults but separate Hooks instances are not equal,
            // because the Hooks and the component set are compared with ==.
            if (StringUtils.areEqual(application, imageLoaderOptions.application) &&
                defaults.equals(imageLoaderOptions.defaults) &&
                mainCoroutineContextLazy == imageLoaderOptions.mainCoroutineContextLazy &&
                memoryCacheLazy == imageLoaderOptions.memoryCacheLazy &&
                diskCacheLazy == imageLoaderOptions.diskCacheLazy &&
                componentRegistry == imageLoaderOptions.componentRegistry) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // A 31-multiplier chain, innermost first: application, defaults, the three Hooks, the
        // constant AutofillValues.DEFAULT, then componentRegistry. The constant adds the same
        // amount every time, so it never changes which options hash alike.
        return (componentRegistry.hashCode() +
            (AutofillValues.DEFAULT.hashCode() +
                (diskCacheLazy.hashCode() +
                    (memoryCacheLazy.hashCode() +
                        (mainCoroutineContextLazy.hashCode() +
                            (defaults.hashCode() +
                                application.hashCode() * 31) * 31) * 31) * 31) * 31) * 31) * 31;
    }

    @Override
    public final String toString() {
        // The eventListenerFactory slot shows the constant, and logger is printed as null for
        // every instance.
        return "Options(application=" + application + ", defaults=" + defaults +
            ", mainCoroutineContextLazy=" + mainCoroutineContextLazy +
            ", memoryCacheLazy=" + memoryCacheLazy +
            ", diskCacheLazy=" + diskCacheLazy +
            ", eventListenerFactory=" + AutofillValues.DEFAULT +
            ", componentRegistry=" + componentRegistry +
            ", logger=null)";
    }
}

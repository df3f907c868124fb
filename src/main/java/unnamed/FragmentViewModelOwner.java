/*
 * Acts as the lifecycle, saved-state and view-model-store owner on behalf of a fragment. The
 * lifecycle registry and saved-state controller are created lazily on the first call to
 * getLifecycle, getSavedStateRegistry or getViewModelStore. onReady runs once, right after they
 * are created. Creation extras are built fresh on each call from the fragment's application, the
 * fragment itself, this owner and any fragment arguments.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;

import java.util.Map;

public final class FragmentViewModelOwner implements DefaultViewModelOwner, LifecycleOwner2, StateHolder2 {
    public final HostFragment fragment;
    public final ModelStore viewModelStore;
    public final DeferredAction onReady;
    public LifecycleTracker lifecycleRegistry = null;
    public SavedStateController savedStateController = null;

    public FragmentViewModelOwner(
            HostFragment fragment,
            ModelStore viewModelStore,
            DeferredAction onReady
    ) {
        this.fragment = fragment;
        this.viewModelStore = viewModelStore;
        this.onReady = onReady;
    }

    /**
     * Requires ensureInitialized to have run first, because lifecycleRegistry is null until then.
     */
    public void handleLifecycleEvent(LifecycleEvent event) {
        lifecycleRegistry.handleEvent(event);
    }

    /**
     * The null check makes repeat calls do nothing. attach runs after the controller wraps the
     * builder, and onReady runs only once both exist.
     */
    public void ensureInitialized() {
        if (lifecycleRegistry == null) {
            lifecycleRegistry = new LifecycleTracker(this, true);

            SavedStateBuilder builder = new SavedStateBuilder(this, new ActionTask2(this, (byte) 3));
            savedStateController = new SavedStateController(builder);
            builder.attach();

            onReady.run();
        }
    }

    @Override
    public AppLifecycle getLifecycle() {
        ensureInitialized();
        return lifecycleRegistry;
    }

    @Override
    public StateRegistry getSavedStateRegistry() {
        ensureInitialized();
        return savedStateController.registry;
    }

    @Override
    public ModelStore getViewModelStore() {
        ensureInitialized();
        return viewModelStore;
    }

    @Override
    public ViewModelExtras getDefaultViewModelCreationExtras() {
        // Unlike the three getters above, this method does not trigger initialization.
        Context context = fragment.requireContext().getApplicationContext();
        Application application = null;

        // Unwrap context wrappers until the Application is found
        while (context instanceof ContextWrapper) {
            // The Application test comes first because Application is itself a ContextWrapper. A
            // chain without one leaves application null, and the factory key is then left out.
            if (context instanceof Application) {
                application = (Application) context;
                break;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }

        ViewModelExtras extras = new ParamMap(0);

        Map extras_ = extras.values;

        if (application != null) {
            extras_.put(AppViewModelFactory.defaultFactory, application);
        }

        extras_.put(ViewModelKeys.FRAGMENT_KEY, fragment);
        extras_.put(ViewModelKeys.OWNER_KEY, this);

        // Arguments are added only when the fragment has them.
        if (fragment.getArguments() != null) {
            extras_.put(ViewModelKeys.ARGS_KEY, fragment.getArguments());
        }

        return extras;
    }
}

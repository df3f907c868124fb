/*
 * Abstract base for a screen hook: subclasses supply state lookup, state mapping, instance
 * creation and the attach, detach, release and dispose steps. Optional members have defaults that
 * report no saving, no loading, no deferral, no event sink and empty locals.
 */
package unnamed;

import androidx.compose.runtime.CompositionLocalMap;
import java.util.Set;

public abstract class BaseScreenHook {
    public abstract SavedState getSavedState(StateKey key);

    public abstract EffectContext getFactory();

    public abstract LocalState mapState(CompositionHandle composition, ContentScope scope, LocalState state);

    public abstract LocalState createInstance(CompositionHandle composition, ContentScope scope, TwoArgCallback content);

    public abstract ContentState create(ContentReference reference);

    public CompositionLocalMap getDefaultSaver() {
        return EmptyLocals.INSTANCE;
    }

    /**
     * The default timeout is 1000 ms, one second; subclasses override this to change it.
     */
    public long getTimeoutMillis() {
        return 1000L;
    }

    public boolean isSavable() {
        return false;
    }

    public EventSink getEventSink() {
        return null;
    }

    public abstract void onDispose(CompositionHandle composition);

    public abstract void onUpdateCallback(ScopeUpdate scope);

    public void collectKeys(Set set) {
    }

    /**
     * Reads the global feature flag on every call, so a flag change takes effect without
     * rebuilding the hook; the cast throws if the flag does not hold a Boolean.
     */
    public boolean isEnabledByFlag() {
        return ((Boolean) FeatureFlags.ENABLED.get()).booleanValue();
    }

    public boolean isLoading() {
        return false;
    }

    public boolean isDeferred() {
        return false;
    }

    public void onReset() {
    }

    public abstract void attach(CompositionHandle composition, TwoArgCallback content);

    public abstract void detach(CompositionHandle composition);

    public abstract void release(CompositionHandle composition);

    public void onStart() {
    }

    public void onComposed(Composer composer) {
    }

    public void onRecompose(Composer composer) {
    }
}

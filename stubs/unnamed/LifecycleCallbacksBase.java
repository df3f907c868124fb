package unnamed;

import androidx.lifecycle.EmptyActivityLifecycleCallbacks;

// androidx.lifecycle's EmptyActivityLifecycleCallbacks under the callers' name: every activity
// callback does nothing until a subclass overrides it (ActivityCallbacks, the lifecycle dispatcher's).
public abstract class LifecycleCallbacksBase extends EmptyActivityLifecycleCallbacks {
}

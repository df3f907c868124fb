// androidx.lifecycle.LifecycleService under an invented name: a Service that is its own LifecycleOwner.
package unnamed;

import androidx.lifecycle.LifecycleService;

public abstract class LifecycleBoundService extends LifecycleService {
}

/* androidx.lifecycle's DefaultLifecycleObserver under the name StartActionRunner implements (its onStart). */
package unnamed;

public interface LifecycleObserver extends androidx.lifecycle.DefaultLifecycleObserver {
}

package unnamed;

import androidx.lifecycle.DefaultLifecycleObserver;

/** androidx.lifecycle's DefaultLifecycleObserver under its shrunk name (the car session's lifecycle observers). */
public interface on0 extends DefaultLifecycleObserver {
}

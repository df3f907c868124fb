package unnamed;

import androidx.compose.runtime.SnapshotMutationPolicy;

/**
 * Stands for androidx.compose.runtime.SnapshotMutationPolicy (shrunk name): h is equivalent, so one
 * object serves the app's callers and the library's mutable states.
 */
public interface rp4 extends SnapshotMutationPolicy<Object> {
    boolean h(Object first, Object second);

    @Override
    default boolean equivalent(Object first, Object second) {
        return h(first, second);
    }
}

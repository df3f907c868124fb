package unnamed;

import androidx.compose.runtime.SnapshotStateKt;

/**
 * Holder of static functions under an invented name; here androidx.compose.runtime.SnapshotStateKt:
 * mutableStateOf under each name the callers use, and rememberUpdatedState.
 */
public final class StateFactory {
    private StateFactory() {
    }

    public static InstallFlag create(Object value) {
        return InstallFlag.of(value);
    }

    public static InstallFlag newState(Object value) {
        return InstallFlag.of(value);
    }

    public static InstallFlag mutableStateOf(Object value) {
        return InstallFlag.of(value);
    }

    public static InstallFlag mutableState(Object value) {
        return InstallFlag.of(value);
    }

    public static InstallFlag mutableOf(Object value) {
        return InstallFlag.of(value);
    }

    public static InstallFlag mutable(Object value) {
        return InstallFlag.of(value);
    }

    public static InstallFlag createState(Object value) {
        return InstallFlag.of(value);
    }

    /** rememberUpdatedState(value): a remembered state set to the latest value on every pass. */
    public static InstallFlag createState(Object value, Object composer) {
        return InstallFlag.wrap(SnapshotStateKt.rememberUpdatedState(value, Composer.real(composer), 0));
    }

    public static InstallFlag rememberUpdated(Object value, Object composer) {
        return createState(value, composer);
    }
}

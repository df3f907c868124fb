package unnamed;

/**
 * Lists four permission states, from no permission to OK.
 */
public enum PermissionState {
    NO_PERMISSION,
    DISABLED,
    SEARCHING,
    OK;

    PermissionState() {
    }
}

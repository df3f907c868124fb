package unnamed;

/**
 * What the my-location button (ActionRunnable kind 3) opens while location permission is missing
 * (PermissionState.NO_PERMISSION): the location permission request, as DispatchTask2 kind 9 launches it.
 */
public interface SheetHost {
    void open();
}

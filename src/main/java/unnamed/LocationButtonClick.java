package unnamed;

/**
 * The map's location button (MapScreenContent mode 0). Without permission it asks for it; with location off it
 * says so; otherwise it centres and follows the location, and a tap while following switches to the compass
 * mode (and back, north up).
 */
public final class LocationButtonClick implements gk1 {
    public final LocationPermissionRequester permissionRequester;
    public final ItemStorage itemStorage;
    public final FriendCallback actions;
    public final ExtendedContext strings;
    public final ds4 locationState;
    public final cu2 clickState;
    public final ds4 mapMode;

    public LocationButtonClick(LocationPermissionRequester permissionRequester, ItemStorage itemStorage, FriendCallback actions, ExtendedContext strings, ds4 locationState, cu2 clickState, ds4 mapMode) {
        this.permissionRequester = permissionRequester;
        this.itemStorage = itemStorage;
        this.actions = actions;
        this.strings = strings;
        this.locationState = locationState;
        this.clickState = clickState;
        this.mapMode = mapMode;
    }

    @Override
    public final Object a() {
        PermissionState permission = (PermissionState) this.locationState.getValue();
        if (permission == PermissionState.NO_PERMISSION) {
            // Remembered, so the map centres once the permission comes (the caller's effect reads it).
            this.clickState.setValue(Boolean.TRUE);
            this.permissionRequester.request();
            return te5.a;
        }
        if (permission == PermissionState.DISABLED) {
            this.actions.showMessage(this.strings.locationOffText());
            return te5.a;
        }
        TrackingMode mode = (TrackingMode) this.mapMode.getValue();
        if (mode == TrackingMode.FOLLOW) {
            this.itemStorage.setTrackingMode(TrackingMode.COMPASS);
        } else if (mode == TrackingMode.COMPASS) {
            this.itemStorage.setTrackingMode(TrackingMode.FOLLOW);
            this.itemStorage.resetBearing();
        } else if (mode == TrackingMode.NAVIGATION) {
            this.itemStorage.update(false);
        } else {
            new CameraZoomAction(this.itemStorage, (byte) 0).invoke();
        }
        return te5.a;
    }
}

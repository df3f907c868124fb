package unnamed;

/**
 * The takmyn://share-location link's action (MapSearchViewModel.handleUri): kind 0 runs from the profile
 * screen the link opens, kind 1 after the keyguard is dismissed.
 */
public final class LocationPermissionAction implements Action2 {
    public final MapSearchViewModel viewModel;
    public final byte kind;

    public LocationPermissionAction(MapSearchViewModel viewModel, byte kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        throw new UnsupportedOperationException("what the share-location link does after the permission step");
    }
}

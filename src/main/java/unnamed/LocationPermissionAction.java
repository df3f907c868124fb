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
        // The link opens the profile screen (ProfileConfig, where location sharing is), replacing the back stack as
        // every recognised deep link does. Kind 0 is the action MapSearchViewModel's onNavigate handler (ActionHandler4)
        // runs once the guard passed: the stack is replaced directly (NavBackStack.replaceAll's own action).
        if (this.kind == 0) {
            return new DispatchTask(this.viewModel.mapController, new ParsedLink[]{ProfileConfig.INSTANCE}, (byte) 22).invoke();
        }
        // Kind 1 runs after the keyguard is dismissed, with no handler attached: replaceAll runs at once.
        this.viewModel.mapController.replaceAll(ProfileConfig.INSTANCE);
        return UnitValue.INSTANCE;
    }
}

package unnamed;

public final class ActionHandler4 implements Function2 {

    public final byte km;
    @Override
    public final Object invoke(Object param1, Object param2) {
        switch (km) {
            case 0:
                ParsedLink parsedLink = (ParsedLink) param1;
                Action2 action2 = (Action2) param2;
                parsedLink.getClass();
                action2.getClass();
                // Links that are not eligible always run at once. Eligible ones either run or are
                // kept in pendingCallback, replacing any earlier one.
                // isZeroLengthSpec lists the routes that need the device unlocked (the guarded ones).
                if (CompatUtils.isZeroLengthSpec(parsedLink)) {
                    // Defer the action while the view model is not ready for it.
                    // Locked: the action waits in pendingCallback (MapSearchViewModel dismisses the keyguard, as for share-location).
                    if (CompatUtils.isKeyguardLocked(viewModel.appComponent.app)) {
                        viewModel.pendingCallback = action2;
                    } else {
                        action2.perform();
                    }
                } else {
                    action2.perform();
                }
                return UnitValue.INSTANCE;
            default:
                Composer composer = (Composer) param1;
                ((Integer) param2).getClass();
                OfflineFlagKey.render(viewModel, composer, UiHelpers2.changedFlags(9));
                return UnitValue.INSTANCE;
        }
    }

    public final MapSearchViewModel viewModel;
    /**
     * The int argument only selects this overload, giving km 1. Its value is never read.
     */
    public ActionHandler4(MapSearchViewModel viewModel, int variant) {
        km = 1;
        this.viewModel = viewModel;
    }
    public ActionHandler4(MapSearchViewModel viewModel) {
        km = 0;
        this.viewModel = viewModel;
    }
}

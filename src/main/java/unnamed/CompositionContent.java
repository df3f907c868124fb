/*
 * Installs the app's composition locals in a Compose content lambda, then runs the
 * BooleanComposable content inside them. It provides the strings, the app container, the view
 * model's map controller, the view model itself, its search history and the saveable state
 * registry in one call. All fields are fixed at construction, but mapController and searchHistory
 * are read from settings on each run of the body.
 */
package unnamed;

public final class CompositionContent implements Function2 {
    public CompositionContent(ExtendedContext gateway, AppContainer repository, MapSearchViewModel settings, androidx.compose.runtime.saveable.SaveableStateRegistry account, boolean isSelected, boolean isCompact) {
        this.gateway = gateway;
        this.repository = repository;
        this.settings = settings;
        this.account = account;
        this.isSelected = isSelected;
        this.isCompact = isCompact;
    }

    @Override public final Object invoke(Object composerArg, Object changedArg) {
        final Composer composer = (Composer) composerArg;
        int changed = ((Integer) changedArg).intValue();
        // Passes bit 0 of the changed mask, and whether its low two bits differ from 2, to
        // shouldExecute. When that returns false, skipToGroupEnd skips the whole group instead of
        // emitting it again.
        if (composer.shouldExecute((changed & 1), (changed & 3) != 2)) {
            androidx.compose.runtime.ProvidedValue[] providedValues = {AppLocalsKt.LocalStrings.provides(this.gateway), AppLocalsKt.LocalAppContainer.provides(this.repository), ComposeUtils.defaultTheme.provides(this.settings.mapController), SearchLogger.LOCAL.provides(this.settings), AppLocalsKt.LocalSearchHistory.provides(this.settings.searchHistory), androidx.compose.runtime.saveable.SaveableStateRegistryKt.getLocalSaveableStateRegistry().provides(this.account)};
            // The content is wrapped as a composable lambda keyed -2111183709, so it runs inside
            // all six provided values at once.
            CoroutineUtil.provideAll(providedValues, ComposableLambdaFactory.lambda(-2111183709, new BooleanComposable(this.settings, this.isSelected, this.isCompact), composer), composer, 48);
        } else { composer.skipToGroupEnd(); }
        return UnitValue.INSTANCE;
    }

    public final ExtendedContext gateway;

    public final boolean isCompact;

    public final boolean isSelected;

    public final MapSearchViewModel settings;

    public final AppContainer repository;

    public final androidx.compose.runtime.saveable.SaveableStateRegistry account;
}

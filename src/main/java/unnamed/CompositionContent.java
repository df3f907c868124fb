package unnamed;

public final class CompositionContent implements Function2 {
    public CompositionContent(ExtendedContext gateway, AppContainer repository, MapSearchViewModel settings, SavedStateMap account, boolean isSelected, boolean isCompact) {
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
        // If the low two bits of changed equal 2, the composer may skip this group; otherwise the
        // content is composed.
        if (composer.shouldExecute((changed & 1), (changed & 3) != 2)) {
            // These values are available to everything composed inside, including the view model's
            // map controller and search history alongside the view model itself.
            ProvidedLocal[] providedValues = {FirebaseUtils.LOCAL.provide(this.gateway), ErrorMessages.LOCAL.provide(this.repository), CountryNames.defaultTheme.provide(this.settings.mapController), WebViewDialog.LOCAL.provide(this.settings), KeyData.LOCAL.provide(this.settings.searchHistory), LocalOwnerHolder.LOCAL.provide(this.account)};
            CoroutineUtil.provideAll(providedValues, ComposableLambdaFactory.lambda(-2111183709, new SearchContentLambda(this.settings, this.isSelected, this.isCompact), composer), composer, 48);
        } else { composer.skipToGroupEnd(); }
        return UnitValue.INSTANCE;
    }

    public final ExtendedContext gateway;

    public final boolean isCompact;

    public final boolean isSelected;

    public final MapSearchViewModel settings;

    public final AppContainer repository;

    public final StateMap account;
}

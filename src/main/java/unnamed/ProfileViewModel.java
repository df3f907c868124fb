package unnamed;

/**
 * The profile screen's view model (SwitchAction2 kind 2). The screen reads the account through the
 * container's AuthRepository, so this one holds only the container it was made for.
 */
public final class ProfileViewModel extends BaseViewModel {
    public final AppContainer container;

    public ProfileViewModel(AppContainer appContainer) {
        appContainer.getClass();
        this.container = appContainer;
    }
}

package unnamed;

public final class MapViewModel extends BaseViewModel {
    public final AppContainer repository;
    public final StateFlow2 state;
    public final gs4 updatePrefsJob;

    public MapViewModel(AppContainer appContainer) {
        appContainer.getClass();
        this.repository = appContainer;
        this.updatePrefsJob = StateFlowFactory.create(new PickState(null, null, null, 15));
        // Callers see only the read-only view; updates go through updatePrefsJob.
        this.state = StateFlowViews.asReadOnly(this.updatePrefsJob);
        // The loading coroutine starts in the constructor, so state can change right after
        // construction.
        CoroutineLauncher.launch(ScopeUtil.viewModelScope(this), null, null, new SuspendDispatch((byte) 26, null, this), 3);
    }

    // The pick state under the name SuspendTask kind 16 reads when it writes the resolved address.
    public final gs4 getSelection() {
        return this.updatePrefsJob;
    }
}

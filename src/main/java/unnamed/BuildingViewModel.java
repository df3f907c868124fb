/*
 * Holds the building screen's state: a UI state flow seeded with a default BuildingUiState, a
 * title flow, a floor flow and a saved flag derived from the token provider. The constructor
 * starts two coroutines and keeps only the second in job. refresh cancels that job and relaunches
 * it, and onCleared releases the settings selection.
 */
package unnamed;

public final class BuildingViewModel extends BaseViewModel {
    /**
     * Handle of the latest SuspendTask3 run; refresh cancels it before starting another, so only
     * one run is tracked at a time.
     */
    public CoroutineJob job;
    public boolean loading;
    public boolean active;
    public final AppContainer repository;
    public final BuildingItem args;
    public final MutableOrgDetailsFlow uiStateFlow;
    public final StateFlow2 uiState;
    public final MutableOrgDetailsFlow title;
    public boolean hasId;
    public final StateFlow2 saved;
    // The floor chosen in the floor picker (FloorSelectHandler; null: all floors): the sheet lists that floor's places.
    public final MutableOrgDetailsFlow floor = new MutableOrgDetailsFlow(null);

    public BuildingViewModel(AppContainer appContainer, BuildingItem buildingItem) {
        long j;
        appContainer.getClass();
        buildingItem.getClass();
        j = buildingItem.id;
        this.repository = appContainer;
        this.args = buildingItem;
        BuildingUiState buildingUiState = new BuildingUiState(null, true, null, false, EmptyList.INSTANCE, 0, false, false, null, null, "", null);
        this.uiStateFlow = EventUtils.mutableStateOf(buildingUiState);
        this.uiState = StateFlowViews.asReadOnly(this.uiStateFlow);
        this.title = EventUtils.mutableStateOf("");
        String str = buildingItem.savedId;
        // hasId is true exactly when the arguments carry a savedId.
        this.hasId = str != null;
        k81 flowFor = appContainer.tokenProvider.flowFor(j, "building");
        ug0 viewModelScope = ScopeProvider.forViewModel(this);
        IoDispatcher ioDispatcher = IoDispatcher.INSTANCE;
        Boolean bool = Boolean.FALSE;
        // saved starts as false and then follows the token provider's flow for this id under the
        // "building" key, collected on the IO dispatcher in the view model's scope.
        this.saved = TransitUtils.produceStateValue(flowFor, viewModelScope, ioDispatcher, bool);
        // With a savedId, tap events are wired for that id and the settings are updated with it.
        if (str != null) {
            ItemStorage settings = appContainer.getSettings();
            MapController2.tapEventsFlow(settings, str, this, null, 6);
            appContainer.getSettings().update(null, str);
        }
        AbstractTurnFormatter.launch(ScopeProvider.forViewModel(this), null, null, new BackgroundTaskCoroutine2((byte) 0, null, this), 3);
        this.job = AbstractTurnFormatter.launch(ScopeProvider.forViewModel(this), null, null, new SuspendTask3(this, null), 3);
    }

    @Override // unnamed.BaseViewModel
    public final void onCleared() {
        // release, as OrgDetailViewModel.onCleared: the map selection this view model owns goes.
        this.repository.getSettings().release(this);
    }

    public final void refresh() {
        CoroutineJob jobHandle = this.job;
        if (jobHandle != null) {
            jobHandle.cancel(null);
        }
        this.job = AbstractTurnFormatter.launch(ScopeProvider.forViewModel(this), null, null, new SuspendTask3(this, null), 3);
    }
}

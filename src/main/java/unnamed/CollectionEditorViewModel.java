package unnamed;

public final class CollectionEditorViewModel extends ViewModel {
    public static final CollectionEditorCompanion Companion = new CollectionEditorCompanion();
    public final AppContainer container;
    public final kotlinx.coroutines.flow.MutableStateFlow state;
    public final StateFlow2 uiState;

    public CollectionEditorViewModel(AppContainer container, SpecType11 params) {
        super();
        this.container = container;
        String text;
        // A null params.c starts the editor with empty text, and both booleans start false.
        this.state = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(
                new CollectionEditorState(
                        params.a,
                        null,
                        (text = params.c) == null ? "" : text,
                        params.b,
                        false,
                        false,
                        null
                )
        );
        this.uiState = FlowUtils.e(this.state);
        // Loading starts at construction in a scope taken from this view model, so uiState can
        // change right after it is built.
        CoroutineLauncher.x(ScopeUtil.a(this), null, null, new CollectionEditorLoader((byte) 0, null, this), 3);
    }

    // SuspendActionHandler kind 4 loads again on each emission, as the constructor does once.
    public final void reload() {
        CoroutineLauncher.x(ScopeUtil.a(this), null, null, new CollectionEditorLoader((byte) 0, null, this), 3);
    }

    // The form's address text as typed (ViewModelCallback kind 3): the save body's address (SavePlaceLambda kind 0); the
    // fifth field (SuspendActionHandler kind 0's nameEdited) marks it typed.
    public final void setAddress(String address) {
        CollectionEditorState current = (CollectionEditorState) this.state.getValue();
        CollectionEditorState next = new CollectionEditorState(current.placeId, current.place, current.name, current.location, true, current.saving, current.result);
        next.buildingId = current.buildingId;
        next.address = address;
        this.state.setValue(next);
    }

    // A point picked on the map for the address row, after SuspendActionHandler kind 0 (MainScreen's EditorPick): its
    // point and label, the building it keeps (placeId) and the address text (name).
    public final void setLocation(AddOrgState picked) {
        CollectionEditorState current = (CollectionEditorState) this.state.getValue();
        CollectionEditorState next = new CollectionEditorState(current.placeId, current.place, picked.getLocationTitle(), picked.getLocation(), current.loading, current.saving, current.result);
        next.buildingId = picked.getPlaceId();
        next.address = picked.getName();
        this.state.setValue(next);
    }
}

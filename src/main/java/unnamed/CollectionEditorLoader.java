package unnamed;

/** The edit-place editor's load coroutine (CollectionEditorViewModel at construction and on reload). */
public final class CollectionEditorLoader implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final byte kind;
    public final Object continuation;
    public final CollectionEditorViewModel viewModel;

    public CollectionEditorLoader(byte kind, Object continuation, CollectionEditorViewModel viewModel) {
        this.kind = kind;
        this.continuation = continuation;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // A new place (no id: the add-org form) has nothing to load; the form starts from the spec's point and name.
        if (((CollectionEditorState) this.viewModel.state.getValue()).placeId == null) {
            return UnitValue.INSTANCE;
        }
        throw new UnsupportedOperationException("what the edit-place editor loads for an existing place");
    }
}

package unnamed;

/**
 * The edit-place form's address text (RubricEditContent, kind 3): the typed text becomes the editor state's address,
 * which the save body sends (SavePlaceLambda kind 0).
 */
public final class ViewModelCallback implements ik1 {
    public final CollectionEditorViewModel viewModel;
    public final byte kind;

    public ViewModelCallback(CollectionEditorViewModel viewModel, byte kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public final Object e(Object text) {
        this.viewModel.setAddress((String) text);
        return te5.a;
    }
}

package unnamed;

/**
 * The rubric list screen's model: ComposableContent's card hands it (with the back stack) to the rubric chips,
 * whose tap (EntranceTask) launches on its holder's scope to record the opened rubric, then navigates.
 */
public final class RubricHolder extends BaseViewModel {
    public final AppContainer container;

    public RubricHolder(AppContainer container) {
        this.container = container;
    }

    /**
     * The rubric screen's search field IME action (DispatchLambda kind 8): a blank query does nothing; otherwise the
     * handle (may be null) is disposed as in EntranceTask's rubric tap and the query's search results open.
     */
    public final void submitSearch(DisposableHandle handle, NavBackStack backStack, String text) {
        String query = text.trim();
        if (query.isEmpty()) {
            return;
        }
        if (handle != null) {
            handle.dispose();
        }
        backStack.navigate(new RubricItem(14, query, null, null));
    }
}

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
}

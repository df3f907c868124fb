package unnamed;

/**
 * The search input's list (ContentLambda7's lazy list content, over seven states of the lost search-input model, the
 * loading flag, the sheet handle, its RubricHolder, the back stack, strings, MapSearchViewModel and container). What it
 * lists is in no file (the rows it would hand RubricListContent's kinds 3 and up are made by no file) and nothing builds
 * ContentLambda7, so it throws.
 */
public final class RouteLambda implements Callback3 {
    public final StateFlowHolder first;
    public final StateFlowHolder second;
    public final RubricHolder rubricHolder;
    public final DisposableHandle handle;
    public final NavBackStack backStack;
    public final StateFlowHolder third;
    public final ExtendedContext strings;
    public final MapSearchViewModel mapSearchViewModel;
    public final AppContainer container;
    public final StateFlowHolder fourth;
    public final StateFlowHolder fifth;
    public final StateFlowHolder sixth;
    public final StateFlowHolder loading;
    public final StateFlowHolder seventh;

    public RouteLambda(StateFlowHolder first, StateFlowHolder second, RubricHolder rubricHolder, DisposableHandle handle, NavBackStack backStack,
            StateFlowHolder third, ExtendedContext strings, MapSearchViewModel mapSearchViewModel, AppContainer container, StateFlowHolder fourth,
            StateFlowHolder fifth, StateFlowHolder sixth, StateFlowHolder loading, StateFlowHolder seventh) {
        this.first = first;
        this.second = second;
        this.rubricHolder = rubricHolder;
        this.handle = handle;
        this.backStack = backStack;
        this.third = third;
        this.strings = strings;
        this.mapSearchViewModel = mapSearchViewModel;
        this.container = container;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.loading = loading;
        this.seventh = seventh;
    }

    @Override
    public final Object invoke(Object listScope) {
        throw new UnsupportedOperationException("the search input's list (RouteLambda): its body is in no file");
    }
}

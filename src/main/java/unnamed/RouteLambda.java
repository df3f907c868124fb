package unnamed;

/**
 * The search input's list (ContentLambda7's lazy list content): ViewRenderer kind 6 over the input's state (first), the
 * saved places (second), the recent searches (third) and the rows' labels (fourth), the strings, MapSearchViewModel and
 * the back stack. The loading flag is the field's strip; the RubricHolder, handle, container and the other three states
 * it is handed are read by no file.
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
        return new ViewRenderer((SearchInputState) first.getValue(), (ValueState) second, strings, mapSearchViewModel, backStack,
                (ValueState) third, (ValueState) fourth).invoke(listScope);
    }
}

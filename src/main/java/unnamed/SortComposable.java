package unnamed;

// The sort item content (DispatchLambda).
public final class SortComposable {
    public final Object state;
    public final Object flow;
    public final Object scope;
    public final Object onResult;

    public SortComposable(Object state, Object flow, Object scope, Object onResult) {
        this.state = state;
        this.flow = flow;
        this.scope = scope;
        this.onResult = onResult;
    }
}

package unnamed;

// A list's item content (DispatchLambda kinds 1/6/7, which nothing builds).
public final class ListRenderer {
    public final Object items;
    public final Object state;
    public final Object target;
    public final byte kind;

    public ListRenderer(Object items, Object state, Object target, byte kind) {
        this.items = items;
        this.state = state;
        this.target = target;
        this.kind = kind;
    }
}

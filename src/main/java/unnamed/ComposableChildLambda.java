package unnamed;

// The offline item content (DispatchLambda).
public final class ComposableChildLambda {
    public final Object host;
    public final Object state;
    public final byte kind;

    public ComposableChildLambda(Object host, Object state, byte kind) {
        this.host = host;
        this.state = state;
        this.kind = kind;
    }
}

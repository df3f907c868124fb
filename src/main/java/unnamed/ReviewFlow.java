package unnamed;

// A review's flow block (DispatchLambda).
public final class ReviewFlow {
    public final Object callback;
    public final Object clock;
    public final Object input;
    public final byte kind;

    public ReviewFlow(Object callback, Object clock, Object input, byte kind) {
        this.callback = callback;
        this.clock = clock;
        this.input = input;
        this.kind = kind;
    }
}

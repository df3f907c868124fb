package unnamed;

// Builds a list's keys (DispatchLambda).
public final class ListBuilder {
    public final byte kind;

    public ListBuilder(byte kind) {
        this.kind = kind;
    }
}

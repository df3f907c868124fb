package unnamed;

// Builds a list's keys (DispatchLambda). Kind 14: a search filter chip's key, the filter's name (through
// SwitchedFunction1 kind 16, which hands it the row's filter).
public final class ListBuilder implements kotlin.jvm.functions.Function1<Object, Object> {
    public final byte kind;

    public ListBuilder(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object filter) {
        return ((SearchFilter) filter).name();
    }
}

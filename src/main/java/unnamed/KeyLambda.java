package unnamed;

/** A lazy list's item key, picked by kind. Kind 0: an option chip's option string is its own key. */
public final class KeyLambda implements Function1 {
    public final byte kind;

    public KeyLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object item) {
        if (this.kind == 0) {
            return (String) item;
        }
        throw new UnsupportedOperationException("list key of kind " + this.kind + ": unknown");
    }
}

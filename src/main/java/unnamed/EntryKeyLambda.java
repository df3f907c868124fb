package unnamed;

/** An entry list's item key (ArgumentTask kind 16). Only the captured values are kept; what it does is not known. */
public final class EntryKeyLambda implements Function1 {
    public final byte kind;

    public EntryKeyLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object item) {
        throw new UnsupportedOperationException("An entry list's item key (ArgumentTask kind 16): unknown");
    }
}

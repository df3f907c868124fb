package unnamed;

/** An entry list's content type (ArgumentTask kind 16). Only the captured values are kept; what it does is not known. */
public final class EntryTypeFunction implements Function1 {
    public final java.util.List items;
    public final byte kind;

    public EntryTypeFunction(java.util.List items, byte kind) {
        this.items = items;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object index) {
        throw new UnsupportedOperationException("An entry list's content type (ArgumentTask kind 16): unknown");
    }
}

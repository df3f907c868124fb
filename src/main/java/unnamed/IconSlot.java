package unnamed;

/** A composable slot (icon or title) of ComposableContent's unbuilt kinds; the content isn't known. */
public final class IconSlot implements Function2 {
    public final ExtendedContext strings;
    public final byte kind;

    public IconSlot(ExtendedContext strings, byte kind) {
        this.strings = strings;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        throw new UnsupportedOperationException("content of slot kind " + kind);
    }
}

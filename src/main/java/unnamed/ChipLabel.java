/*
 * Composes a filter chip's label from a captured value when the composer asks for it; only kind 5,
 * a search filter, renders, and any other kind throws.
 */
package unnamed;

/**
 * A filter chip's label: kind 5 a search filter's name from the string tables (LazyListItemRenderer
 * kind 11), kind 10 a transit variant's chip.
 */
public final class ChipLabel implements Function2 {
    public final ExtendedContext strings;
    public final Object value;
    public final byte kind;

    public ChipLabel(ExtendedContext strings, Object value, byte kind) {
        this.strings = strings;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = ((Integer) obj2).intValue();
        // Low bits of 2 pass false, which lets the composer skip this group and keep its earlier
        // output.
        if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            composer.skipToGroupEnd();
            return UnitValue.INSTANCE;
        }
        if (this.kind != 5) {
            throw new UnsupportedOperationException("transit variant chip label: format unknown");
        }
        String label = this.strings.filterLabel((SearchFilter) this.value);
        // A filter with no label in the tables shows as empty text.
        Texts.text(label == null ? "" : label, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        return UnitValue.INSTANCE;
    }
}

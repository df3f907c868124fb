/*
 * Builds the avoid-options chip list by adding one lazy item per entry of list. Each chip's text
 * is the mode's label, wrapped in the selected form when the entry equals state.mode. A tap hands
 * that entry to onModeSelected.
 */
package unnamed;

/**
 * Lambda group (kind 14): the chip list of RouteComposables2.AvoidOptions, one chip per travel mode.
 */
public final class mu implements ik1 {
    public final byte kind;
    public final java.util.List list;
    public final RouteState state;
    public final Object strings;
    public final ik1 onModeSelected;
    public final boolean alwaysFalse;

    public mu(byte kind, java.util.List list, RouteState state, Object strings, ik1 onModeSelected, boolean alwaysFalse) {
        this.kind = kind;
        this.list = list;
        this.state = state;
        this.strings = strings;
        this.onModeSelected = onModeSelected;
        this.alwaysFalse = alwaysFalse;
    }

    @Override
    public Object e(Object p1) {
        // One chip per travel mode; the current mode's label is marked selected, a tap picks the mode.
        ExtendedContext s = (ExtendedContext) strings;
        // Items are added with a null key and content type, so the lazy list tells them apart by
        // position only.
        androidx.compose.foundation.lazy.LazyListScope scope = ListScope.of(p1).real;
        for (Object item : list) {
            scope.item(null, null, (kotlin.jvm.functions.Function3) (itemScope, composer, changed) -> {
                sl1 c = Composer.of(composer);
                // Entries are cast to String for the label lookups, so list must hold mode names;
                // a null state.mode leaves every chip unselected.
                String label = item.equals(state.mode) ? s.selectedLabel(s.modeLabel((String) item)) : s.modeLabel((String) item);
                wk1 text = (inner, flags) -> {
                    Texts.text(label, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, Composer.of(inner), 0, 0, 262142);
                    return kotlin.Unit.INSTANCE;
                };
                // Each click lambda captures its own loop entry, so a tap reports the chip's mode
                // and not the last one added.
                b50.b((gk1) () -> {
                    onModeSelected.e(item);
                    return kotlin.Unit.INSTANCE;
                }, text, null, false, ap2.d, y14.a(16.0F), null, null, null, c, 0x6030, 1964);
                return kotlin.Unit.INSTANCE;
            });
        }
        return kotlin.Unit.INSTANCE;
    }
}

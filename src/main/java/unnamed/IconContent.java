package unnamed;

/**
 * Lambda group (kind 29): content of RouteCard's start button; nothing builds a RouteCard yet. Kind 19: the
 * building sheet's close icon.
 */
public final class IconContent implements wk1, xk1 {
    public final Object strings;
    public final byte kind;

    public IconContent(Object strings, byte kind) {
        this.strings = strings;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        if (this.kind == 19) {
            // The building sheet header's close button (BuildingDetailsScreen; its click pops the sheet).
            ContainerDrawer.icon(androidx.compose.material.icons.filled.CloseKt.getClose(androidx.compose.material.icons.Icons.Filled.INSTANCE), ((ExtendedContext) this.strings).closeLabel(), null, 0L, composer, 0, 12);
            return kotlin.Unit.INSTANCE;
        }
        throw new UnsupportedOperationException("RouteCard start button content: its icon and label are unknown");
    }

    @Override
    public Object b(Object scope, Object composer, Object changed) {
        return invoke(composer, changed);
    }
}

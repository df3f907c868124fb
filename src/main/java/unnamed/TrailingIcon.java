package unnamed;

/**
 * Lambda group (kind 0): content of RouteCard's list button (a plain placeholder: its art is lost).
 */
public final class TrailingIcon implements wk1, xk1 {
    public final Object strings;
    public final byte kind;

    public TrailingIcon(Object strings, byte kind) {
        this.strings = strings;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // The steps button without a start button beside it (its art is lost): a plain list icon and the details label.
        ContainerDrawer.icon(androidx.compose.material.icons.automirrored.filled.ListKt.getList(androidx.compose.material.icons.Icons.AutoMirrored.Filled.INSTANCE), null, null, 0L, composer, 0, 12);
        Texts.text(((ExtendedContext) this.strings).getIconLabel(), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public Object b(Object scope, Object composer, Object changed) {
        return invoke(composer, changed);
    }
}

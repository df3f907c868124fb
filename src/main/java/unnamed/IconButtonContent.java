package unnamed;

/**
 * Lambda group: the icons of the route planner header's buttons (TransitRouteLambda mode 2): kind 0 back, kind 1 swap
 * the stops, kind 2 add a stop, each described by its label.
 */
public final class IconButtonContent implements wk1, xk1 {
    public final ExtendedContext strings;
    public final byte kind;

    public IconButtonContent(ExtendedContext strings, byte kind) {
        this.strings = strings;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        androidx.compose.material.icons.Icons.Filled filled = androidx.compose.material.icons.Icons.Filled.INSTANCE;
        if (this.kind == 0) {
            ContainerDrawer.icon(androidx.compose.material.icons.automirrored.filled.ArrowBackKt.getArrowBack(androidx.compose.material.icons.Icons.AutoMirrored.Filled.INSTANCE), this.strings.backLabel(), null, 0L, composer, 0, 12);
        } else if (this.kind == 1) {
            ContainerDrawer.icon(androidx.compose.material.icons.filled.SwapVertKt.getSwapVert(filled), this.strings.swap(), null, 0L, composer, 0, 12);
        } else {
            ContainerDrawer.icon(androidx.compose.material.icons.filled.AddKt.getAdd(filled), this.strings.addStop(), null, 0L, composer, 0, 12);
        }
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public Object b(Object scope, Object composer, Object changed) {
        return invoke(composer, changed);
    }
}

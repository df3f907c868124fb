package unnamed;

/** A review row's icon button content (LazyListItemRenderer kind 5): kind 1 the open-org button's icon, kind 2 the review actions' menu icon. */
public final class ReviewIconContent implements Function2 {
    public final ExtendedContext strings;
    public final byte kind;

    public ReviewIconContent(ExtendedContext strings, byte kind) {
        this.strings = strings;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        if (this.kind == 1) {
            ContainerDrawer.icon(androidx.compose.material.icons.filled.StorefrontKt.getStorefront(androidx.compose.material.icons.Icons.Filled.INSTANCE),
                    null, null, 0L, composer, 0, 12);
        } else {
            ContainerDrawer.icon(androidx.compose.material.icons.filled.MoreVertKt.getMoreVert(androidx.compose.material.icons.Icons.Filled.INSTANCE),
                    this.strings.more(), null, 0L, composer, 0, 12);
        }
        return kotlin.Unit.INSTANCE;
    }
}

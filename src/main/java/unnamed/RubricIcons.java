package unnamed;

/** The leading icon of the rubric list's "all" row (ComposableContent kind 14), a composable lambda. */
public final class RubricIcons {
    // Its art is lost: a plain list icon, as the route card's list button draws (TrailingIcon).
    public static final ra0 leadingIcon = new ra0(0, false, (kotlin.jvm.functions.Function2<Object, Object, Object>) (composer, changed) -> {
        ContainerDrawer.icon(androidx.compose.material.icons.automirrored.filled.ListKt.getList(androidx.compose.material.icons.Icons.AutoMirrored.Filled.INSTANCE), null, null, 0L, composer, 0, 12);
        return kotlin.Unit.INSTANCE;
    });

    private RubricIcons() {
    }
}

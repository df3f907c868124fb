package unnamed;

/** The leading icon of a list row (ComposableContent), a composable lambda; not drawn by any built kind. */
public final class RubricIcons {
    public static final ra0 leadingIcon = new ra0(0, false, new IconSlot(null, (byte) 0));

    private RubricIcons() {
    }
}

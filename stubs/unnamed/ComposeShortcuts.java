package unnamed;

/** Grab-bag the app calls ComposeShortcuts; setKeyHash is the expanded key-hash write of Layout (see NodeSetter). */
public final class ComposeShortcuts {
    private ComposeShortcuts() {
    }

    /** Opens the replace group key (closed by the caller) and puts a height-high Spacer in the column. */
    public static void spacerGroup(Object composer, int key, androidx.compose.ui.Modifier modifier, float height, Object same) {
        Composer.real(composer).startReplaceGroup(key);
        Widgets.spacer(composer, SizeModifiers.height(modifier, height));
    }

    public static void setKeyHash(int keyHash, Object composer, Object setter, Object composer2) {
        NodeSetter.setKeyHash(keyHash, composer, setter, composer2);
    }
}

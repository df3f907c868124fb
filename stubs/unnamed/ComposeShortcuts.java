package unnamed;

/** Grab-bag the app calls ComposeShortcuts; setKeyHash is the expanded key-hash write of Layout (see NodeSetter). */
public final class ComposeShortcuts {
    private ComposeShortcuts() {
    }

    public static void setKeyHash(int keyHash, Object composer, Object setter, Object composer2) {
        NodeSetter.setKeyHash(keyHash, composer, setter, composer2);
    }
}

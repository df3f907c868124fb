package unnamed;

/** Grab-bag the app calls ComposeHashes; setCompositeHash is the expanded key-hash write of Layout (see NodeSetter). */
public final class ComposeHashes {
    private ComposeHashes() {
    }

    public static void setCompositeHash(int keyHash, Object composer, Object setter, Object composer2) {
        NodeSetter.setKeyHash(keyHash, composer, setter, composer2);
    }
}

package unnamed;

/** Holder of the expanded key-hash write of Layout: Updater.set(composer, keyHash, SetCompositeKeyHash). */
public final class KeyHashes {
    private KeyHashes() {
    }

    public static void setCompositeKeyHash(int keyHash, Object composer, Object setter, Object composer2) {
        NodeSetter.setKeyHash(keyHash, composer, setter, composer2);
    }
}

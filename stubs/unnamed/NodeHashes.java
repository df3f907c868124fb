package unnamed;

/** The expanded key-hash write of Layout (Updater.set with SetCompositeKeyHash) under another outlined name; see NodeSetter. */
public final class NodeHashes {
    private NodeHashes() {
    }

    public static void update(int keyHash, Object composer, Object setter, Object composer2) {
        NodeSetter.setKeyHash(keyHash, composer, setter, composer2);
    }
}

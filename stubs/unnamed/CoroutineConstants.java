package unnamed;

/** Holder of layout constants some layouts read: ComposeUiNode's node setters (NodeSetter). */
public final class CoroutineConstants {
    public static final NodeSetter SET_MODIFIER = NodeSetter.MODIFIER;
    public static final NodeSetter SET_POLICY = NodeSetter.MEASURE_POLICY;
    public static final NodeSetter SET_LOCALS = NodeSetter.LOCALS;
    public static final NodeSetter SET_HASH = NodeSetter.KEY_HASH;

    private CoroutineConstants() {
    }
}

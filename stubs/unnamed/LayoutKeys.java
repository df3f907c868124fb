package unnamed;

/** Holder of layout constants some layouts read: ComposeUiNode's node setters (NodeSetter) and Alignment.Companion values (see gt1). */
public final class LayoutKeys {
    public static final NodeSetter SET_MODIFIER = NodeSetter.MODIFIER;
    public static final NodeSetter SET_MEASURE_POLICY = NodeSetter.MEASURE_POLICY;
    public static final NodeSetter SET_LOCALS = NodeSetter.LOCALS;
    public static final NodeSetter SET_KEY_HASH = NodeSetter.KEY_HASH;
    public static final lq centerVertically = gt1.s;
    public static final kq start = gt1.u;

    private LayoutKeys() {
    }
}

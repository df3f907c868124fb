package unnamed;

/** Holder of layout constants some layouts read: ComposeUiNode's node setters (NodeSetter) and Alignment.Companion values (see gt1). */
public final class ComposeConstants {
    public static final NodeSetter SET_MODIFIER = NodeSetter.MODIFIER;
    public static final NodeSetter SET_MEASURE_POLICY = NodeSetter.MEASURE_POLICY;
    public static final NodeSetter SET_LOCAL_MAP = NodeSetter.LOCALS;
    public static final NodeSetter SET_KEY_HASH = NodeSetter.KEY_HASH;
    public static final lq CENTER_VERTICALLY = gt1.s;
    public static final kq CENTER_HORIZONTALLY = gt1.v;
    public static final mq CENTER = gt1.m;

    private ComposeConstants() {
    }
}

package unnamed;

/** Holder of layout constants some layouts read: ComposeUiNode's node setters (NodeSetter) and Alignment.Companion values (see gt1). */
public final class UiDefaults {
    public static final NodeSetter setModifier = NodeSetter.MODIFIER;
    public static final NodeSetter SET_MODIFIER = NodeSetter.MODIFIER;
    public static final NodeSetter setMeasurePolicy = NodeSetter.MEASURE_POLICY;
    public static final NodeSetter SET_MEASURE_POLICY = NodeSetter.MEASURE_POLICY;
    public static final NodeSetter setLocalMap = NodeSetter.LOCALS;
    public static final NodeSetter SET_LOCALS = NodeSetter.LOCALS;
    public static final NodeSetter setCompositeHash = NodeSetter.KEY_HASH;
    public static final NodeSetter SET_KEY_HASH = NodeSetter.KEY_HASH;
    public static final lq centerVertically = gt1.s;
    public static final lq CENTER_VERTICALLY = gt1.s;
    public static final lq top = gt1.r;
    public static final kq start = gt1.u;
    public static final kq centerHorizontally = gt1.v;
    public static final mq boxTopStart = gt1.i;
    public static final mq boxCenter = gt1.m;

    private UiDefaults() {
    }
}

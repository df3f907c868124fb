package unnamed;

/** Holder of layout constants some layouts read: ComposeUiNode's node setters (NodeSetter) and Alignment.Companion values (see gt1). */
public final class LayoutConstants {
    public static final NodeSetter setModifier = NodeSetter.MODIFIER;
    public static final NodeSetter setMeasurePolicy = NodeSetter.MEASURE_POLICY;
    public static final NodeSetter setLocalMap = NodeSetter.LOCALS;
    public static final NodeSetter setCompositeKeyHash = NodeSetter.KEY_HASH;
    public static final lq centerVertically = gt1.s;
    public static final kq start = gt1.u;
    public static final kq alignStart = gt1.u;

    private LayoutConstants() {
    }
}

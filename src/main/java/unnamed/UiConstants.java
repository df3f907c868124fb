package unnamed;

public abstract class UiConstants {

    /**
     * Assigned once in the static initializer below, so it is fixed after class load.
     */
    public static final float DEFAULT_SIZE;
    // The node setters of ComposeUiNode that some Layout bodies read here (see NodeSetter).
    public static final NodeSetter SET_MODIFIER = NodeSetter.MODIFIER;
    public static final NodeSetter SET_POLICY = NodeSetter.MEASURE_POLICY;
    public static final NodeSetter SET_TRACE = NodeSetter.LOCALS;
    public static final NodeSetter SET_KEY = NodeSetter.KEY_HASH;

    static {
        Dimensions.of(16.0F, 8.0F);
        DEFAULT_SIZE = 200f;
    }
}

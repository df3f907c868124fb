package unnamed;

/**
 * Single-method source of the ContextElement used as configuration.
 */
public interface ConfigProvider extends gi0 {
    default xh0 getConfig() { return xh0.of(getCoroutineContext()); }
    // The node setters of ComposeUiNode that some Layout bodies read here (see NodeSetter).
    NodeSetter SET_MODIFIER = NodeSetter.MODIFIER;
    NodeSetter SET_POLICY = NodeSetter.MEASURE_POLICY;
    NodeSetter SET_LOCAL_MAP = NodeSetter.LOCALS;
    NodeSetter SET_HASH = NodeSetter.KEY_HASH;
    // The alignments some Row and Column bodies read here: Alignment.CenterVertically and Alignment.Start.
    lq ANIMATION_KEY = new lq(0.0f);
    kq LAYOUT_KEY = new kq(-1.0f);
    // Row's default vertical alignment, Alignment.Top (ComposeLambda3 kind 5 passes it with changed flags 0: the default).
    lq FADE_KEY = new lq(-1.0f);
}

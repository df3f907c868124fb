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
}

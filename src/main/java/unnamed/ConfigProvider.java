package unnamed;

/**
 * Single-method source of the ContextElement used as configuration.
 */
public interface ConfigProvider extends gi0 {
    default xh0 getConfig() { return xh0.of(getCoroutineContext()); }
}

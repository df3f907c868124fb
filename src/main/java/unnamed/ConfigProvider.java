package unnamed;

/**
 * Single-method source of the ContextElement used as configuration.
 */
public interface ConfigProvider {
    ContextElement getConfig();
}

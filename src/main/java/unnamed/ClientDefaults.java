/*
 * Holds one shared default client configuration, built once when the class loads.
 */
package unnamed;

public abstract class ClientDefaults {
    public static final ClientConfig DEFAULT_CONFIG;

    static {
        ConfigOptions options = new ConfigOptions((byte) 3);
        DEFAULT_CONFIG = new ClientConfig(options, (byte) 0);
    }
}

/*
 * Reports whether something is enabled and exposes its configuration data.
 */
package unnamed;

public abstract interface Configurable {
    boolean isEnabled();

    ConfigData getConfig();
}

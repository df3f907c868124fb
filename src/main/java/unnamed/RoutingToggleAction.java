/*
 * Writes the switch's new value: invoke queues a SettingsUpdate on the loader's repository and
 * returns Unit without waiting.
 */
package unnamed;

/** The settings screen's routes switch (SettingsScreenContent kind 0): stores RoutingOptions.routingEnabled (RoutingKeys.SHOW_TRAFFIC). */
public final class RoutingToggleAction implements Callback3 {
    public final RoutingOptionsLoader loader;
    public final byte tag;

    public RoutingToggleAction(RoutingOptionsLoader loader, byte tag) {
        this.loader = loader;
        this.tag = tag;
    }

    @Override
    public final Object invoke(Object value) {
        // A non-Boolean value throws ClassCastException at this cast; null passes the cast.
        this.loader.repository.runAsync(new SettingsUpdate((byte) 29, (Boolean) value));
        return UnitValue.INSTANCE;
    }
}

package unnamed;

/**
 * The settings screen's switches over the settings store (SettingsScreenContent kind 0): tag 0 the session option
 * (NotificationSettings.sessionOption, stored as auto_start), tag 1 the traffic-data consent (optIn, SettingsUpdate kind 7).
 */
public final class SessionToggleAction implements Callback3 {
    public final SessionSettings settings;
    public final byte tag;

    public SessionToggleAction(SessionSettings settings, byte tag) {
        this.settings = settings;
        this.tag = tag;
    }

    @Override
    public final Object invoke(Object value) {
        boolean enabled = (Boolean) value;
        if (this.tag == 0) {
            this.settings.runAsync(new SettingsUpdate((byte) 26, enabled));
        } else {
            this.settings.runAsync(new SettingsUpdate((byte) 7, enabled));
        }
        return UnitValue.INSTANCE;
    }
}

package unnamed;

/**
 * The settings screen's two store writes that capture the container (SettingsScreenContent kind 0): tag 16 the
 * language menu's pick (first the container, then the menu's open flag, which it closes), tag 17 the feature switch
 * (first the settings, then the container; NotificationSettings.featureEnabled, stored as notifications_enabled).
 */
public final class SettingsSelectAction implements Callback3 {
    public final Object first;
    public final Object second;
    public final byte tag;

    public SettingsSelectAction(Object first, Object second, byte tag) {
        this.first = first;
        this.second = second;
        this.tag = tag;
    }

    @Override
    public final Object invoke(Object value) {
        if (this.tag == 16) {
            ((ChannelHolder) this.second).setValue(Boolean.FALSE);
            ((AppContainer) this.first).settings.runAsync(new SettingsUpdate((byte) 27, ((Language) value).code));
        } else {
            ((SessionSettings) this.first).runAsync(new SettingsUpdate((byte) 28, (Boolean) value));
        }
        return UnitValue.INSTANCE;
    }
}

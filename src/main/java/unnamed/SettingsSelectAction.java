package unnamed;

/**
 * The settings screen's two store writes that capture the container (SettingsScreenContent kind 0): tag 16 the
 * language menu's pick (first the container, then the menu's open flag, which it closes; a signed-in user's profile is
 * told it), tag 17 the feature switch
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
            AppContainer container = (AppContainer) this.first;
            container.settings.runAsync(new SettingsUpdate((byte) 27, ((Language) value).code));
            // A signed-in user's profile takes the language too (SuspendTask kind 1, PATCH v1/me): the server answers in it.
            String token = container.settings.current().sessionToken;
            if (token != null && token.length() != 0) {
                b14.x(container.scope, null, null, new SuspendTask(new AccountRepository(DrawableUtils.sharedState.authRepository), (Language) value, token, null), 3);
            }
        } else {
            ((SessionSettings) this.first).runAsync(new SettingsUpdate((byte) 28, (Boolean) value));
        }
        return UnitValue.INSTANCE;
    }
}

package unnamed;

/**
 * The settings screen's theme and map-style rows (SettingsScreenContent kind 0): tags 0 to 2 store the theme
 * SYSTEM, LIGHT, DARK, tags 3 to 5 the map style AUTO, NEVER, ALWAYS, through the settings store.
 */
public final class SessionOptionAction implements Action2 {
    public final SessionSettings settings;
    public final byte tag;

    public SessionOptionAction(SessionSettings settings, byte tag) {
        this.settings = settings;
        this.tag = tag;
    }

    @Override
    public final Object invoke() {
        switch (this.tag) {
            case 0:
                this.settings.runAsync(new SettingsUpdate((byte) 25, ThemeMode.SYSTEM));
                break;
            case 1:
                this.settings.runAsync(new SettingsUpdate((byte) 25, ThemeMode.LIGHT));
                break;
            case 2:
                this.settings.runAsync(new SettingsUpdate((byte) 25, ThemeMode.DARK));
                break;
            case 3:
                this.settings.runAsync(new SettingsUpdate((byte) 24, SectionList.AUTO));
                break;
            case 4:
                this.settings.runAsync(new SettingsUpdate((byte) 24, SectionList.NEVER));
                break;
            default:
                this.settings.runAsync(new SettingsUpdate((byte) 24, SectionList.ALWAYS));
                break;
        }
        return UnitValue.INSTANCE;
    }
}

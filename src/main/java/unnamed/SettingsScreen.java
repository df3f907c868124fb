package unnamed;

/**
 * The settings screen ("settings"). Not named Settings: that name is the settings list class.
 */
public final class SettingsScreen implements ParsedLink {
    public static final SettingsScreen INSTANCE = new SettingsScreen();

    private SettingsScreen() {
    }

    @Override
    public final String toString() {
        return "Settings";
    }
}

package unnamed;

// The shrunk ActionsConstraints (see SettingsBuilder): l is ACTIONS_CONSTRAINTS_HEADER, a its validateOrThrow.
public final class u4 {
    public static final SettingsBuilder l = SettingsBuilder.HEADER;

    private u4() {
    }
}

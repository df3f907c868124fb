package unnamed;

/** Composables CombinedFunction2 cases 5 and 12 restart; their bodies are not known yet. */
public final class SectionComposables {
    private SectionComposables() {
    }

    public static void b(ListSection section, Composer composer, int changed) {
        throw new UnsupportedOperationException("list section content unknown");
    }

    public static void j(SettingsSection section, Composer composer, int changed) {
        throw new UnsupportedOperationException("settings section content unknown");
    }
}

package unnamed;

/** What BackgroundTaskCoroutine mode 4 starts its two navigation flows with. */
public final class SettingsHost {
}

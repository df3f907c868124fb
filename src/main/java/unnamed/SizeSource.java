package unnamed;

/** The settings screen's cache size (SettingsScreenContent kind 0): a negative size shows the clear-cache row without a summary. */
public interface SizeSource {
    long currentSize();
}

package unnamed;

// One entry of Settings; no member is read.
public final class SettingEntry {
}

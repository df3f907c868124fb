package unnamed;

// An on/off option: MultiCaseMapper kind 6 writes it as "1" or "0" (for a joined options key).
public final class ToggleOption {
    public final boolean enabled;

    public ToggleOption(boolean enabled) {
        this.enabled = enabled;
    }
}

package unnamed;

/** An option picker's state: the option now selected, or null. */
public final class OptionPickerState {
    public final String selected;

    public OptionPickerState(String selected) {
        this.selected = selected;
    }
}

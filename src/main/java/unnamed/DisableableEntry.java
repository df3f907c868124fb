package unnamed;

// An entry that can be switched off: DispatchFunction kind 13 keeps the entries that are not disabled.
public interface DisableableEntry {
    boolean isDisabled();
}

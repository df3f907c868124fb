package unnamed;

/** Stands for androidx.compose.runtime.State under an invented name (screen states read back with getValue); ChannelHolder is the one made. */
public interface ObservableValue extends ds4 {
    // A state flow's updateState(expected, value) as its value setter inlines it (expected null: set unconditionally);
    // the search results' load-more request (StateActionHandler kind 0) sets its flag so.
    default boolean updateState(Object expected, Object value) {
        if (expected != null && !java.util.Objects.equals(getValue(), expected)) return false;
        ((androidx.compose.runtime.MutableState<Object>) this).setValue(value);
        return true;
    }
}

package unnamed;

/** androidx.compose.runtime.MutableIntState under another invented name (the hours editor's expanded day); IntHolder is the one made. */
public interface IntState extends androidx.compose.runtime.MutableIntState {
    default int intValue() {
        return getIntValue();
    }
}

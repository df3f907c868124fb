package unnamed;

/** Stands for androidx.compose.runtime.MutableState (shrunk name); InstallFlag is the one made. */
public interface cu2 extends ds4, androidx.compose.runtime.MutableState {
}

package unnamed;

/** Stands for androidx.compose.runtime.MutableState under another of the app's names; see InstallFlag. */
public interface ChannelHolder extends cu2 {
}

package unnamed;

/** Stands for androidx.compose.runtime.MutableState (shrunk name); ChannelHolder is the one made. */
public interface cu2 extends InstallFlag {
}

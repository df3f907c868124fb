package unnamed;

/** Stands for androidx.compose.runtime.State (shrunk name); ChannelHolder is the one made. */
public interface ds4 extends androidx.compose.runtime.State<Object> {
}

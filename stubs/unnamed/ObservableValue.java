package unnamed;

/** Stands for androidx.compose.runtime.State under an invented name (screen states read back with getValue); ChannelHolder is the one made. */
public interface ObservableValue extends ds4 {
}

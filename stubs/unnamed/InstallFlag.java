package unnamed;

/** Stands for androidx.compose.runtime.MutableState under the app's name InstallFlag; ChannelHolder is the one made. */
public interface InstallFlag extends StateFlowHolder, ValueState, androidx.compose.runtime.MutableState<Object> {
}

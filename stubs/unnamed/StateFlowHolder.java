package unnamed;

/** Stands for androidx.compose.runtime.State where the app's collectAsState results bear this name; see ChannelHolder. */
public interface StateFlowHolder extends ds4 {
}

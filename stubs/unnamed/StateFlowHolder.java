package unnamed;

/**
 * Stands for androidx.compose.runtime.State where the app's collectAsState results bear this name; see ChannelHolder.
 * It is the state ObservableValue names too (the friend sheet's list hands its my-location state on as one).
 */
public interface StateFlowHolder extends ObservableValue {
}

package unnamed;

/** A host's state, as an ObservableHolder hands it to its StateHolder. */
public interface HostState {
}

package unnamed;

// A panel's state (TaskDispatcher kind 1); nothing reads it.
public final class PanelState {
}

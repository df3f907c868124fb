package unnamed;

// Hosts a panel (TaskDispatcher kind 1); nothing reads it.
public final class PanelHost {
}

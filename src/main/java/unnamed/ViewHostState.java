package unnamed;

/** The state of a host view, as an ObservableHolder built on a view holds it. */
public final class ViewHostState implements HostState {
}

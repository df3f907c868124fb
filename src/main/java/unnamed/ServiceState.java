package unnamed;

// A service's state (TaskRunner kind 11).
public final class ServiceState {
}

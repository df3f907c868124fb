package unnamed;

// What a StateHolder reads its state from (ObservableHolder: the host view's state).
public interface StateSource {
    Object getState();
}

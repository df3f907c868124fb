package unnamed;

// The receiver ArgumentTask kind 2 reads (the line cast it to Repository, an interface with no fields): only the
// members read and the guard written; nothing builds that kind.
public final class ListenerSource {
    public AccountStore accountStore;
    public ResultHandler primaryHandler;
    public ResultHandler secondaryHandler;
    public ListenerGuard listener;
    public boolean active;

    public final boolean isActive() {
        return this.active;
    }
}

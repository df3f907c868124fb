package unnamed;

// A node's owner and invalidator (TaskRunner kind 0).
public final class NodeState {
    public final Owner owner = new Owner();
    public Invalidator invalidator;

    public static final class Owner {
        public boolean dirty;
    }
}

package unnamed;

// Marks a node pending (TaskRunner kind 0).
public final class Invalidator {
    public boolean pending;
}

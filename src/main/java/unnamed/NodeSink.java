package unnamed;

// What DispatchTask kind 4 hands a ModifierEntry to (nothing builds that kind; attach is the one member read).
public interface NodeSink {
    void attach(ModifierEntry entry);
}

package unnamed;

// The entry DispatchTask kind 4 attaches to a NodeSink; no member of it is read, so it holds none.
public interface ModifierEntry {
}

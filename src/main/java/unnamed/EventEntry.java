package unnamed;

// A listener kept by EventRegistry.
public final class EventEntry {
}

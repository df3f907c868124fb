package unnamed;

// What ArgumentTask kind 2 registers its callback for (and LifecycleCallbacks is told about); no member is read.
public interface EventSource {
}

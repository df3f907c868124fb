package unnamed;

// kotlin.jvm.internal.markers.KMappedMarker under the callers' name: marks a Java collection class
// that Kotlin maps onto its read-only collection interfaces.
public interface IteratorMarker extends kotlin.jvm.internal.markers.KMappedMarker {
}

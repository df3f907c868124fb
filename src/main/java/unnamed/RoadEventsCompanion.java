package unnamed;

/** RoadEventsLayer's companion object; it holds nothing the callers read. */
public final class RoadEventsCompanion {
}

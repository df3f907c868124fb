package unnamed;

/**
 * A navigation event the car screen reacts to; ReroutingEvent (a new route is being fetched, with
 * the estimate so far) is one kind.
 */
public interface ReroutingMarker {
}

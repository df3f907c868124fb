package unnamed;

/**
 * How the offline transit search (TransitUtils) reached a stop in a round: on foot from the origin
 * (StartLabel), riding a route (RouteLabel) or by a walking transfer (TransferLabel). The trace back
 * from the destination reads these.
 */
public abstract class Label {
}

package unnamed;

/** A leg of a transit route candidate: WalkLeg or TransitLeg. */
public interface NetworkNode {
}

package unnamed;

/** NearbyFinder's companion object (no members of its own are called). */
public final class NearbyFinderCompanion {
}

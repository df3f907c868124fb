package unnamed;

// The coordinates a StateOwner is attached to: a local offset turned into its outer one.
public interface CoordinatesSource {
    long transformOffset(long offset);
}

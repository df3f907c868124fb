package unnamed;

/** A via point: metres to it, or null once it is reached. */
public final class ViaPointInstruction implements Maneuver2 {
    public final Integer distance;

    public ViaPointInstruction(Integer distance) {
        this.distance = distance;
    }
}

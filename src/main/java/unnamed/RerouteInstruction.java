package unnamed;

/** "Route rebuilt": one shared instance, matched by equality. */
public final class RerouteInstruction implements Maneuver2 {
    public static final RerouteInstruction INSTANCE = new RerouteInstruction();

    private RerouteInstruction() {
    }
}

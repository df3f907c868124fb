package unnamed;

/**
 * The single instance BeginGate touches when it is initialised.
 */
public final class GateMarker {
    public static final GateMarker INSTANCE = new GateMarker();

    private GateMarker() {
    }
}

/*
 * The interface constant begin$ is set by begin$(), which reads GateMarker.INSTANCE and returns
 * true.
 */
package unnamed;

public interface BeginGate {
    boolean begin$ = begin$();

    static boolean begin$() {
        GateMarker gate = GateMarker.INSTANCE;
        return true;
    }
}

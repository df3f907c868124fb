/*
 * Treats a work spec as matching only when workSpec.j.a equals iz2.METERED; the tracker is handed
 * to the so superclass.
 */
package unnamed;

public final class MeteredNetworkController extends so {

    static {
        ei2.g("NetworkMeteredCtrlr");
    }

    public MeteredNetworkController(xe0 tracker) {
        super(tracker);
    }

    @Override
    public final boolean c(mp5 workSpec) {
        workSpec.getClass();
        return workSpec.j.a == iz2.METERED;
    }
}

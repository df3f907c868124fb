/*
 * Keeps AvoidOptions' route state, taxi flag, mode callback and changed flags so a restart can
 * call it again with them.
 */
package unnamed;

/**
 * Lambda group (kind 7): reruns RouteComposables2.AvoidOptions with the same arguments on recomposition.
 */
public final class w80 implements wk1 {
    public final RouteState state;
    public final boolean taxiEnabled;
    public final ik1 onModeSelected;
    public final int changed;
    public final byte kind;

    public w80(RouteState state, boolean taxiEnabled, ik1 onModeSelected, int changed, byte kind) {
        this.state = state;
        this.taxiEnabled = taxiEnabled;
        this.onModeSelected = onModeSelected;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        // The composer is cast to sl1 and the captured flags get bit 0 set, e.g. 2 becomes 3,
        // before AvoidOptions runs again.
        RouteComposables2.AvoidOptions(state, taxiEnabled, onModeSelected, (sl1) composer, vr0.a0(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}

/*
 * Restart lambda: kind picks which route composable is called again with the captured subject and
 * changed flags.
 */
package unnamed;

/**
 * Lambda group: kind 13 reruns RouteComposables2.RouteScreen, kind 11 RouteScreenEntry, with the same argument on recomposition.
 */
public final class tu2 implements wk1 {
    public final Object subject;
    public final int changed;
    public final byte kind;

    public tu2(Object subject, int changed, byte kind) {
        this.subject = subject;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        // Any kind but 13 takes the second branch, where subject must be a RouteResults; both
        // branches pass the captured flags with bit 0 set, e.g. 4 becomes 5.
        if (kind == 13) {
            RouteComposables2.RouteScreen((RoutePlanner) subject, (sl1) composer, vr0.a0(changed | 1));
        } else {
            RouteComposables2.RouteScreenEntry((RouteResults) subject, (sl1) composer, vr0.a0(changed | 1));
        }
        return kotlin.Unit.INSTANCE;
    }
}

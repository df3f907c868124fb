/*
 * Restart lambda for ActionButtons: on recomposition it calls ActionButtons again with the three
 * captured callbacks. The changed flags are the captured ones with bit 0 set, passed through
 * vr0.a0; the composer's own changedArg is ignored.
 */
package unnamed;

/**
 * Lambda group (kind 2): reruns RouteComposables2.ActionButtons with the same arguments on recomposition.
 */
public final class rg0 implements wk1 {
    public final gk1 onPrimary;
    public final gk1 onSecond;
    public final gk1 onThird;
    public final int changed;
    public final byte kind;

    public rg0(gk1 onPrimary, gk1 onSecond, gk1 onThird, int changed, byte kind) {
        this.onPrimary = onPrimary;
        this.onSecond = onSecond;
        this.onThird = onThird;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        RouteComposables2.ActionButtons(onPrimary, onSecond, onThird, (sl1) composer, vr0.a0(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}

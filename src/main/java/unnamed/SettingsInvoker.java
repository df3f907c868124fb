/*
 * Callback that keeps a fixed set of drawing arguments and, when invoked with a composer as p1,
 * passes them all to fs3.b and then returns te5.a.
 */
package unnamed;

public final class SettingsInvoker implements wk1 {
    public final gk1 provider;
    public final jr2 modifier;
    public final long color;
    public final float width;
    public final long trackColor;
    public final boolean flag;
    public final float gap;

    public SettingsInvoker(gk1 provider, jr2 modifier, long color, float width, long trackColor, int flag, float gap, int ignored) {
        this.provider = provider;
        this.modifier = modifier;
        this.color = color;
        this.width = width;
        this.trackColor = trackColor;
        // The int flag is stored as a boolean, where any nonzero value means true, and is passed
        // on again as 1 or 0.
        this.flag = flag != 0;
        this.gap = gap;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        sl1 composer = (sl1)p1;
        gk1 provider = this.provider;
        jr2 modifier = this.modifier;
        long color = this.color;
        float width = this.width;
        long trackColor = this.trackColor;
        boolean flag = this.flag;
        float gap = this.gap;
        // The last argument to fs3.b is computed from vr0.a0(49) on every call.
        int changed = vr0.a0(49);
        fs3.b(provider, modifier, color, width, trackColor, flag ? 1 : 0, gap, composer, changed);
        return te5.a;
    }
}

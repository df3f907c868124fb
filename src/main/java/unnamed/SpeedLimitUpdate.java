package unnamed;

/**
 * Restart block (kind 5, the only one built: ReportComponents.speedLimitBadge's): composes the limit row again
 * with the captured limit, count, modifier and enabled flag.
 */
public final class SpeedLimitUpdate implements wk1 {
    public final byte kind;
    public final int changed;
    public final Integer costLimit;
    public final Integer epochSeconds;
    public final jr2 modifier;
    public final boolean enabled;

    public SpeedLimitUpdate(byte kind, int changed, Integer costLimit, Integer epochSeconds, jr2 modifier, boolean enabled) {
        this.kind = kind;
        this.changed = changed;
        this.costLimit = costLimit;
        this.epochSeconds = epochSeconds;
        this.modifier = modifier;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        sl1 composer = (sl1) obj;
        ((Integer) obj2).getClass();
        ReportComponents.speedLimitBadge(this.costLimit, this.epochSeconds, this.enabled, this.modifier, composer,
                vr0.a0(this.changed | 1));
        return te5.a;
    }
}

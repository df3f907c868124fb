package unnamed;

/**
 * Restart block of ReportComponents.countBadge: composes the badge again with the captured count and size.
 * changed2 is the defaults mask and goes back as it is.
 */
public final class CountBadgeUpdate implements wk1 {
    public final int count;
    public final float sizeDp;
    public final int changed;
    public final int changed2;

    public CountBadgeUpdate(int count, float sizeDp, int changed, int changed2) {
        this.count = count;
        this.sizeDp = sizeDp;
        this.changed = changed;
        this.changed2 = changed2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        sl1 composer = (sl1) obj;
        ((Integer) obj2).getClass();
        ReportComponents.countBadge(this.count, this.sizeDp, composer, vr0.a0(this.changed | 1), this.changed2);
        return te5.a;
    }
}

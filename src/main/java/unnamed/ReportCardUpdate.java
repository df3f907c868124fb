/*
 * Captures every argument of one ReportComponents.reportCard call so the same card can be composed
 * again later. invoke takes the composer and an Integer, then calls reportCard with the stored
 * values in constructor order. It passes the stored change bits through vr0.a0 with bit 0 set.
 */
package unnamed;

/**
 * Restart block of ReportComponents.reportCard: composes the card again with every captured argument.
 */
public final class ReportCardUpdate implements wk1 {
    public final boolean expanded;
    public final float yOffset;
    public final String tapHint;
    public final boolean dragEnabled;
    public final ik1 onClick;
    public final ik1 onExpand;
    public final ik1 onCollapse;
    public final ik1 onVerticalDrag;
    public final gk1 content;
    public final gk1 button;
    /**
     * The caller's change bits, kept as they were at construction; invoke sets bit 0 only in the
     * value it passes on.
     */
    public final int changed;

    public ReportCardUpdate(boolean expanded, float yOffset, String tapHint, boolean dragEnabled, ik1 onClick,
            ik1 onExpand, ik1 onCollapse, ik1 onVerticalDrag, gk1 content, gk1 button, int changed) {
        this.expanded = expanded;
        this.yOffset = yOffset;
        this.tapHint = tapHint;
        this.dragEnabled = dragEnabled;
        this.onClick = onClick;
        this.onExpand = onExpand;
        this.onCollapse = onCollapse;
        this.onVerticalDrag = onVerticalDrag;
        this.content = content;
        this.button = button;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The Integer argument is used only by getClass, which throws NullPointerException if it
        // is null.
        sl1 composer = (sl1) obj;
        ((Integer) obj2).getClass();
        ReportComponents.reportCard(this.expanded, this.yOffset, this.tapHint, this.dragEnabled, this.onClick,
                this.onExpand, this.onCollapse, this.onVerticalDrag, this.content, this.button, composer,
                vr0.a0(this.changed | 1));
        return te5.a;
    }
}

/*
 * Deferred scroll request: each invoke asks the scroller to scroll to the stored target with the
 * stored amount and animate flag, then returns UnitValue.INSTANCE. Nothing changes between
 * invocations, so repeated calls repeat the same request.
 */
package unnamed;

public final class ScrollAction implements Action2 {
    public final ItemStorage scroller;
    public final BoundingBox2 target;
    public final double amount;
    public final boolean animate;

    public ScrollAction(ItemStorage scroller2, BoundingBox2 target2, double amount2, boolean animate2) {
        this.scroller = scroller2;
        this.target = target2;
        this.amount = amount2;
        this.animate = animate2;
    }

    @Override
    public final Object invoke() {
        double amount = this.amount;
        boolean animate = this.animate;
        this.scroller.scrollTo(this.target, amount, animate);
        return UnitValue.INSTANCE;
    }
}

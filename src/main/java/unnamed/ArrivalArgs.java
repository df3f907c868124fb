package unnamed;

/** The action of a review's reaction (ScreenContent kind 9); where it leads isn't known from its callers. */
public final class ArrivalArgs implements Function1 {
    public final Object navBackStack;
    public final Object review;
    public final byte kind;

    public ArrivalArgs(Object navBackStack, Object review, byte kind) {
        this.navBackStack = navBackStack;
        this.review = review;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        // The card's one-argument action with the back stack: a tapped photo (its index) opens the review's photos there.
        tm.takmyn.core.model.Review shown = (tm.takmyn.core.model.Review) review;
        long orgId = shown.orgId == null ? 0L : shown.orgId;
        ((NavBackStack) navBackStack).push(new Photos(value instanceof Integer ? (Integer) value : 0, orgId, shown.photos));
        return kotlin.Unit.INSTANCE;
    }
}

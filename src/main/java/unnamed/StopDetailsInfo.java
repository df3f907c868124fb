package unnamed;

/** The action of a review's edit button (ScreenContent kind 9); where it leads isn't known from its callers. */
public final class StopDetailsInfo implements Function0 {
    public final Object navBackStack;
    public final Object target;
    public final Object review;
    public final byte kind;

    public StopDetailsInfo(Object navBackStack, Object target, Object review, byte kind) {
        this.navBackStack = navBackStack;
        this.target = target;
        this.review = review;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Editing opens the review screen for the reviews' organisation, starting at the review's rating.
        Reviews reviews = (Reviews) target;
        ((NavBackStack) navBackStack).push(new WriteReview(reviews.orgId, ((tm.takmyn.core.model.Review) review).rating, reviews.orgName));
        return kotlin.Unit.INSTANCE;
    }
}

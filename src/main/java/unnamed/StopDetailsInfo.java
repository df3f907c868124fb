package unnamed;

/** The action of a review's edit button (ScreenContent kind 9): TaskDispatcher's kind 11, the review screen at its rating. */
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
        return new TaskDispatcher(navBackStack, target, review, kind).invoke();
    }
}

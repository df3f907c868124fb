package unnamed;

/**
 * The reviews list's sort item and its error item (RouteScreenLambda kind 0; the first-commit classes are lost).
 * The sort item offers ReviewSort's orders (ReviewRowParts.kt); the error item retries on a tap.
 */
public final class ReviewSortContent implements Function3 {
    public final ExtendedContext strings;
    public final ReviewCache reviewCache;
    public final InstallFlag reviewsState;
    public final boolean error;

    public ReviewSortContent(ReviewCache reviewCache, InstallFlag reviewsState, ExtendedContext strings) {
        this.strings = strings;
        this.reviewCache = reviewCache;
        this.reviewsState = reviewsState;
        this.error = false;
    }

    public ReviewSortContent(ExtendedContext strings, ReviewCache reviewCache, InstallFlag reviewsState) {
        this.strings = strings;
        this.reviewCache = reviewCache;
        this.reviewsState = reviewsState;
        this.error = true;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        Composer c = (Composer) composer;
        int bits = (Integer) changed;
        if (c.shouldExecute(bits & 1, (bits & 0x11) != 16)) {
            if (this.error) {
                AppUi.ErrorState(0, 0, () -> { this.reviewCache.load(true); return UnitValue.INSTANCE; }, c, null, this.strings.retry());
            } else {
                ReviewRowPartsKt.reviewSortRow(c, this.reviewCache, ((ReviewList) this.reviewsState.getValue()).sort, this.strings);
            }
        } else {
            c.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}

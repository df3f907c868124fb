package unnamed;

/**
 * The reviews list's text items (RouteScreenLambda kind 0; the first-commit notice and summary classes are lost):
 * 12 the summary (average rating and review count), 24 the offline notice, 25 the empty-list notice.
 */
public final class ReviewNoticeContent implements Function3 {
    public final ExtendedContext strings;
    public final InstallFlag reviewsState;
    public final byte kind;

    public ReviewNoticeContent(ExtendedContext strings, byte kind) {
        this(strings, null, kind);
    }

    public ReviewNoticeContent(ExtendedContext strings, InstallFlag reviewsState, byte kind) {
        this.strings = strings;
        this.reviewsState = reviewsState;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        Composer c = (Composer) composer;
        int bits = (Integer) changed;
        if (c.shouldExecute(bits & 1, (bits & 0x11) != 16)) {
            if (this.kind == 12) {
                ReviewList list = (ReviewList) this.reviewsState.getValue();
                String count = this.strings.reviewsCount(list.total);
                AppUi.sectionHeader(list.rating != null ? String.format("%.1f", list.rating) + " · " + count : count, null, null, c, 0, 6);
            } else {
                AppUi.listItem(this.kind == 24 ? this.strings.offlineMessage() : this.strings.noResultsMessage(), null, null, null, null, null, 0, null, c, 0, 126);
            }
        } else {
            c.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}

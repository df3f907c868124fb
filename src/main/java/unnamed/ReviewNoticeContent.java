package unnamed;

/**
 * The reviews list's notices (RouteScreenLambda kind 0; the first-commit class is lost): 24 the offline notice, 25 the
 * empty-list notice.
 */
public final class ReviewNoticeContent implements Function3 {
    public final ExtendedContext strings;
    public final byte kind;

    public ReviewNoticeContent(ExtendedContext strings, byte kind) {
        this.strings = strings;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        Composer c = (Composer) composer;
        int bits = (Integer) changed;
        if (c.shouldExecute(bits & 1, (bits & 0x11) != 16)) {
            AppUi.listItem(this.kind == 24 ? this.strings.offlineMessage() : this.strings.noResultsMessage(), null, null, null, null, null, 0, null, c, 0, 126);
        } else {
            c.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}

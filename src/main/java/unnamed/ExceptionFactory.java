package unnamed;

/**
 * One-argument lambdas picked by kind. Kind 20 is NavBackStack.ensureBaseEntry's test on each route
 * of the stack: is it the turn-by-turn screen (UnknownLink), so the stack pops back to it instead of
 * pushing a second one. Kind 29 is the org card's rubric line: each rubric by its name. Kind 13 keys the user's
 * reviews list by id. Kinds 9 and 12 sit in lambdas that nothing in the build makes, and are not written yet.
 */
public final class ExceptionFactory implements Callback3 {
    public final byte kind;

    public ExceptionFactory(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 20:
                return Boolean.valueOf(value instanceof UnknownLink);
            // ArgumentTask kind 11's list of the user's reviews: each row keyed by its review id.
            case 13:
                return Long.valueOf(((tm.takmyn.ui.account.MyReviewItem) value).id);
            case 29:
                return ((tm.takmyn.core.model.RubricRef) value).title;
            default:
                throw new IllegalStateException("kind " + this.kind);
        }
    }
}

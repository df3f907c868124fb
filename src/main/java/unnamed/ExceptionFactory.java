package unnamed;

/**
 * One-argument lambdas picked by kind. Kind 20 is NavBackStack.ensureBaseEntry's test on each route
 * of the stack: is it the turn-by-turn screen (UnknownLink), so the stack pops back to it instead of
 * pushing a second one. Other kinds are built elsewhere (9, 12, 13, 29) and are not written yet.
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
            default:
                throw new IllegalStateException("kind " + this.kind);
        }
    }
}

package unnamed;

/**
 * The review card's open (kind 13), share (14) and reply (15) actions of ScreenContent kind 9; they capture
 * nothing (the first commit names them MessageBuilder, the string-template holder's name).
 */
public final class ReviewCardAction implements Function0 {
    public final byte kind;

    public ReviewCardAction(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // A lambda that captures nothing acts on nothing: on the user's own review card these are no-ops.
        return kotlin.Unit.INSTANCE;
    }
}

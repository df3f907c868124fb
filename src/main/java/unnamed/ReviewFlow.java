package unnamed;

// A review's flow block (DispatchLambda).
public final class ReviewFlow {
    public final Object callback;
    public final Object clock;
    public final Object input;
    public final byte kind;

    public ReviewFlow(Object callback, Object clock, Object input, byte kind) {
        this.callback = callback;
        this.clock = clock;
        this.input = input;
        this.kind = kind;
    }

    /** Kind 28: a sent reply's outcome, told through the callback (published, or deleted when the text was blank). */
    public final void invoke(Object result) {
        FriendCallback messages = (FriendCallback) this.callback;
        ExtendedContext strings = (ExtendedContext) this.clock;
        if (result instanceof Failure) {
            messages.show(((ApiError) ((Failure) result).error).toMessage(strings));
        } else {
            messages.show(((String) this.input).trim().isEmpty() ? strings.replyDeleted() : strings.replyPublished());
        }
    }
}

package unnamed;

// The base CallbackAdapter hands its block to; it keeps the block.
public class CallbackBase {
    public final Callback2 callback;

    public CallbackBase(Callback2 callback) {
        this.callback = callback;
    }
}

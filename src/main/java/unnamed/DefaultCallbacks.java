package unnamed;

/** Shared callbacks with no inputs: NO_OP is the semantics block that sets no property (an option chip's toggle semantics). */
public final class DefaultCallbacks {
    public static final Callback3 NO_OP = value -> kotlin.Unit.INSTANCE;

    private DefaultCallbacks() {
    }
}

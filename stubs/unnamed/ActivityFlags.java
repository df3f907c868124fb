package unnamed;

// The shrunk static holder ActivityCallbacks reads before it injects the report fragment: R8 left the
// read only so that the holder's class is set up first; its value is never used.
public final class ActivityFlags {
    public static final int FLAG = 0;

    private ActivityFlags() {
    }
}

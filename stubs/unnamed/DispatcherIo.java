package unnamed;

/** Dispatchers.IO as the offline directory names it (io); the same instance as ln0.h. */
public final class DispatcherIo {
    public static final ln0 io = ln0.h;

    private DispatcherIo() {
    }
}

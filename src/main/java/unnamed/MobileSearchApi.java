package unnamed;

/** The loader MapController3 holds, as BackgroundTaskCoroutine kinds 6 and 7 read it: its options and a fetch with a callback. */
public final class MobileSearchApi {
    /** The flags the kinds read: quiet skips the notification permission request, silent keeps the voice flag unchanged. */
    public static final class Options {
        public boolean quiet;
        public boolean silent;
    }

    public final Options options = new Options();

    public Options getOptions() {
        return options;
    }

    /**
     * Kind 6 calls this right before it asks for the notification permission: the ask is made once while the app
     * runs, as every recreated activity (a rotation, a theme change) would ask again. What the callback (ErrorLog
     * kind 14) did is not known.
     */
    public void fetch(Object callback) {
        options.quiet = true;
    }
}

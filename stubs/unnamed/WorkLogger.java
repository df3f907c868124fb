package unnamed;

// androidx.work.Logger under an invented name: tag is tagWithPrefix ("WM-" + name, cut to the log tag limit).
public final class WorkLogger {
    private WorkLogger() {
    }

    public static String tag(String name) {
        return androidx.work.Logger.tagWithPrefix(name);
    }
}

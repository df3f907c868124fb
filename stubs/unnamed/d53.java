package unnamed;

/** kotlinx.coroutines.selects.OnTimeout under its shrunk name: a = the time in milliseconds. */
public final class d53 {
    public final long a;

    public d53(long timeMillis) {
        this.a = timeMillis;
    }
}

package unnamed;

/** IoTimeout.NONE: never times out, ignores any timeout or deadline set on it and never throws. */
public final class NoTimeout extends IoTimeout {
    @Override
    public IoTimeout deadline(long deadlineNanoTime) {
        return this;
    }

    @Override
    public void throwIfReached() {
    }

    @Override
    public IoTimeout timeout(long timeoutMillis) {
        return this;
    }
}

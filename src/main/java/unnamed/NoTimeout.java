package unnamed;

/** IoTimeout.NONE: never times out; setting a deadline or timeout on it has no effect. */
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

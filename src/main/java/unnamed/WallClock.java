package unnamed;

/** The clock HostSelector times backoff with: the current time in ms. */
public final class WallClock implements Action2 {
    public static final WallClock INSTANCE = new WallClock();

    @Override
    public final Object invoke() {
        return System.currentTimeMillis();
    }
}

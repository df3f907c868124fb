package unnamed;

/** The overlay handled the tap itself (a cluster zoomed in): nothing else gets it. */
public final class HandledHit extends HitResult {
    public static final HandledHit INSTANCE = new HandledHit();

    private HandledHit() {
    }
}

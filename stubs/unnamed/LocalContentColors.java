package unnamed;

/** The local the hours row reads ContentColors from (a static local; see ContentColors). */
public final class LocalContentColors {
    public static final LocalKey KEY = new LocalKey(() -> new ContentColors(0L), (byte) 1);

    private LocalContentColors() {
    }
}

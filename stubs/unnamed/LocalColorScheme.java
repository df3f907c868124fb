package unnamed;

/** The theme's ColorScheme local under the name some screens read it by (LocalColorScheme). */
public final class LocalColorScheme {
    public static final LocalKey KEY = new LocalKey(b80.a.local);
}

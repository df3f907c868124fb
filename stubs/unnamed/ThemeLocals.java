package unnamed;

/** The theme's ColorScheme local under the names some screens read it by (LocalColorScheme). */
public final class ThemeLocals {
    public static final LocalKey COLORS = new LocalKey(b80.a.local);
    public static final LocalKey colors = new LocalKey(b80.a.local);
    public static final LocalKey colorScheme = new LocalKey(b80.a.local);
}

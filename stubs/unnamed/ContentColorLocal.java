package unnamed;

/** The theme's ColorScheme local under the names some screens read it by (LocalColorScheme). */
public final class ContentColorLocal {
    public static final androidx.compose.runtime.ProvidableCompositionLocal current = b80.a.local;
    public static final LocalKey KEY = new LocalKey(b80.a.local);
    public static final LocalKey LOCAL = new LocalKey(b80.a.local);
    public static final LocalKey local = new LocalKey(b80.a.local);
    public static final LocalKey LOCAL_COLORS = new LocalKey(b80.a.local);
    public static final LocalKey colors = new LocalKey(b80.a.local);
    public static final LocalKey localColorScheme = new LocalKey(b80.a.local);
    public static final LocalKey key = new LocalKey(b80.a.local);
    public static final LocalKey a = new LocalKey(b80.a.local);
    public static final CompositionLocalElement themeColors = new CompositionLocalElement(b80.a.local);
}

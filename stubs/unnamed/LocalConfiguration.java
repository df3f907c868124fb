package unnamed;

/** The theme's Typography local under the names some screens read it by (LocalTypography). */
public final class LocalConfiguration {
    public static final androidx.compose.runtime.ProvidableCompositionLocal current = id5.a.local;
    public static final LocalKey KEY = new LocalKey(id5.a.local);
    public static final LocalKey CURRENT = new LocalKey(id5.a.local);
    public static final LocalKey localConfiguration = new LocalKey(id5.a.local);
    public static final LocalKey key = new LocalKey(id5.a.local);
    public static final LocalKey LOCAL = new LocalKey(id5.a.local);
}

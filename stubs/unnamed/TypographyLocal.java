package unnamed;

/** The theme's Typography local under the names some screens read it by (LocalTypography). */
public final class TypographyLocal {
    public static final CompositionLocalElement typography = new CompositionLocalElement(id5.a.local);
    public static final LocalKey KEY = new LocalKey(id5.a.local);
    public static final LocalKey local = new LocalKey(id5.a.local);
    public static final LocalKey LOCAL = new LocalKey(id5.a.local);
}

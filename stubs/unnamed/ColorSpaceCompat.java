package unnamed;

/** The theme's ColorScheme local under the name some screens read it by (LocalColorScheme). */
public final class ColorSpaceCompat {
    public static final LocalKey LOCAL_COLORS = new LocalKey(b80.a.local);
}

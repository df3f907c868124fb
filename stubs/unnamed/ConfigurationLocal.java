package unnamed;

/** The theme's Typography local under the name some screens read it by (LocalTypography). */
public final class ConfigurationLocal {
    public static final LocalKey LOCAL = new LocalKey(id5.a.local);
}

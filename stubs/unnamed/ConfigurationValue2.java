package unnamed;

/** The theme's Typography local under the name some screens read it by (LocalTypography). */
public final class ConfigurationValue2 {
    public static final LocalKey LOCAL_TYPOGRAPHY = new LocalKey(id5.a.local);
}

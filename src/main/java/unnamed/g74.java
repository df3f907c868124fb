package unnamed;

/**
 * The app's category icon registry under the name the partner ad's icon reads (ProviderRegistry2 holds it):
 * a, the lazy key-to-icon map (the same map); a(key), the key's icon, the place pin for a null or unknown key.
 */
public final class g74 {
    public static final cw4 a = new cw4(() -> ProviderRegistry2.ICONS.getValue());

    public static ow1 a(String key) {
        return new ow1(ProviderRegistry2.find(key));
    }
}

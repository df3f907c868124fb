package unnamed;

/** HostSelector's key helpers (its Companion, PathNormalizer) under the name the hosts code uses. */
public final class HostSelectorCompanion {
    public static String normalizeKey(String key) {
        return PathNormalizer.normalizeKey(key);
    }

    // The stats key of a base URL: its normalized form.
    public static String hostKey(String baseUrl) {
        return PathNormalizer.normalizeKey(baseUrl);
    }
}

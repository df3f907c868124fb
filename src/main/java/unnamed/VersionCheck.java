package unnamed;

/** Whether an installed pack's tiles version serves the version the config expects for it. */
public final class VersionCheck {
    /** The same version, or (both numeric, e.g. the yyyymmdd dates of v1/packs) a newer one. */
    public static boolean isCompatible(String expected, String actual) {
        if (expected.equals(actual)) return true;
        Long want = StringMatch.toLongOrNull(expected);
        Long have = StringMatch.toLongOrNull(actual);
        return want != null && have != null && have >= want;
    }
}

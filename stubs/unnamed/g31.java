package unnamed;

/** A shrunk helper PlaceCategoryProvider kind 8 calls before giving null (nothing builds that kind). */
public final class g31 {
    private g31() {
    }

    public static void l() {
        throw new UnsupportedOperationException("g31.l: shrunk helper unknown");
    }
}

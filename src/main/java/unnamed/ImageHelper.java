package unnamed;

/** The promo banner ContentLambda6 shows (image url, tap and close actions); its body is not known. */
public final class ImageHelper {
    private ImageHelper() {
    }

    public static void banner(Object url, Object onClick, Action2 onClose, Object modifier, Object composer, int changed) {
        throw new UnsupportedOperationException("promo banner");
    }
}

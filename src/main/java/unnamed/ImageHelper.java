package unnamed;

/** The promo banner ContentLambda6 shows (image url, tap and close actions); its body is not known. */
public final class ImageHelper {
    private ImageHelper() {
    }

    // The banner ContentLambda6's message kind shows is the updater's Play Store hint (url: playStoreFallback).
    public static void banner(Object url, Object onClick, Action2 onClose, Object modifier, Object composer, int changed) {
        PlayHints.banner(url, onClick, onClose, modifier, composer);
    }
}

package unnamed;

// Shrunk holder merging kotlin.TuplesKt with Coil and icon pieces; here TuplesKt's `to` (r), made as the shrunk Pair.
public final class si4 {
    private si4() {
    }

    public static pd3 r(Object first, Object second) { return new pd3(first, second); }

    /** material-icons' Icons.Outlined.StarBorder, whose getter R8 merged here: the review form's unchosen stars. */
    public static ow1 k() {
        return new ow1(androidx.compose.material.icons.outlined.StarBorderKt.getStarBorder(androidx.compose.material.icons.Icons.Outlined.INSTANCE));
    }

    /** Coil's AsyncImage(model, contentDescription, modifier, contentScale), merged here: a partner ad's image. */
    public static void a(Object model, String contentDescription, Object modifier, androidx.compose.ui.layout.ContentScale contentScale, Object composer, int changed, int mask) {
        ComposeUtilsKt.collectWithContext(model, contentDescription, modifier, contentScale, composer, changed, mask);
    }
}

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
}

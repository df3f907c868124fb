package unnamed;

/**
 * Shrunk holder of a material-icons getter (androidx.compose.material.icons.filled.BookmarkKt), wrapped as ow1:
 * the building sheet's save button icon once the building is saved.
 */
public final class rr {
    private rr() {
    }

    public static ow1 p() {
        return new ow1(androidx.compose.material.icons.filled.BookmarkKt.getBookmark(androidx.compose.material.icons.Icons.Filled.INSTANCE));
    }
}

package unnamed;

import java.util.List;

import tm.takmyn.core.model.Photo;
import tm.takmyn.ui.account.MyEditItem;
import tm.takmyn.ui.account.MyReviewItem;

/**
 * The my-content state as the first-commit body (StopScreenContent kind 0) reads it: loading, the load error, and the
 * photos, reviews and entries (edits) of the content's kind. AccountListState is the one made.
 */
public class PlaceDetailsState {
    public final boolean loading;
    public final AuthError error;
    public final List<Photo> photos;
    public final List<MyReviewItem> reviews;
    public final List<MyEditItem> entries;

    public PlaceDetailsState(boolean loading, AuthError error, List<Photo> photos, List<MyReviewItem> reviews, List<MyEditItem> entries) {
        this.loading = loading;
        this.error = error;
        this.photos = photos;
        this.reviews = reviews;
        this.entries = entries;
    }
}

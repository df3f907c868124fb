package unnamed;

import java.util.List;

/** A place details screen's state: loading, the load error, and the photos, reviews and entries of its tabs. */
public final class PlaceDetailsState {
    public final boolean loading;
    public final AuthError error;
    public final List photos;
    public final List reviews;
    public final List entries;

    public PlaceDetailsState(boolean loading, AuthError error, List photos, List reviews, List entries) {
        this.loading = loading;
        this.error = error;
        this.photos = photos;
        this.reviews = reviews;
        this.entries = entries;
    }
}

package unnamed;

import java.util.List;

/** The review list state a ReviewCache holds: the loaded reviews, whether a load runs, its error, and offline mode. */
public final class ReviewList {
    public final List reviews;
    public final boolean loading;
    public final Object error;
    public final boolean offline;

    public ReviewList(List reviews, boolean loading, Object error, boolean offline) {
        this.reviews = reviews;
        this.loading = loading;
        this.error = error;
        this.offline = offline;
    }
}

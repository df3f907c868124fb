package unnamed;

import java.util.List;

/**
 * The review list state a ReviewCache holds: the loaded reviews, whether a refresh (loading) or a next page
 * (loadingMore) loads, its error, and offline mode (the last page came from the cache); total and rating as the
 * last page gave them, offset where the next page starts, and the order asked for. LoadReviewsCoroutine.kt copies it.
 */
public final class ReviewList {
    public final List<tm.takmyn.core.model.Review> reviews;
    public final boolean loading;
    public final Object error;
    public final boolean offline;
    public final boolean loadingMore;
    public final int total;
    public final Double rating;
    public final int offset;
    public final ReviewSort sort;
    // More pages remain while fewer reviews are loaded than the total.
    public final boolean hasMore;
    // The rating and the total under the names the reviews' summary (ComposableSlot mode 12) reads them by; with them it
    // reads an org and a flag that no file sets.
    public final Double score;
    public final int count;
    public final tm.takmyn.core.model.OrgDetails orgDetails = null;
    public final boolean isSelected = false;

    public ReviewList(List reviews, boolean loading, Object error, boolean offline) {
        this(reviews, loading, false, error, offline, 0, null, reviews.size(), ReviewSort.NEW);
    }

    public ReviewList(List reviews, boolean loading, boolean loadingMore, Object error, boolean offline, int total, Double rating, int offset, ReviewSort sort) {
        this.reviews = reviews;
        this.loading = loading;
        this.error = error;
        this.offline = offline;
        this.loadingMore = loadingMore;
        this.total = total;
        this.rating = rating;
        this.offset = offset;
        this.sort = sort;
        this.hasMore = reviews.size() < total;
        this.score = rating;
        this.count = total;
    }

    /** The same state with other reviews (ReviewCache.updateReview and clear). */
    public final ReviewList withReviews(List reviews, Object error) {
        return new ReviewList(reviews, this.loading, this.loadingMore, error, this.offline, this.total, this.rating, reviews.isEmpty() ? 0 : this.offset, this.sort);
    }
}

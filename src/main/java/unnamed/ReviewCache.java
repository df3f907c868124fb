package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import tm.takmyn.core.model.Review;

/**
 * An org's review list view model (the Reviews route). Its page loading (loadReviews) is in LoadReviewsCoroutine.kt;
 * the first page loads when it is made.
 */
public final class ReviewCache extends BaseViewModel {
    public final AppContainer container;
    public final long orgId;
    // Ids of reviews whose work was started once; a repeat tap on one does nothing.
    public final HashSet seenIds = new HashSet();
    public final MutableStateFlow<ReviewList> reviewsFlow = StateFlowKt.MutableStateFlow(new ReviewList(Collections.emptyList(), false, null, false));
    // The signed-in user's own review of the org (the list's "mine" item and its write item's edit), read again on each refresh.
    public final MutableStateFlow<Review> ownReview = StateFlowKt.MutableStateFlow(null);
    // The first reload only marks the cache as loaded (see TaskContinuation kind 14).
    public boolean loaded;
    public boolean confirmed;

    public ReviewCache(AppContainer container, long orgId) {
        this.container = container;
        this.orgId = orgId;
        load(true);
    }

    /** The list state as LoadReviewsCoroutine.kt reads and writes it. */
    public final MutableStateFlow<ReviewList> getState() {
        return this.reviewsFlow;
    }

    public final void setConfirmed(boolean confirmed) {
        this.confirmed = confirmed;
    }

    /** Puts the marker's review in place of the list's review with this id. */
    public final void updateReview(long reviewId, LoadingMarker marker) {
        ReviewList list = (ReviewList) this.reviewsFlow.getValue();
        List reviews = new ArrayList(list.reviews);
        for (int i = 0; i < reviews.size(); i++) {
            if (((Review) reviews.get(i)).id == reviewId) {
                reviews.set(i, marker.review);
            }
        }
        this.reviewsFlow.setValue(list.withReviews(reviews, list.error));
    }

    /** Drops the loaded reviews and the ids already handled. */
    public final void clear() {
        this.seenIds.clear();
        ReviewList list = (ReviewList) this.reviewsFlow.getValue();
        this.reviewsFlow.setValue(list.withReviews(Collections.emptyList(), null));
    }

    /** Loads a page (from the start when refresh) in the view model's scope. */
    public final void load(boolean refresh) {
        LoadReviewsCoroutineKt.launchLoad(this, refresh);
    }

    /** Another order: the list starts again from its first page in that order. */
    public final void setSort(ReviewSort sort) {
        if (this.reviewsFlow.getValue().sort != sort) {
            this.reviewsFlow.setValue(new ReviewList(Collections.emptyList(), false, false, null, false, 0, null, 0, sort));
            load(true);
        }
    }

    /** Loads a page unless one is loading; past the first page only while more remain. */
    public final void update(boolean refresh) {
        ReviewList list = (ReviewList) this.reviewsFlow.getValue();
        if (!list.loading && !list.loadingMore && (refresh || list.hasMore)) {
            load(refresh);
        }
    }
}

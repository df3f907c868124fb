package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import tm.takmyn.core.model.Review;

/**
 * An org's review list view model. Its page loading (loadReviews) is in LoadReviewsCoroutine.kt,
 * which the build excludes; only the members the Java callers read are here.
 */
public final class ReviewCache extends ViewModel {
    // Ids of reviews whose work was started once; a repeat tap on one does nothing.
    public final HashSet seenIds = new HashSet();
    public final MutableStateFlow reviewsFlow = StateFlowKt.MutableStateFlow(new ReviewList(Collections.emptyList(), false, null, false));
    // The first reload only marks the cache as loaded (see TaskContinuation kind 14).
    public boolean loaded;
    public boolean confirmed;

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
        this.reviewsFlow.setValue(new ReviewList(reviews, list.loading, list.error, list.offline));
    }

    /** Drops the loaded reviews and the ids already handled. */
    public final void clear() {
        this.seenIds.clear();
        ReviewList list = (ReviewList) this.reviewsFlow.getValue();
        this.reviewsFlow.setValue(new ReviewList(Collections.emptyList(), list.loading, null, list.offline));
    }

    public final void load(boolean refresh) {
        throw new UnsupportedOperationException("review page loading: loadReviews is in the excluded LoadReviewsCoroutine.kt");
    }

    public final void update(boolean refresh) {
        throw new UnsupportedOperationException("review list update: loadReviews is in the excluded LoadReviewsCoroutine.kt");
    }
}

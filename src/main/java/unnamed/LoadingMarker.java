package unnamed;

import tm.takmyn.core.model.Review;

/** What ReviewCache.updateReview stores for a review while work on it runs: the review and a kind. */
public final class LoadingMarker {
    public final Review review;
    public final byte kind;

    public LoadingMarker(Review review, byte kind) {
        this.review = review;
        this.kind = kind;
    }
}

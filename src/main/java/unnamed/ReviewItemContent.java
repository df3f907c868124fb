package unnamed;

import java.util.List;
import tm.takmyn.core.model.Review;

/**
 * One row of the reviews list per index (RouteScreenLambda kind 0; the first-commit row class is lost): author and
 * stars, the text, and the date the review was written; under it its photos (a tap opens them, SwitchedFunction1 kind 7)
 * and the like button (ReviewRowParts.kt).
 */
public final class ReviewItemContent implements kotlin.jvm.functions.Function4 {
    public final List reviews;
    public final ExtendedContext strings;
    public final ReviewCache reviewCache;
    public final MapSearchViewModel searchModel;
    public final NavBackStack navigator;

    public ReviewItemContent(List reviews, ExtendedContext strings, StateFlowHolder history, NavBackStack navigator, ReviewCache reviewCache,
            MapSearchViewModel searchModel, Reviews route, StateFlowHolder favoritesState, InstallFlag reviewsState, InstallFlag toggleFlag,
            InstallFlag selectionFlag, InstallFlag retryFlag, InstallFlag statusFlag) {
        this.reviews = reviews;
        this.strings = strings;
        this.reviewCache = reviewCache;
        this.searchModel = searchModel;
        this.navigator = navigator;
    }

    @Override
    public final Object invoke(Object scope, Object index, Object composer, Object changed) {
        Composer c = (Composer) composer;
        Review review = (Review) this.reviews.get((Integer) index);
        String author = review.user != null ? (TextChecks.isBlank(review.user.userName) ? this.strings.noName() : review.user.userName) : null;
        String stars = this.strings.ratingLabel(review.rating);
        // createdAt is an ISO date-time; the row shows its date part.
        String date = review.createdAt != null ? review.createdAt.split("T")[0] : null;
        String text = review.text != null ? (date != null ? review.text + "\n" + date : review.text) : date;
        String title = author != null ? author + " · " + stars : stars;
        ReviewRowPartsKt.reviewRowWithLike(c, inner -> {
            AppUi.listItem(title, null, text, null, null, null, 4, null, inner, 0, 14);
            return kotlin.Unit.INSTANCE;
        }, review, this.strings, this.reviewCache, this.searchModel, new SwitchedFunction1(this.navigator, review, (byte) 7));
        return UnitValue.INSTANCE;
    }
}

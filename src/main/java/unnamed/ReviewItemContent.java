package unnamed;

import java.util.List;
import tm.takmyn.core.model.Review;

/**
 * One row of the reviews list per index (RouteScreenLambda kind 0; the first-commit row class is lost): the review
 * (AppStateAccess.showReview); under it its photos (a tap opens them, SwitchedFunction1 kind 7)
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
        ReviewRowPartsKt.reviewRowWithLike(c, inner -> {
            AppStateAccess.showReview(review, this.strings, inner, 0);
            return kotlin.Unit.INSTANCE;
        }, review, this.strings, this.reviewCache, this.searchModel, new SwitchedFunction1(this.navigator, review, (byte) 7));
        return UnitValue.INSTANCE;
    }
}

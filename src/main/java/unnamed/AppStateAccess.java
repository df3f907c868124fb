package unnamed;

import kotlin.coroutines.Continuation;
import tm.takmyn.core.model.Review;

/**
 * A holder of shared helpers under one shrunk name (other callers read app state through it too).
 * intercept: kotlin.coroutines.intrinsics' Continuation.intercepted(), the dispatcher-aware continuation.
 */
public final class AppStateAccess {
    private AppStateAccess() {
    }

    public static Continuation intercept(Continuation continuation) {
        return kotlin.coroutines.intrinsics.IntrinsicsKt.intercepted(continuation);
    }

    // compose-ui's Rect.toAndroidRectF: the same four edges as an android RectF.
    public static android.graphics.RectF toAndroidRect(Bounds bounds) {
        return new android.graphics.RectF(bounds.left, bounds.top, bounds.right, bounds.bottom);
    }

    /**
     * The review row of the reviews list (its first-commit body is lost; ComposeBlockLambda kind 8 restarts it): author
     * and stars, the text, and the date the review was written.
     */
    public static void showReview(Review review, ExtendedContext strings, Composer composer, int changed) {
        composer.startRestartGroup(-1);
        String author = review.user != null ? (TextChecks.isBlank(review.user.userName) ? strings.noName() : review.user.userName) : null;
        String stars = strings.ratingLabel(review.rating);
        // createdAt is an ISO date-time; the row shows its date part.
        String date = review.createdAt != null ? review.createdAt.split("T")[0] : null;
        String text = review.text != null ? (date != null ? review.text + "\n" + date : review.text) : date;
        String title = author != null ? author + " · " + stars : stars;
        AppUi.listItem(title, null, text, null, null, null, 4, null, composer, 0, 14);
        av3 scope = composer.endRestartGroup();
        if (scope != null) {
            scope.d = new ComposeBlockLambda(review, strings, changed, (byte) 8);
        }
    }
}

/*
 * Compose content for the organisation card's reviews section, invoked with a scope, a composer
 * and changed bits. It draws a header from details.reviewsCount, then a two-line item for each
 * review in the given list. It ends with an "all reviews" item that pushes a Reviews destination
 * for details.id and details.name onto the back stack.
 */
package unnamed;

import java.util.List;
import tm.takmyn.core.model.OrgDetails;
import tm.takmyn.core.model.Review;

/**
 * The org card's reviews section: a header with the review count, then one row per loaded review (author, stars,
 * text); a tap on the "all reviews" row opens the org's review list.
 */
public final class ReviewsContent implements Function3 {
    public final OrgDetails details;
    public final List reviews;
    public final ExtendedContext context;
    public final NavBackStack backStack;
    public final byte kind;

    public ReviewsContent(OrgDetails details, List reviews, ExtendedContext context, NavBackStack backStack, byte kind) {
        this.details = details;
        this.reviews = reviews;
        this.context = context;
        this.backStack = backStack;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        Composer c = (Composer) composer;
        int bits = (Integer) changed;
        // shouldExecute gets bit 0 and whether bits 0 and 4 differ from the pattern 16. When it
        // declines, skipToGroupEnd skips the whole section.
        if (c.shouldExecute(bits & 1, (bits & 0x11) != 16)) {
            AppUi.sectionHeader(this.context.reviewsCount(this.details.reviewsCount), null, null, c, 0, 6);
            // A null review list draws no rows, so only the header and the all-reviews item
            // remain.
            for (Object item : this.reviews != null ? this.reviews : java.util.Collections.emptyList()) {
                Review review = (Review) item;
                // A review with no user has no author. A user with a blank name shows noName(). So
                // user "Aman" with rating label S gives "Aman · S", and a review with no user
                // gives just S.
                String author = review.user != null ? (TextChecks.isBlank(review.user.userName) ? this.context.noName() : review.user.userName) : null;
                String stars = this.context.ratingLabel(review.rating);
                AppUi.listItem(author != null ? author + " · " + stars : stars, null, review.text, null, null, null, 3, null, c, 0, 14);
            }
            AppUi.listItem(this.context.allReviews(), null, null, null, null, null, 0,
                    (Action2) () -> { this.backStack.push(new Reviews(this.details.id, this.details.name)); return UnitValue.INSTANCE; }, c, 0, 114);
        } else {
            c.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}

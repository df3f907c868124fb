/*
 * Deferred action that writes the captured review into the InstallFlag state when invoked and
 * returns UnitValue.
 */
package unnamed;

import tm.takmyn.core.model.Review;

public final class ReviewSetter implements Action2 {
    public final byte kind;
    public final Review review;
    public final InstallFlag reviewState;

    public ReviewSetter(Review review, InstallFlag reviewState, byte kind) {
        this.kind = kind;
        this.review = review;
        this.reviewState = reviewState;
    }

    @Override
    public final Object invoke() {
        // Kinds 0, 1 and any other value all perform the same store, so kind does not change the
        // outcome.
        switch (this.kind) {
            case 0: {
                this.reviewState.setValue(this.review);
                return UnitValue.INSTANCE;
            }
            case 1: {
                this.reviewState.setValue(this.review);
                return UnitValue.INSTANCE;
            }
            default: {
                this.reviewState.setValue(this.review);
                return UnitValue.INSTANCE;
            }
        }
    }
}

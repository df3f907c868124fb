/*
 * Holds every argument of a review item and replays them into ReviewComposables.ReviewItem each
 * time invoke gets a composer. The stored flags and changed bits are passed through
 * UiHelpers2.interleaveBits, and the changed argument of invoke is not used.
 */
package unnamed;

import tm.takmyn.core.model.Review;

public final class ReviewContent implements Function2 {

      public final int flags;
      public final byte changedBits;
      public final Review review;
      public final ExtendedContext modifier;
      public final boolean isOwn;
      public final boolean isExpanded;
      public final Action2 onClick;
      public final SuspendFunction1 onValueChange;
      public final Action2 onEdit;
      public final Action2 onDelete;
      public final Action2 onReply;
      public final Action2 onReport;
      public final Action2 onDismiss;

    public ReviewContent(Review review, ExtendedContext modifier,
            boolean isOwn, boolean isExpanded, Action2 onClick, SuspendFunction1 onValueChange,
            Action2 onEdit, Action2 onDelete, Action2 onReply,
            Action2 onReport, Action2 onDismiss, int flags, int changedBits) {
         this.review = review;
         this.modifier = modifier;
         this.isOwn = isOwn;
         this.isExpanded = isExpanded;
         this.onClick = onClick;
         this.onValueChange = onValueChange;
         this.onEdit = onEdit;
         this.onDelete = onDelete;
         this.onReply = onReply;
         this.onReport = onReport;
         this.onDismiss = onDismiss;
         this.flags = flags;
         // Narrowed to a byte, so only the low 8 bits are kept: 300 becomes 44.
         this.changedBits = (byte) changedBits;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ReviewComposables.ReviewItem(
               this.review,
               this.modifier,
               this.isOwn,
               this.isExpanded,
               this.onClick,
               this.onValueChange,
               this.onEdit,
               this.onDelete,
               this.onReply,
               this.onReport,
               this.onDismiss,
                (Composer) composer,
                UiHelpers2.interleaveBits(this.flags | 1),
                UiHelpers2.interleaveBits(this.changedBits));
        return UnitValue.INSTANCE;
    }
}

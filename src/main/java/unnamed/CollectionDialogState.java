/*
 * Immutable value pairing an optional picked item with a creating flag. Provides value equality,
 * hashing and a readable string, and the no-argument constructor gives a null pick with creating
 * false.
 */
package unnamed;

public final class CollectionDialogState {
   public final PickedItem pick;
   public final boolean creating;

   public CollectionDialogState(PickedItem pick, boolean creating) {
      this.pick = pick;
      this.creating = creating;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof CollectionDialogState)) {
         return false;
      } else {
         CollectionDialogState state = (CollectionDialogState)other;
         // Two states are equal only when both the pick and the creating flag match.
         return UiUtils.areEqual(this.pick, state.pick) && this.creating == state.creating;
      }
   }

   @Override
   public final int hashCode() {
      PickedItem pick = this.pick;
      int result;
      if (pick == null) {
         result = 0;
      } else {
         result = pick.hashCode();
      }

      // The hash is the pick's hash (0 when null) times 31 plus Boolean.hashCode; e.g. a null pick
      // with creating true gives 1231.
      return Boolean.hashCode(this.creating) + result * 31;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("CollectionDialogState(pick=");
      builder.append(this.pick);
      builder.append(", creating=");
      builder.append(this.creating);
      builder.append(')');
      // The no-argument state prints as CollectionDialogState(pick=null, creating=false).
      return builder.toString();
   }

   public CollectionDialogState() {
      this(null, false);
   }
}

/*
 * Immutable pair of an item set and optional extra info, compared and hashed by value; EMPTY holds
 * an empty set and no extra.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Set;

public final class ItemSetHolder {
   public static final ItemSetHolder EMPTY = new ItemSetHolder(ListUtils.toSet(new ArrayList()), null);
   public final Set items;
   public final ExtraInfo extra;

   public ItemSetHolder(Set items, ExtraInfo extra) {
      this.items = items;
      this.extra = extra;
   }

   @Override
   public final boolean equals(Object other) {
      // A null argument fails the instanceof test, so no separate null check is needed; extra may
      // be null on either side.
      if (other instanceof ItemSetHolder holder && holder.items.equals(this.items) && Objects2.areEqual(holder.extra, this.extra)) {
         return true;
      }

      return false;
   }

   @Override
   public final int hashCode() {
      // Example: an empty set (hash 0) with null extra gives (0 + 1517) * 41 + 0 = 62197.
      int itemsHash = this.items.hashCode() + 1517;
      ExtraInfo extra = this.extra;
      int extraHash;
      if (extra != null) {
         extraHash = extra.hashCode();
      } else {
         extraHash = 0;
      }

      return itemsHash * 41 + extraHash;
   }
}

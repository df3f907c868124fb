/*
 * Fixes describeContents at 0 for every subclass, declaring no special contents.
 */
package unnamed;

public abstract class ParcelableBase implements ParcelableItem {
   @Override
   public final int describeContents() {
      return 0;
   }
}

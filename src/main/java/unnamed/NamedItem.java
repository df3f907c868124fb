/*
 * Abstract base for named entries, holding a selectable flag, an optional parent group, a
 * last-seen time and a duration supplied by subclasses.
 */
package unnamed;

public abstract class NamedItem {

   public final String name;

   public final boolean selectable;

   public ItemGroup parent;

   public long lastSeenMillis;

   public NamedItem(String name, boolean selectable) {
      this.name = name;
      this.selectable = selectable;
      // Starts at -1 until a caller records a time.
      this.lastSeenMillis = -1;
   }

   public abstract long getDuration();

   @Override
   public final String toString() {
      // Displays as its name.
      return this.name;
   }
}

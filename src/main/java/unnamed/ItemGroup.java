/*
 * Titled list of items; Companion is one shared instance created when the class loads.
 */
package unnamed;

import java.util.ArrayList;

public final class ItemGroup {
   public static final ItemGroupCompanion Companion = new ItemGroupCompanion();
   public final ArrayList items;
   public final String title;

   public ItemGroup(String title, ArrayList items) {
      this.items = items;
      this.title = title;
   }
}

package unnamed;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.PlaceKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import java.util.Map;

public abstract class ProviderRegistry2 {
   public static final LazyValue ICONS;

   static {
      ICONS = new LazyValue(new PlaceCategoryProvider((byte)27));
   }

   /** Looks up the icon for the key, falling back to the default one. */
   public static ImageVector find(String key) {
      // A null key skips the map; null and unknown keys both yield the default icon.
      if (key != null) {
         ow1 icon = (ow1)((Map)ICONS.getValue()).get(key);
         if (icon != null) {
            return icon.vector;
         }
      }
      return PlaceKt.getPlace(Icons.Filled.INSTANCE);
   }
}

package unnamed;

import java.util.Map;

public abstract class ProviderRegistry2 {
   public static final LazyValue ICONS;

   static {
      ICONS = new LazyValue(new StaticFactory((byte)27));
   }

   /** Looks up the icon for the key, falling back to the default one. */
   public static IconAsset find(String key) {
      // A null key skips the map; null and unknown keys both yield the default icon.
      if (key != null) {
         IconAsset icon = (IconAsset)((Map)ICONS.getValue()).get(key);
         if (icon != null) {
            return icon;
         }
      }
      return IconDefaults.empty();
   }
}

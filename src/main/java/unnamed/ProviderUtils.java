/*
 * Static helpers around one composition local, localProvider, which is built once from a
 * DispatchFunction factory. wrapModifier appends a ProviderElement to a modifier chain, and
 * rememberClickHandler reads the local's RangeBounds and caches a ClickHandler for it in the
 * composer.
 */
package unnamed;

public abstract class ProviderUtils {
   public static final ProvidedLocal localProvider;

   static {
      DispatchFunction factory = new DispatchFunction((byte)5);
      localProvider = new ProvidedLocal(factory);
   }

   public static final ComposableFunction wrapModifier(ComposableFunction modifier) {
      return modifier.then(new ProviderElement());
   }

   public static final ClickHandler rememberClickHandler(Composer composer) {
      composer.startGroup(282942128);
      RangeBounds bounds = (RangeBounds)composer.consume(localProvider);
      if (bounds == null) {
         composer.endGroup(false);
         return null;
      } else {
         boolean changed = composer.changed(bounds);
         Object remembered = composer.rememberedValue();
         // A new handler is built from the four bounds values when the bounds object changed or
         // the slot is still empty; otherwise the remembered handler is reused. Both return paths
         // end the group opened above, so start and end stay paired.
         if (changed || remembered == EmptyMarker.VALUE) {
            ClickHandler created = new ClickHandler(bounds.left, bounds.top, bounds.right, bounds.bottom);
            composer.updateRememberedValue(created);
            remembered = created;
         }

         ClickHandler handler = (ClickHandler)remembered;
         composer.endGroup(false);
         return handler;
      }
   }
}

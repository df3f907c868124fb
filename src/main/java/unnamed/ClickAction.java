/*
 * Handles car-app clicks for a route preview screen, choosing the action by a kind byte set at
 * construction. Kind 1 either swaps the screen for a fresh preview built from the same launch
 * context and resources, or reloads it in place. Every other kind starts navigation.
 */
package unnamed;

public final class ClickAction implements androidx.car.app.model.OnClickListener {
   public final byte $proxy_kind;
   public final RoutePreviewScreen $proxy;

   public ClickAction(RoutePreviewScreen screen, byte kind) {
      this.$proxy_kind = kind;
      this.$proxy = screen;
   }

   @Override
   public final void onClick() {
      byte kind = this.$proxy_kind;
      RoutePreviewScreen screen = this.$proxy;
      switch (kind) {
         case 0:
            screen.startNavigation();
            return;
         case 1:
            // The screen is swapped only when it is on top and another screen sits beneath it;
            // otherwise it reloads in place.
            if (screen.getScreenManager().getTop() == screen && screen.getScreenManager().getStackSize() > 1) {
               screen.getScreenManager().pop();
               screen.getScreenManager().push(new RoutePreviewScreen(screen.launchContext, screen.resources));
            } else {
               screen.restartLoading();
            }
            return;
         default:
            screen.startNavigation();
            return;
      }
   }
}

/*
 * Composable lambda that holds every argument of TransitRouteUi.TaxiEstimateCard. Each time it is
 * invoked with a composer, it replays those arguments to the card and returns Unit. The route,
 * title, loading flag, estimate and details flag are passed unchanged alongside the callbacks.
 */
package unnamed;

import tm.takmyn.core.model.Route;
import tm.takmyn.core.model.TaxiEstimate;

public final class RouteEstimateLambda implements Function2 {
   public final Route route;
   public final String title;
   public final boolean loading;
   public final TaxiEstimate estimate;
   public final boolean showDetails;
   /**
    * Six Action2 callbacks and one ActionCallback, forwarded to the card in the order they are
    * declared here.
    */
   public final Action2 onStart;
   public final Action2 onEnd;
   public final Action2 onPause;
   public final Action2 onResume;
   public final Action2 onRetry;
   public final ActionCallback onFinish;
   public final Action2 onCancel;

   public RouteEstimateLambda(Route route, String title, boolean loading, TaxiEstimate estimate, boolean showDetails, Action2 onStart, Action2 onEnd, Action2 onPause, Action2 onResume, Action2 onRetry, ActionCallback onFinish, Action2 onCancel, int changed) {
      this.route = route;
      this.title = title;
      this.loading = loading;
      this.estimate = estimate;
      this.showDetails = showDetails;
      this.onStart = onStart;
      this.onEnd = onEnd;
      this.onPause = onPause;
      this.onResume = onResume;
      this.onRetry = onRetry;
      this.onFinish = onFinish;
      this.onCancel = onCancel;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      ((Number) changed).intValue();
      // The card's flags come from the fixed value 4097 through interleaveBits on every call.
      int flags = UiHelpers2.interleaveBits(4097);
      TransitRouteUi.TaxiEstimateCard(this.route, this.title, this.loading, this.estimate, this.showDetails, this.onStart, this.onEnd, this.onPause, this.onResume, this.onRetry, this.onFinish, this.onCancel, (Composer) composer, flags);
      return UnitValue.INSTANCE;
   }
}

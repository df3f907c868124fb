/*
 * Composable list-item body for one route. When the composer allows execution, it works out a taxi
 * estimate for taxi mode from the route's own price, else from the configured tariff, else from
 * service lists only. It then builds or reuses remembered callbacks and renders
 * TransitRouteUi.TaxiEstimateCard. The app config is read from configFlow on each pass. The
 * remembered-value reads happen in a fixed order, which must stay the same between compositions.
 */
package unnamed;

import android.content.Context;

import java.util.List;

import tm.takmyn.core.model.AppConfig;
import tm.takmyn.core.model.Route;
import tm.takmyn.core.model.TaxiEstimate;
import tm.takmyn.core.model.TaxiTariff;

public final class TaxiEstimateFunction implements ComposableChild {
   public final RouteState waypoint;
   public final Route route;
   public final RouteLoad waypoints;
   public final int index;
   public final RouteViewModel viewModel;
   public final boolean showDetails;
   public final Action2 detailsAction;
   public final Context context;
   public final ExtendedContext extendedContext;
   public final NavBackStack backStack;
   public final StateFlowHolder configFlow;

   public TaxiEstimateFunction(RouteState waypoint, Route route, RouteLoad waypoints, int index, RouteViewModel viewModel, boolean showDetails, Action2 detailsAction, Context context, ExtendedContext extendedContext, NavBackStack backStack, StateFlowHolder configFlow) {
      this.waypoint = waypoint;
      this.route = route;
      this.waypoints = waypoints;
      this.index = index;
      this.viewModel = viewModel;
      this.showDetails = showDetails;
      this.detailsAction = detailsAction;
      this.context = context;
      this.extendedContext = extendedContext;
      this.backStack = backStack;
      this.configFlow = configFlow;
   }

   @Override
   public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
      Route route = this.route;
      TaxiEstimate taxi = route.taxi;
      ItemScope scope = (ItemScope)scopeArg;
      UiComposer composer = Composer.of(composerArg);
      int changed = (Integer)changedArg;
      scope.getClass();
      // The body runs or is skipped according to composer.shouldExecute; e.g. change bits 16 pass
      // 0 and false.
      if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
         StateFlowHolder configFlow = this.configFlow;
         AppConfig config = (AppConfig)configFlow.getValue();
         TaxiTariff tariff;
         // Without a loaded config the tariff is null and the tariff branch is skipped.
         if (config != null) {
            tariff = config.taxiTariff;
         } else {
            tariff = null;
         }

         RouteState waypoint = this.waypoint;
         // Only a mode equal to "taxi" gets an estimate, and every other mode passes null.
         boolean isTaxi = waypoint.mode.equals("taxi");
         EmptyList empty = EmptyList.INSTANCE;
         TaxiEstimate estimate;
         if (isTaxi) {
            RouteRepositoryDefaults repository = RouteRepositoryCompanion.Companion;
            AppConfig currentConfig = (AppConfig)configFlow.getValue();
            List services;
            if (currentConfig != null) {
               services = currentConfig.taxiServices;
            } else {
               services = null;
            }

            // Services start as the config's taxi services, or an empty list.
            if (services == null) {
               services = empty;
            }

            repository.getClass();
            List estimateServices;
            if (taxi != null) {
               estimateServices = taxi.services;
            } else {
               estimateServices = null;
            }

            if (estimateServices == null) {
               estimateServices = empty;
            }

            // The route's own non-empty service list replaces the config's list.
            if (!estimateServices.isEmpty()) {
               services = estimateServices;
            }

            computed: {
               // A route price wins: the route's estimate is kept, and services are added only
               // when it lists none and others exist.
               if (taxi != null && (taxi.priceMin != null || taxi.priceMax != null)) {
                  estimate = taxi.services.isEmpty() && !services.isEmpty() ? TaxiEstimate.withServices(taxi, services) : taxi;
               } else {
                  if (tariff != null) {
                     String currency = tariff.currency;
                     double minFare = tariff.minFare;
                     double perMin = tariff.perMin;
                     double perKm = tariff.perKm;
                     double base = tariff.base;
                     // The tariff is used when any of base, perKm or perMin is above zero, and a
                     // NaN also passes because its comparison is false.
                     if (!(base <= 0.0D) || !(perKm <= 0.0D) || !(perMin <= 0.0D)) {
                        // e.g. base 10, perKm 2 and 5000 m give 2*5000/1000+10 = 20.
                        double distanceFare = perKm * route.distanceM / 1000.0D + base;
                        // Adding perMin 1 over 600 s gives 30, and a minFare of 25 leaves the fare
                        // at 30.
                        double fare = Math.max(minFare, perMin * route.durationS / 60.0D + distanceFare);
                        if (taxi == null) {
                           new TaxiEstimate(null, null, currency, empty);
                        }

                        // The range is floored at minFare; e.g. fare 30 gives 28.5 low and 34.5
                        // high before CoroutineUtil.round.
                        Double low = (double)CoroutineUtil.round(Math.max(minFare, 0.95D * fare));
                        Double high = (double)CoroutineUtil.round(fare * 1.15D);
                        TaxiEstimate.Companion companion = TaxiEstimate.Companion;
                        // The currency must be non-null here, or the getClass call throws.
                        currency.getClass();
                        estimate = new TaxiEstimate(low, high, currency, services);
                        break computed;
                     }
                  }

                  // With no usable price or tariff: no services leaves the route's estimate, which
                  // may be null; otherwise services are attached to it or to a blank estimate.
                  if (services.isEmpty()) {
                     estimate = taxi;
                  } else {
                     TaxiEstimate baseEstimate;
                     if (taxi == null) {
                        Object companion = TaxiEstimate.Companion;
                        String currency;
                        if (tariff == null || (currency = tariff.currency) == null) {
                           // A fixed currency code is used when the tariff or its currency is
                           // missing.
                           currency = "TMT";
                        }

                        baseEstimate = new TaxiEstimate(null, null, currency, empty);
                     } else {
                        baseEstimate = taxi;
                     }

                     estimate = TaxiEstimate.withServices(baseEstimate, services);
                  }
               }
            }
         } else {
            estimate = null;
         }

         // estimated is true when an estimate exists but the route carried neither priceMin nor
         // priceMax, meaning it was computed or built from services only.
         boolean estimated = estimate != null && (taxi != null ? taxi.priceMin : null) == null && (taxi != null ? taxi.priceMax : null) == null;
         // Route labels are kept only when more than one route is loaded, and the cast assumes
         // waypoints is RoutesLoaded.
         Route shownRoute = ((RoutesLoaded)this.waypoints).routes.size() > 1 ? route : Route.withLabels(route, empty);
         String mode = waypoint.mode;
         int position = waypoint.selectedIndex;
         int index = this.index;
         // The card is selected when this item's index matches the waypoint's selectedIndex.
         boolean selected = index == position;
         // Bitwise | makes every changed call run, so the composer's slot reads stay in the same
         // order.
         boolean waypointChanged = composer.changedInt(index) | composer.changed(waypoint);
         RouteViewModel viewModel = this.viewModel;
         boolean selectChanged = waypointChanged | composer.changed(viewModel);
         Object selectValue = composer.rememberedValue();
         Object emptyMarker = EmptyMarker.EMPTY;
         // The remembered action is reused unless a key changed or the slot is still EmptyMarker,
         // in which case it is rebuilt and stored.
         if (selectChanged || selectValue == emptyMarker) {
            selectValue = new RouteSelectAction(index, waypoint, viewModel, (byte)0);
            composer.updateRememberedValue(selectValue);
         }

         Action2 onSelect = (Action2)selectValue;
         // The details callback is passed only when showDetails is set.
         Action2 onDetails = this.showDetails ? this.detailsAction : null;
         boolean indexChanged = composer.changed(viewModel) | composer.changedInt(index);
         Object indexValue = composer.rememberedValue();
         if (indexChanged || indexValue == emptyMarker) {
            indexValue = new RouteIndexAction(viewModel, index, (byte)3);
            composer.updateRememberedValue(indexValue);
         }

         Action2 onIndexAction = (Action2)indexValue;
         boolean saveChanged = composer.changed(viewModel);
         Object saveValue = composer.rememberedValue();
         if (saveChanged || saveValue == emptyMarker) {
            // Bound reference to viewModel.saveRoute(), rebuilt only when the view model changes.
            BoundMethodReference saveReference = new BoundMethodReference(0, viewModel, RouteViewModel.class, "saveRoute", "saveRoute()V", 0, (byte)18);
            composer.updateRememberedValue(saveReference);
            saveValue = saveReference;
         }

         Action2 onSave = (Action2)(FunctionReference)saveValue;
         boolean viewModelChanged = composer.changed(viewModel);
         Context context = this.context;
         boolean contextChanged = viewModelChanged | composer.changed(context);
         ExtendedContext extendedContext = this.extendedContext;
         boolean routeChanged = contextChanged | composer.changed(extendedContext) | composer.changed(route);
         Object routeValue = composer.rememberedValue();
         // The route action depends on the view model, context, extended context and route, and
         // changing any of them rebuilds it.
         if (routeChanged || routeValue == emptyMarker) {
            routeValue = new RouteContextAction(extendedContext, route, viewModel, context, (byte)1);
            composer.updateRememberedValue(routeValue);
         }

         Action2 onRouteAction = (Action2)routeValue;
         boolean openChanged = composer.changed(context);
         Object openValue = composer.rememberedValue();
         if (openChanged || openValue == emptyMarker) {
            openValue = new ContextAction(context, (byte)15);
            composer.updateRememberedValue(openValue);
         }

         Callback3 onOpen = (Callback3)openValue;
         NavBackStack backStack = this.backStack;
         boolean backChanged = composer.changed(backStack) | composer.changed(extendedContext);
         Object backValue = composer.rememberedValue();
         // The back action is keyed on the back stack and the extended context.
         if (backChanged || backValue == emptyMarker) {
            backValue = new Callback8((byte)3, backStack, extendedContext);
            composer.updateRememberedValue(backValue);
         }

         Action2 onBack = (Action2)backValue;
         Route.Companion routeCompanion = Route.Companion;
         TaxiEstimate.Companion estimateCompanion = TaxiEstimate.Companion;
         TransitRouteUi.TaxiEstimateCard(shownRoute, mode, selected, estimate, estimated, onSelect, onDetails, onIndexAction, onSave, onRouteAction, onOpen, onBack, composer, 4096);
      } else {
         // When execution is not needed, the whole group is skipped and nothing is recomputed.
         composer.skipToGroupEnd();
      }

      return UnitValue.INSTANCE;
   }
}

/*
 * Car session for navigation. onCreateScreen builds the launch context, map styling, surface
 * renderer and trip updater, then launches lifecycle-scoped coroutines and picks the first screen.
 * parseIntent turns a NAVIGATE geo intent into a route preview or a place search screen. Two
 * static counters are shared by all instances, and per-instance flags record what this session
 * added. release decrements each counter only while its flag is set, clearing the flag first and
 * clamping the counter at zero. The first screen is the intent's screen, else a navigation screen
 * for an unfinished trip, else the toggle controller, which is pushed beneath in the first two
 * cases.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import androidx.car.app.AppManager;
import androidx.car.app.CarContext;
import androidx.car.app.navigation.NavigationManager;

import java.util.Arrays;
import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicInteger;

public final class NavigationSession extends CarSessionBase {
   public static final SessionCompanion Companion = new SessionCompanion();
   /**
    * Shared by all sessions; a session adds at most one, guarded by navigationCounted.
    */
   public static final AtomicInteger sessionCount = new AtomicInteger(0);
   /**
    * Shared surface count: when release brings it to zero or below, a pending navigation request
    * on the tracker is withdrawn.
    */
   public static final AtomicInteger surfaceCount = new AtomicInteger(0);
   public LaunchContext session;
   public CarMapSurface surfaceRenderer;
   public NavigationTripUpdater navigationManager;
   /**
    * Ensures this session increments and decrements sessionCount at most once each.
    */
   public boolean navigationCounted;
   public boolean surfaceCounted;

   // Whether a travel mode takes the avoid options (tolls, unpaved, highways): the offline router
   // applies all three only to the car and scooter profiles.
   public static boolean usesOptions(String mode) {
      return "car".equals(mode) || "scooter".equals(mode);
   }

   // Picks the first screen for a NAVIGATE intent carrying a geo target, or null
   public static BaseScreen parseIntent(Intent intent, LaunchContext launchContext) {
      if (Equality.areEqual(intent.getAction(), "androidx.car.app.action.NAVIGATE")) {
         String dataString = intent.getDataString();
         if (dataString != null) {
            SessionCompanion companion = Companion;
            // Only strings the parser accepts go further; a point, a location, or a bare query
            // each map to one launch kind.
            GeoTarget target = GeoUriParser.parse(dataString);
            if (target != null) {
               companion.getClass();
               Object launch;
               if (target instanceof GeoTargetPoint) {
                  GeoTargetPoint point = (GeoTargetPoint) target;
                  String label = point.label;
                  LatLng2 position = point.position;
                  // The title combines the label with the coordinates to five decimals in ROOT
                  // locale, e.g. 48.137154, 11.576124 becomes "48.13715, 11.57612" whatever the
                  // device locale.
                  String title = CoroutineUtil.join(new String[]{label,
                        String.format(Locale.ROOT, "%.5f, %.5f",
                        Arrays.copyOf(new Object[]{position.latitude, position.longitude}, 2))});
                  CarPlace place = new CarPlace(title, null, point.position, "point", null);
                  launch = new PlaceLaunch(place);
               } else if (target instanceof GeoTargetLocation) {
                  GeoLocation location = ((GeoTargetLocation) target).location;
                  LatLng2 position = location.position;
                  String query = location.query;
                  // Coordinates win over the query: with a position the place is previewed, and
                  // the query only ends up in the title.
                  if (position != null) {
                     String title = CoroutineUtil.join(new String[]{query,
                           String.format(Locale.ROOT, "%.5f, %.5f",
                           Arrays.copyOf(new Object[]{Double.valueOf(position.latitude), Double.valueOf(position.longitude)}, 2))});
                     CarPlace place = new CarPlace(title, null, position, "point", null);
                     launch = new PlaceLaunch(place);
                  } else if (query != null) {
                     String trimmed = Strings.trim(query).toString();
                     if (trimmed != null) {
                        // A whitespace-only query becomes null, so an empty search is never
                        // launched.
                        if (trimmed.length() <= 0) {
                           trimmed = null;
                        }
                        if (trimmed != null) {
                           launch = new SearchLaunch(trimmed);
                        } else {
                           launch = null;
                        }
                     } else {
                        launch = null;
                     }
                  } else {
                     launch = null;
                  }
               } else if (target instanceof GeoTargetQuery) {
                  String trimmed = Strings.trim(((GeoTargetQuery) target).query).toString();
                  if (trimmed.length() <= 0) {
                     trimmed = null;
                  }
                  if (trimmed != null) {
                     launch = new SearchLaunch(trimmed);
                  } else {
                     launch = null;
                  }
               } else {
                  launch = null;
               }
               // A null launch falls through to the final null, leaving the choice of screen to
               // onCreateScreen.
               if (launch != null) {
                  ClassRefs.of(launch.getClass()).getSimpleName();
                  if (launch instanceof PlaceLaunch) {
                     CarPlace place = ((PlaceLaunch) launch).place;
                     return new RoutePreviewScreen(launchContext, place);
                  }
                  if (launch instanceof SearchLaunch) {
                     String query = ((SearchLaunch) launch).query;
                     return new PlaceListScreen(launchContext, new SearchMode(query));
                  }
                  // Only PlaceLaunch and SearchLaunch are built above, so any other type is
                  // treated as impossible.
                  Checks.unreachable();
                  return null;
               }
            }
         }
      }
      return null;
   }

   public final BaseScreen onCreateScreen(Intent intent) {
      CarContext carContext = this.carContext;
      Objects.requireNonNull(carContext);
      AppContainer container;
      // The container from ContextHolder2 feeds both the launch context and the map config
      // initialization that follows.
      LaunchContext launchContext = new LaunchContext(carContext, container = ContextHolder2.get(carContext));
      this.session = launchContext;
      container.mapConfig.initialize();
      CarMapController mapController = (CarMapController) launchContext.mapController;
      boolean darkMode = this.isDarkMode(launchContext);
      // The style is rebuilt only when night mode differs from the theme-derived value.
      if (mapController.nightMode != darkMode) {
         mapController.nightMode = darkMode;
         mapController.updateStyle(false);
      }

      mapController.setListener(new MultiActionFunction(this, carContext));
      CarMapSurface mapSurface = new CarMapSurface(carContext, mapController);
      this.surfaceRenderer = mapSurface;
      AppManager appManager = (AppManager) carContext.getCarService(AppManager.class);
      // The surface renderer gets the car host's surface callbacks through AppManager.
      appManager.setSurfaceCallback(mapSurface);
      TaskScope scope;
      NavigationTripUpdater tripUpdater = new NavigationTripUpdater(launchContext, scope = GeoMath.lifecycleScope(this));
      CallbackToken readyCallback = new CallbackToken(tripUpdater, (byte) 6);
      NavigationManager navigationApi = tripUpdater.navigationApi;
      // The updater's NavigationManager reports back through a kind-6 CallbackToken that wraps the
      // updater.
      navigationApi.setNavigationManagerCallback(readyCallback);

      // The launched job is kept on the updater as pendingJob.
      tripUpdater.pendingJob = AbstractTurnFormatter.launch(scope, null, null, new SuspendDispatch((byte) 2, null, tripUpdater), 3);
      this.navigationManager = tripUpdater;
      // A live session until release: the phone's navigation service keeps navigating while one is (onTaskRemoved).
      if (!this.navigationCounted) {
         this.navigationCounted = true;
         sessionCount.incrementAndGet();
      }
      NavigationLifecycleObserver listener = new NavigationLifecycleObserver(launchContext, this, mapSurface, carContext);
      this.lifecycle.addObserver(listener);
      AbstractTurnFormatter.launch(GeoMath.lifecycleScope(this), null, null, new NavigationSuspendTask(launchContext, this, mapSurface, null, (byte) 11), 3);
      ToggleController controller = new ToggleController(launchContext);
      BaseScreen screen = controller;
      // ConfigListener (context, kind 0): follows the position plainly when the screen starts.
      ConfigListener toggleListener = new ConfigListener(launchContext, (byte) 0);
      screen.lifecycle.addObserver(toggleListener);
      AbstractTurnFormatter.launch(GeoMath.lifecycleScope(screen), null, null, new ServiceStartCoroutine(controller, launchContext, null), 3);
      BaseScreen intentScreen = parseIntent(intent, launchContext);
      // The navigator's current state decides whether to resume: a present state that has not
      // arrived counts as an unfinished trip.
      NavState state = (NavState) ((MapController3) launchContext.mapHost).navigator.getState().getValue();
      Box owner = new Box();
      ValuePair pending;
      // For an unfinished trip, the session id and route id are boxed for the coroutine launched
      // next; otherwise the box holds null.
      if (state != null && !state.arrived) {
         Long sessionId = state.sessionId;
         String routeId = state.route.id;
         pending = new ValuePair(sessionId, routeId);
      } else {
         pending = null;
      }

      owner.element = pending;
      AbstractTurnFormatter.launch(GeoMath.lifecycleScope(this), null, null, new MultiStateCoroutine(launchContext, owner, this, carContext, null, (byte) 4), 3);
      // With an intent screen, the toggle controller is pushed first so it sits beneath, and the
      // returned screen shows on top.
      if (intentScreen != null) {
         carContext.getCarService(androidx.car.app.ScreenManager.class).push(screen);
         return intentScreen;
      }

      // An unfinished trip resumes on the navigation screen above the main screen
      if (state != null && !state.arrived) {
         carContext.getCarService(androidx.car.app.ScreenManager.class).push(screen);
         screen = new NavigationScreen(launchContext);
      }

      return screen;
   }

   /**
    * Theme setting: ordinal 0 follows the system, 1 forces dark, 2 forces light.
    */
   public final boolean isDarkMode(LaunchContext launchContext) {
      switch(((AppContainer)launchContext.container).repository.getSettings().themeMode.ordinal()) {
      case 0:
         Context context = this.carContext;
         Objects.requireNonNull(context);
         // uiMode & 48 isolates the night bits, and 32 means night; e.g. uiMode 0x21 masks to
         // 0x20, giving dark mode.
         int nightFlags = context.getResources().getConfiguration().uiMode & 48;
         boolean night;
         if (nightFlags == 32) {
            night = true;
         } else {
            night = false;
         }

         return night;
      case 1:
         return true;
      case 2:
         return false;
      default:
         Checks.unreachable();
         return false;
      }
   }

   /**
    * A repeat call does nothing, since each flag is cleared before its counter changes.
    */
   public final void release() {
      LocationTracker tracker;
      if (this.surfaceCounted) {
         this.surfaceCounted = false;
         AtomicInteger surfaces = surfaceCount;
         // When the last surface goes (count at or below zero), the counter resets to 0. If the
         // tracker had navigation requested, that request is cleared and the motion state
         // recomputed.
         if (surfaces.decrementAndGet() <= 0) {
            surfaces.set(0);
            LaunchContext current = this.session;
            if (current != null) {
               tracker = ((AppContainer)current.container).trackingManager;
               if (tracker != null && tracker.navigationRequested) {
                  tracker.navigationRequested = false;
                  tracker.updateMotionState();
               }
            }
         }
      }

      if (this.navigationCounted) {
         this.navigationCounted = false;
         AtomicInteger sessions = sessionCount;
         // Clamping at 0 keeps an extra decrement from leaving a negative session count.
         if (sessions.decrementAndGet() < 0) {
            sessions.set(0);
         }
      }

   }
}

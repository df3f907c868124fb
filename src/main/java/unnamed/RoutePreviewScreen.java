/*
 * A car-app screen that previews routes to a chosen place and starts navigation on one of them.
 * Its state is loading, an error of one kind, or a list of routes. restartLoading cancels any
 * running load, resets to loading and launches a new load, and onGetTemplate renders whatever
 * state is current. The template depends on the host API level: level 7 and up gets a map template
 * with a header and route list, lower levels a route-preview navigation template, and errors get a
 * message template with a retry action. selectedIndex is shared by the route list, the map overlay
 * drawn in updateMapRoutesSafe, and startNavigation, which hands the selected route to the
 * navigator and brings NavigationScreen to the top.
 */
package unnamed;

import android.os.SystemClock;
import android.text.SpannableString;
import android.util.Log;

import androidx.car.app.model.Action;
import androidx.car.app.model.ActionStrip;
import androidx.car.app.model.CarColor;
import androidx.car.app.model.CarIcon;
import androidx.car.app.model.CarText;
import androidx.car.app.model.DistanceSpan;
import androidx.car.app.model.DurationSpan;
import androidx.car.app.model.Header;
import androidx.car.app.model.Item;
import androidx.car.app.model.ItemList;
import androidx.car.app.model.MessageTemplate;
import androidx.car.app.model.OnClickDelegateImpl;
import androidx.car.app.model.OnSelectedDelegateImpl;
import androidx.car.app.model.Row;
import androidx.car.app.navigation.model.MapController;
import androidx.car.app.navigation.model.PanModeDelegateImpl;
import androidx.car.app.navigation.model.RoutePreviewNavigationTemplate;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import tm.takmyn.core.model.Route;
import kotlinx.coroutines.Job;

public final class RoutePreviewScreen extends BaseScreen {
    private static final RoutePreviewScreenCompanion Companion = new RoutePreviewScreenCompanion();
    /**
     * Index into state.routes; it can exceed the list, so buildRouteList clamps it and
     * startNavigation reads the route with getOrNull.
     */
    public int selectedIndex;
    /**
     * The running route load, kept so that restartLoading can cancel it before launching the next
     * one.
     */
    public Job loadJob;
    public final CarPlace resources;
    /**
     * onGetTemplate branches on this value's concrete class.
     */
    public ScreenState state;

    public RoutePreviewScreen(LaunchContext launchContext, CarPlace resources) {
        super(launchContext);
        this.resources = resources;
        state = LoadingState.INSTANCE;
        // The observer is registered on the lifecycle before the first load starts.
        lifecycle.addObserver(new PlaceListObserver(this, launchContext, (byte) 1));
        restartLoading();
        // The cursor starts at the current fix value, and the watch task launched below receives
        // the same cursor object.
        CursorState cursor = new CursorState();
        cursor.value = ((AppContainer) launchContext.di).locationProvider.getCurrentFix().getValue();
        AbstractTurnFormatter.launch(GeoMath.lifecycleScope(this), null, null, new LocationWatchTask(this, launchContext, cursor, null), 3);
    }

    // Returns null for stale fixes, fixes older than 30 s or non-finite coordinates.
    public static LatLng2 toValidLatLng(GpsFix fix) {
        LocationStatus status = fix.status;
        double longitude = fix.longitude;
        double latitude = fix.latitude;
        // Math.abs(x) <= Double.MAX_VALUE is false for NaN and for both infinities, so this one
        // comparison rejects every non-finite value, e.g. a latitude of NaN fails because any
        // comparison with NaN is false.
        if (status == LocationStatus.STALE || fix.ageMillis() > 30000L || !(Math.abs(latitude) <= Double.MAX_VALUE)
                || !(Math.abs(longitude) <= Double.MAX_VALUE)) {
            return null;
        }
        return new LatLng2(latitude, longitude);
    }

    @Override
    public final androidx.car.app.model.Template onGetTemplate() {
        ScreenState state = this.state;
        boolean isError = state instanceof ErrorState;
        CarPlace place = this.resources;
        boolean listPresent = true;
        LaunchContext context = this.launchContext;
        // An error builds a message template and returns, so the route templates below are built
        // only for loading and routes states.
        if (isError) {
            // The ordinal selects the text, so ErrorKind's declaration order must match these
            // branches: 0 NETWORK, 1 NOT_FOUND, 2 NO_LOCATION, 3 FAILED, 4 TOO_FAR, 5 OTHER.
            int ordinal = ((ErrorState) state).kind.ordinal();
            String body;
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        if (ordinal != 3) {
                            if (ordinal != 4) {
                                if (ordinal != 5) {
                                    // Reached only by an ordinal above 5, which the six declared
                                    // kinds never produce.
                                    AssertionsKt.unreachable();
                                    return null;
                                }
                                body = context.strings().routeErrorTryAgain();
                            } else {
                                body = context.strings().routeErrorTooFar();
                            }
                        } else {
                            body = context.strings().routeErrorFailed();
                        }
                    } else {
                        body = context.strings().routeErrorNoLocation();
                    }
                } else {
                    body = context.strings().routeErrorNotFound();
                }
            } else {
                body = context.strings().routeErrorNetwork();
            }
            String title = place.formatLabel();
            // The message is the kind's text with a try-again line under it, joined by joinLines.
            String message = CoroutineUtil.joinLines(new String[]{body, context.strings().routeErrorTryAgain()});
            MessageTemplateBuilder builder = new MessageTemplateBuilder();
            ArrayList actions = new ArrayList<>();
            builder.actions = actions;
            builder.message = CarText.create(message);
            ActionBuilder actionBuilder = new ActionBuilder();
            actionBuilder.title = CarText.create(CoroutineUtil.joinLines(new String[]{context.strings().retryLabel()}));
            actionBuilder.onClickDelegate = OnClickDelegateImpl.create(new ClickAction(this, (byte) 1));
            actions.add(actionBuilder.build());
            // The action list, now holding the single retry action, is checked against the
            // message-template action rules.
            SettingsBuilder.MESSAGE_ACTIONS.validate(actions);
            // From API level 7 the title and back action go into a Header, and its parts are also
            // copied into the builder's title, headerAction and actionStrip fields.
            if (((androidx.car.app.CarContext) context.carContext).getCarAppApiLevel() >= 7) {
                HeaderBuilder headerBuilder = new HeaderBuilder();
                headerBuilder.setTitle(CarText.create(title));
                headerBuilder.setStartHeaderAction(Action.BACK);
                Header header = headerBuilder.build();
                if (header.getStartHeaderAction() != null) {
                    builder.headerAction = header.getStartHeaderAction();
                }
                if (header.getTitle() != null) {
                    builder.title = header.getTitle();
                }
                if (!header.getEndHeaderActions().isEmpty()) {
                    ActionStripBuilder stripBuilder = new ActionStripBuilder();
                    for (Action action : header.getEndHeaderActions()) {
                        stripBuilder.addAction(action);
                    }
                    builder.actionStrip = stripBuilder.build();
                }
                builder.header = header;
            } else {
                // Before level 7 the title must pass the no-span check and the back action the
                // header-action rules before either is stored.
                CarText text = builder.title = CarText.create(title);
                SpanAllowList.none.checkText(text);
                Action action = Action.BACK;
                SettingsBuilder headerRules = SettingsBuilder.HEADER_ACTIONS;
                Objects.requireNonNull(action);
                headerRules.validate(Collections.singletonList(action));
                builder.headerAction = action;
            }
            // An empty message is refused through illegalState instead of building the template.
            if (!builder.message.isEmpty()) {
                // debugMessage is set only when this stack-trace text is non-empty.
                String debugMessage = "" + Log.getStackTraceString(null);
                if (!debugMessage.isEmpty()) {
                    builder.debugMessage = CarText.create(debugMessage);
                }
                return builder.build();
            }
            ErrorLog.illegalState("Message cannot be empty");
            return null;
        }
        // API 7 and up: a map template whose content is a navigation template holding either the
        // route list or the loading flag, never both.
        if (((androidx.car.app.CarContext) context.carContext).getCarAppApiLevel() >= 7) {
            NavigationTemplateBuilder contentBuilder = new NavigationTemplateBuilder();
            HeaderBuilder headerBuilder = new HeaderBuilder();
            headerBuilder.setTitle(CarText.create(place.formatLabel()));
            headerBuilder.setStartHeaderAction(Action.BACK);
            contentBuilder.setHeader(headerBuilder.build());
            boolean hasRoutes = state instanceof RoutesState;
            if (hasRoutes) {
                // Setting the single list and clearing the sectioned lists leaves exactly one kind
                // of list in the content.
                contentBuilder.singleList = buildRouteList((RoutesState) state);
                contentBuilder.sectionedLists.clear();
            } else {
                contentBuilder.loading = true;
            }
            MapTemplateBuilder mapBuilder = new MapTemplateBuilder();
            mapBuilder.contentTemplate = contentBuilder.build();
            PanModeBuilder panBuilder = new PanModeBuilder();
            panBuilder.setMapActionStrip(mapActionStrip());
            // Pan-mode events go to ScreenListener variant 1; the lower-level path uses variant 0
            // and the route list uses variant 2.
            panBuilder.panModeDelegate = PanModeDelegateImpl.create(new ScreenListener(this, (byte) 1));
            mapBuilder.mapController = panBuilder.build();
            // The navigate action is added only when routes exist, since while loading there is no
            // route to start.
            if (hasRoutes) {
                ActionStripBuilder stripBuilder = new ActionStripBuilder();
                ActionBuilder actionBuilder = new ActionBuilder();
                actionBuilder.setTitle(context.strings().navigateLabel());
                CarIcon icon = ((RouteIconFactory) context.iconFactory).getTypeIcon(MapAction.NAVIGATE);
                c00.h.w(icon);
                actionBuilder.icon = icon;
                CarColor color = CarColor.GREEN;
                oz colorRules = oz.STANDARD;
                Objects.requireNonNull(color);
                // The green background is checked against the standard colour rules before the
                // builder takes it.
                colorRules.validate(color);
                actionBuilder.backgroundColor = color;
                actionBuilder.flags |= 1;
                actionBuilder.onClickDelegate = OnClickDelegateImpl.create(new ClickAction(this, (byte) 2));
                stripBuilder.addAction(actionBuilder.build());
                ActionStrip strip = stripBuilder.build();
                // The finished strip is checked against the action-strip rules before it is
                // attached to the map template.
                SettingsBuilder.ACTION_STRIP.validate(strip.getActions());
                mapBuilder.actionStrip = strip;
            }
            return mapBuilder.build();
        }
        // Below API 7: a route-preview navigation template filled in field by field, with each
        // field checked as it is set.
        RoutePreviewBuilder previewBuilder = new RoutePreviewBuilder();
        CarText text = previewBuilder.title = CarText.create(place.formatLabel());
        SpanAllowList.none.checkText(text);
        Action action = Action.BACK;
        SettingsBuilder headerRules = SettingsBuilder.HEADER_ACTIONS;
        Objects.requireNonNull(action);
        headerRules.validate(Collections.singletonList(action));
        previewBuilder.headerAction = action;
        // The map action strip and the pan delegate are attached only from API level 4.
        if (((androidx.car.app.CarContext) context.carContext).getCarAppApiLevel() >= 4) {
            ActionStrip strip = mapActionStrip();
            SettingsBuilder.MAP_ACTION_STRIP.validate(strip.getActions());
            previewBuilder.mapActionStrip = strip;
            previewBuilder.panModeDelegate = PanModeDelegateImpl.create(new ScreenListener(this, (byte) 0));
        }
        if (state instanceof RoutesState) {
            ItemList list = buildRouteList((RoutesState) state);
            RowListConstraints.routePreview.validate(list);
            // Every item must be a Row carrying a distance or duration span; buildRouteList puts
            // both spans on each row, so its output passes.
            for (Item item : list.getItems()) {
                if (item instanceof Row) {
                    Row row = (Row) item;
                    if (!CloseUtils.hasSpan(row, DistanceSpan.class) && !CloseUtils.hasSpan(row, DurationSpan.class)) {
                        ErrorLog.illegalArgument("All rows must have either a distance or duration span attached to either its title or texts");
                        return null;
                    }
                    continue;
                }
                ErrorLog.illegalArgument("Item in the list is not a Row");
                return null;
            }
            CloseUtils.validateRows(list.getItems());
            // A non-empty list needs a selection delegate, and buildRouteList always sets one.
            if (!list.getItems().isEmpty() && list.getOnSelectedDelegate() == null) {
                ErrorLog.illegalArgument("The OnSelectedListener must be set for the route list");
                return null;
            }
            previewBuilder.itemList = list;
            ActionBuilder actionBuilder = new ActionBuilder();
            actionBuilder.title = CarText.create(CoroutineUtil.joinLines(new String[]{context.strings().navigateLabel()}));
            actionBuilder.onClickDelegate = OnClickDelegateImpl.create(new ClickAction(this, (byte) 0));
            Action navigateAction = actionBuilder.build();
            // The navigate label must give a non-empty title, or the template is refused.
            if (CarText.isNullOrEmpty(navigateAction.getTitle())) {
                ErrorLog.illegalArgument("The Action's title cannot be null or empty");
                return null;
            }
            previewBuilder.navigateAction = navigateAction;
        } else {
            previewBuilder.loading = true;
        }
        // listPresent is true throughout, so hasItemList is simply whether an item list was set.
        boolean hasItemList = previewBuilder.itemList == null ? false : listPresent;
        boolean loading = previewBuilder.loading;
        // Exactly one of loading and item list may hold: the routes state sets the list and leaves
        // loading false, and every other state sets loading and no list.
        if (loading != hasItemList) {
            if (!loading && previewBuilder.navigateAction == null) {
                ErrorLog.illegalState("The navigation action cannot be null when the list is not in a loading state");
                return null;
            }
            return previewBuilder.build();
        }
        ErrorLog.illegalState("Template is in a loading state but a list is set, or vice versa");
        return null;
    }

    /**
     * Cancels any running load, shows loading, and starts a new load job. invalidate is skipped
     * while the lifecycle is below CREATED.
     */
    public final void restartLoading() {
        Job job = this.loadJob;
        if (job != null) {
            job.cancel(null);
        }
        state = LoadingState.INSTANCE;
        if (lifecycle.getCurrentState().compareTo(LifecycleState.CREATED) >= 0) {
            invalidate();
        }
        // The new job is kept so the next restart can cancel it; CoroutineTask variant 10 receives
        // this screen.
        this.loadJob = AbstractTurnFormatter.launch(GeoMath.lifecycleScope(this), null, null, new CoroutineTask((byte) 10, null, this), 3);
    }

    /**
     * Permission counts as granted when the tracking manager's override is on, or when the
     * location status is anything other than NO_PERMISSION or DISABLED.
     */
    public final boolean hasLocationPermission() {
        if (!((AppContainer) launchContext.di).trackingManager.permissionOverride) {
            PermissionState value = (PermissionState) ((AppContainer) launchContext.di).mapConfig.location.status.getValue();
            if (value == PermissionState.NO_PERMISSION || value == PermissionState.DISABLED) {
                return false;
            }
        }
        return true;
    }

    public final ItemList buildRouteList(RoutesState state) {
        LaunchContext context = this.launchContext;
        // count caps the number of rows built, and the same count bounds the selected index
        // further down.
        int count = context.listLimit(3, 3);
        ItemListBuilder listBuilder = new ItemListBuilder();
        for (Route route : (List<Route>) ListUtils.take(state.routes, count)) {
            Iterable features = route.labels;
            ArrayList labels = new ArrayList<>();
            // Features with no label string are left out instead of shown blank.
            for (String feature : (Iterable<String>) features) {
                String label = context.strings().routeFeatureLabel(feature);
                if (label != null) {
                    labels.add(label);
                }
            }
            // The leading space carries the duration and distance spans.
            SpannableString text2 = new SpannableString(" ");
            // The span covers only the leading space, characters 0 to 1; flag 18 is
            // Spanned.SPAN_INCLUSIVE_INCLUSIVE.
            text2.setSpan(DurationSpan.create(CoroutineUtil.wholeSeconds(EventUtils.toDuration(route.durationS))), 0, 1, 18);
            // The text line is a space for the distance span followed by the joined feature
            // labels.
            SpannableString text1 = new SpannableString(" "
                    .concat(ListUtils.joinToString(labels, "", null, null, new RouteHistoryMapper((byte) 20), 30)));
            // AppStrings.roundDistance: the static metres-to-car-Distance rounding NavigationScreen's step distance uses.
            text1.setSpan(DistanceSpan.create(AppStrings.roundDistance(route.distanceM)), 0, 1, 18);
            RowBuilder rowBuilder = new RowBuilder();
            rowBuilder.setTitle(text2);
            rowBuilder.addText(text1);
            Row row = rowBuilder.build();
            listBuilder.items.add(row);
        }
        listBuilder.onSelectedDelegate = OnSelectedDelegateImpl.create(new ScreenListener(this, (byte) 2));
        int index = this.selectedIndex;
        // Example: selectedIndex 5 with 2 routes and count 3 gives lastIndex 1, so row 1 is
        // selected; with no routes lastIndex is -1, and the upper bound becomes 0.
        int lastIndex = Math.min(count, state.routes.size()) - 1;
        int selectedIndex = CloseUtils.coerceIn(index, 0, lastIndex < 0 ? 0 : lastIndex);
        if (selectedIndex >= 0) {
            listBuilder.selectedIndex = selectedIndex;
            return listBuilder.build();
        }
        ErrorLog.illegalArgument("The item index must be larger than or equal to 0");
        return null;
    }

    /**
     * Draws all routes in the state on the map, not just the listed rows, marks the selected one,
     * and fits the camera to them. Nothing happens unless the state holds routes.
     */
    public final void updateMapRoutesSafe() {
        ScreenState state = this.state;
        boolean isRoutes = state instanceof RoutesState;
        Object union = null;
        RoutesState routesState;
        if (isRoutes) {
            routesState = (RoutesState) state;
        } else {
            routesState = null;
        }
        if (routesState != null) {
            // Origin and destination become the via points for every route model, and a null
            // origin is left out.
            List viaPoints = Lists.listOfNotNull(new LatLng2[]{routesState.origin, resources.point});
            CarMapController mapController = (CarMapController) launchContext.mapController;
            Iterable routes = routesState.routes;
            ArrayList routeModels = new ArrayList<>(CollectionSizes.sizeOrDefault(routes, 10));
            for (Route route : (Iterable<Route>) routes) {
                routeModels.add(RouteModelBuilder.buildRouteModel(route, viaPoints));
            }
            int selectedIndex = this.selectedIndex;
            // The routes are set before the selected index, and updateRoutes is called after both.
            mapController.setOverrideRoutes(routeModels);
            mapController.setSelectedIndex(selectedIndex);
            mapController.updateRoutes();
            ArrayList boxes = new ArrayList<>();
            int size = routeModels.size();
            int position = 0;
            while (position < size) {
                Object item = routeModels.get(position);
                position++;
                RouteData routeData = (RouteData) item;
                List points = routeData.points;
                BoundingBox2 box = TownCompanion.boxOfPoints(points);
                // Routes whose points give no box are skipped, so the union is built only from
                // boxes that exist.
                if (box != null) {
                    boxes.add(box);
                }
            }
            // Union of all route bounding boxes.
            Iterator iterator = boxes.iterator();
            if (iterator.hasNext()) {
                union = iterator.next();
                while (iterator.hasNext()) {
                    BoundingBox2 next = (BoundingBox2) iterator.next();
                    BoundingBox2 current = (BoundingBox2) union;
                    // Example: boxes (0, 0, 2, 2) and (1, -1, 3, 1), as minLon, minLat, maxLon,
                    // maxLat, merge into (0, -1, 3, 2).
                    union = new BoundingBox2(Math.min(current.minLon, next.minLon), Math.min(current.minLat, next.minLat),
                            Math.max(current.maxLon, next.maxLon), Math.max(current.maxLat, next.maxLat));
                }
            }
            BoundingBox2 bounds = (BoundingBox2) union;
            // Without any box the camera is left unchanged.
            if (bounds != null) {
                LatLng2 userLocation = mapController.getCurrentPosition();
                // The user's position, when known, is added to the box so the routes and the car
                // fit in view together.
                BoundingBox2 target = userLocation != null ? bounds.include(userLocation) : bounds;
                mapController.setFollowMode(MapFollowMode.FREE);
                mapController.fitBounds(target);
            }
        }
    }

    /**
     * Starts navigation on the selected route only when routes are loaded and selectedIndex points
     * at one; otherwise it returns without doing anything.
     */
    public final void startNavigation() {
        ScreenState state = this.state;
        RoutesState routesState;
        if (state instanceof RoutesState) {
            routesState = (RoutesState) state;
        } else {
            routesState = null;
        }
        if (routesState != null) {
            Route route = (Route) ListUtils.getOrNull(routesState.routes, selectedIndex);
            if (route != null) {
                LaunchContext launchContext = this.launchContext;
                MapController3 routingManager = (MapController3) launchContext.routingManager;
                AppContainer di = (AppContainer) launchContext.di;
                // The route options kept by RoutePreferences (navigator.start's vias, as RouteViewModel passes them).
                List routePoints = ListUtils.toList((Iterable) routingManager.preferences.current().options);
                CarPlace place = this.resources;
                String placeName = place.formatLabel();
                // navigator.start receives the route, "car", the destination as one named point,
                // the route options and the state's params flag; if it returns false, a long toast
                // is shown and nothing else runs.
                if (!((MapController3) launchContext.routingManager).navigator.start(route, "car",
                        Lists.listOf(new RoutePoint(place.point, placeName)), routePoints, routesState.params)) {
                    String message = launchContext.strings().routeErrorFailed();
                    androidx.car.app.CarToast.makeText(getCarContext(), message, 1).show();
                    return;
                }
                // On success, one task gets placeName in the app scope and another logs
                // "route.navigate" in the analytics scope.
                AbstractTurnFormatter.launch(di.scope, null, null, new CoroutineStateMachine(this, placeName, null, (byte) 15), 3);
                EventBatcher inboxStore = di.analytics;
                AbstractTurnFormatter.launch(inboxStore.scope, null, null, new InboxEventTask(inboxStore, "route.navigate", null, null), 3);
                // If NavigationScreen is not on top, the stack is popped to root and a new one is
                // pushed only when the root is not already one, which avoids a duplicate.
                if (!(screenManager().getTop() instanceof NavigationScreen)) {
                    screenManager().popToRoot();
                    if (!(screenManager().getTop() instanceof NavigationScreen)) {
                        screenManager().push(new NavigationScreen(launchContext));
                    }
                }
            }
        }
    }

    // The screen's companion object; its one function is the static toValidLatLng above.
    static final class RoutePreviewScreenCompanion {
    }

    // What the screen shows: loading, an error of one kind, or the routes found to the place.
    public interface ScreenState {
    }

    public static final class LoadingState implements ScreenState {
        /**
         * A single shared instance, so the loading state is recognised with instanceof.
         */
        public static final LoadingState INSTANCE = new LoadingState();

        private LoadingState() {
        }
    }

    // The order matters: onGetTemplate picks the error text by ordinal.
    public enum ErrorKind {
        NETWORK, NOT_FOUND, NO_LOCATION, FAILED, TOO_FAR, OTHER
    }

    public static final class ErrorState implements ScreenState {
        public final ErrorKind kind;

        public ErrorState(ErrorKind kind) {
            this.kind = kind;
        }
    }

    // routes in the order offered, origin the start they were planned from (null when unknown), params
    // whether they were planned offline (CoroutineTask), passed on when navigation starts.
    public static final class RoutesState implements ScreenState {
        public final List routes;
        public final LatLng2 origin;
        public final boolean params;

        public RoutesState(List routes, LatLng2 origin, boolean params) {
            this.routes = routes;
            this.origin = origin;
            this.params = params;
        }
    }
}

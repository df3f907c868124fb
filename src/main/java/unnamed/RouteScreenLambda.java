/*
 * Fills a lazy list for one of two screens, chosen by kind: 0 builds a review list, and any other
 * value builds the route planner. invoke receives a ListScope and adds keyed items one after
 * another, so the order of calls sets the on-screen order; each item wraps a content object in an
 * Arrangement2. The Object fields are shared slots whose real types depend on the constructor
 * used, and invoke casts them back on each call. Each call reads the current values of the state
 * holders again, so the items reflect the state at the moment the list is rebuilt.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import tm.takmyn.core.model.Maneuver;
import tm.takmyn.core.model.PlaceRef;
import tm.takmyn.core.model.Review;
import tm.takmyn.core.model.Route;
import tm.takmyn.core.model.RouteLeg;
import tm.takmyn.core.model.TransitPlace;
import tm.takmyn.core.model.TransitRoute;
import tm.takmyn.core.model.TransitSection;

public final class RouteScreenLambda implements Callback1 {
    /**
     * Set only by the constructors, to 0 for the review list and 1 for the route screen. invoke
     * treats any value other than 0 as the route screen.
     */
    public final byte kind;
    /**
     * Holds the user's own Review, which may be null, in kind 0, or the RouteState in kind 1.
     */
    public final Object subject;
    /**
     * Holds the reviews InstallFlag whose value is a ReviewList in kind 0, or the RouteViewModel
     * in kind 1.
     */
    public final Object model;
    public final ExtendedContext strings;
    /**
     * Holds a selection InstallFlag in kind 0, or the Set of expanded transit section indices in
     * kind 1.
     */
    public final Object selection;
    /**
     * Holds a toggle InstallFlag in kind 0, or the Callback1 given to each transit ride item in
     * kind 1.
     */
    public final Object toggle;
    public final StateFlowHolder historyState;
    public final StateFlowHolder favoritesState;
    public final NavBackStack navigator;
    /**
     * Holds a retry InstallFlag in kind 0, or the Action2 given to the failure item in kind 1.
     */
    public final Object retryAction;
    /**
     * Declared as a StateFlowHolder, but kind 0 casts it back to InstallFlag.
     */
    public final StateFlowHolder statusState;
    /**
     * Holds the Reviews route in kind 0, or the Action2 given to route actions and cards in kind
     * 1.
     */
    public final Object routeAction;
    /**
     * Holds the ReviewCache in kind 0, or the Android Context in kind 1.
     */
    public final Object hostContext;
    /**
     * Holds the MapSearchViewModel in kind 0, or the AppContainer used for the maneuver action and
     * stop taps in kind 1.
     */
    public final Object container;

    @Override
    public final Object invoke(Object arg) {
        byte kind = this.kind;
        UnitValue unitValue = UnitValue.INSTANCE;
        switch (kind) {
            case 0:
                {
                    // The slots are cast to the types the kind-0 constructor stored in them.
                    Review ownReview = (Review) subject;
                    InstallFlag reviewsState = (InstallFlag) model;
                    Reviews route = (Reviews) routeAction;
                    ReviewCache reviewCache = (ReviewCache) hostContext;
                    InstallFlag selectionFlag = (InstallFlag) selection;
                    MapSearchViewModel searchModel = (MapSearchViewModel) container;
                    InstallFlag toggleFlag = (InstallFlag) toggle;
                    InstallFlag retryFlag = (InstallFlag) retryAction;
                    InstallFlag statusFlag = (InstallFlag) this.statusState;
                    ListScope scope = (ListScope) arg;
                    scope.getClass();
                    // Items are added in this order: an optional offline notice; summary, write
                    // and sort; at most one of loading, error or empty; the own review if it is
                    // not yet loaded; the review rows; and an optional "more" item.
                    boolean offline = ((ReviewList) reviewsState.getValue()).offline;
                    ExtendedContext strings = this.strings;
                    if (offline) {
                        ReviewNoticeContent notice = new ReviewNoticeContent(strings, (byte) 24);
                        ListScope.item(scope, "offline", new Arrangement2(239577350, true, notice), 2);
                    }
                    ComposableSlot summary = new ComposableSlot(strings, reviewsState, (byte) 12);
                    ListScope.item(scope, "summary", new Arrangement2(-597604991, true, summary), 2);
                    StateFlowHolder history = this.historyState;
                    NavBackStack navigator = this.navigator;
                    ScreenContent write = new ScreenContent(history, navigator, strings, route, ownReview, (byte) 8);
                    ListScope.item(scope, "write", new Arrangement2(-124076886, true, write), 2);
                    ReviewSortContent sort = new ReviewSortContent(reviewCache, reviewsState, strings);
                    ListScope.item(scope, "sort", new Arrangement2(1058155849, true, sort), 2);
                    // Only the first matching status item is added. A still-loading list with no
                    // reviews shows "loading" even if an error is set, and "error" appears only
                    // once loading is over and the list is still empty.
                    if (((ReviewList) reviewsState.getValue()).loading && ((ReviewList) reviewsState.getValue()).reviews.isEmpty()) {
                        ListScope.item(scope, "loading", CoroutineUtil.loadingItem, 2);
                    } else if (((ReviewList) reviewsState.getValue()).error != null && ((ReviewList) reviewsState.getValue()).reviews.isEmpty()) {
                        ReviewSortContent errorContent = new ReviewSortContent(strings, reviewCache, reviewsState);
                        ListScope.item(scope, "error", new Arrangement2(-1710701888, true, errorContent), 2);
                    } else if (((ReviewList) reviewsState.getValue()).reviews.isEmpty() && ownReview == null) {
                        ReviewNoticeContent empty = new ReviewNoticeContent(strings, (byte) 25);
                        ListScope.item(scope, "empty", new Arrangement2(-200680063, true, empty), 2);
                    }
                    // The own review gets its own item only while it is not in the loaded list
                    listed: {
                        // Walks the loaded reviews comparing ids. A match clears ownReview, and
                        // running off the end exits the block with it still set. For example, own
                        // id 42 with loaded ids 7 and 42 matches on the second review and adds no
                        // extra item; an empty list skips the walk and keeps ownReview.
                        if (ownReview != null) {
                            List loaded = ((ReviewList) reviewsState.getValue()).reviews;
                            if (loaded == null || !loaded.isEmpty()) {
                                Iterator iterator = loaded.iterator();
                                do {
                                    if (!iterator.hasNext()) {
                                        break listed;
                                    }
                                } while (((Review) iterator.next()).id != ownReview.id);
                                ownReview = null;
                            }
                        } else {
                            ownReview = null;
                        }
                    }
                    if (ownReview != null) {
                        // The key is built by KeyStrings.prefixed from the review id and "mine-".
                        String key = KeyStrings.prefixed(ownReview.id, "mine-");
                        ScreenContent mine = new ScreenContent(ownReview, strings, navigator, route, selectionFlag, (byte) 9);
                        ListScope.item(scope, key, new Arrangement2(1249268463, true, mine), 2);
                    }
                    // All reviews are added in one batch: the count, a key function and a type
                    // function built over the same list, and one row content that receives the
                    // list along with every shared state holder and flag.
                    List reviews = ((ReviewList) reviewsState.getValue()).reviews;
                    RouteHistoryMapper mapper = new RouteHistoryMapper((byte) 5);
                    int size = reviews.size();
                    SwitchedFunction1 keys = new SwitchedFunction1(mapper, reviews, (byte) 8);
                    ListItemFunction types = new ListItemFunction(reviews, (byte) 21);
                    ReviewItemContent rows = new ReviewItemContent(reviews, strings, history, navigator, reviewCache, searchModel, route, favoritesState, reviewsState, toggleFlag, selectionFlag, retryFlag, statusFlag);
                    scope.items(size, keys, types, new Arrangement2(802480018, true, rows));
                    // "more" is added last, and only while the ReviewList reports hasMore.
                    if (((ReviewList) reviewsState.getValue()).hasMore) {
                        ListScope.item(scope, "more", CoroutineUtil.moreItem, 2);
                    }
                    return unitValue;
                }
            default:
                {
                    // The slots are cast to the types the kind-1 constructor stored in them.
                    RouteState state = (RouteState) subject;
                    RouteViewModel viewModel = (RouteViewModel) model;
                    Set expanded = (Set) selection;
                    Callback1 onToggle = (Callback1) toggle;
                    Action2 onRetry = (Action2) retryAction;
                    Action2 onRouteAction = (Action2) routeAction;
                    Context context = (Context) hostContext;
                    AppContainer appContainer = (AppContainer) container;
                    ListScope scope = (ListScope) arg;
                    scope.getClass();
                    RouteLoad status = state.status;
                    boolean detailed = state.detailed;
                    int selectedIndex = state.selectedIndex;
                    // The status decides the whole list: idle shows the start panel, loading a
                    // single header, failure a retry item, loaded routes either cards or one
                    // route's maneuvers, and a transit result either panels or one route's
                    // sections.
                    boolean idle = CommonUtils.areEqual(status, RouteIdle.INSTANCE);
                    ExtendedContext strings = this.strings;
                    NavBackStack navigator = this.navigator;
                    if (idle) {
                        // History and favorites are read from their holders on each call.
                        List history = (List) this.historyState.getValue();
                        StateFlowHolder favorites = favoritesState;
                        List homeCandidates = (List) favorites.getValue();
                        boolean hasHome;
                        // Searches the favorites for kind "home"; any match sets hasHome to true
                        // and leaves the block, while an exhausted or empty list falls through to
                        // false. For example, favorites whose kinds are only "work" give hasHome
                        // false and hasWork true.
                        homeCheck: {
                            noHome: {
                                if (homeCandidates == null || !homeCandidates.isEmpty()) {
                                    Iterator iterator = homeCandidates.iterator();
                                    do {
                                        if (!iterator.hasNext()) {
                                            break noHome;
                                        }
                                    } while (!CommonUtils.areEqual(((FavoriteEntity) iterator.next()).kind, "home"));
                                    hasHome = true;
                                    break homeCheck;
                                }
                            }
                            hasHome = false;
                        }
                        List workCandidates = (List) favorites.getValue();
                        boolean hasWork;
                        // The same search as above, this time for kind "work".
                        workCheck: {
                            noWork: {
                                if (workCandidates == null || !workCandidates.isEmpty()) {
                                    Iterator iterator = workCandidates.iterator();
                                    do {
                                        if (!iterator.hasNext()) {
                                            break noWork;
                                        }
                                    } while (!CommonUtils.areEqual(((FavoriteEntity) iterator.next()).kind, "work"));
                                    hasWork = true;
                                    break workCheck;
                                }
                            }
                            hasWork = false;
                        }
                        NavigatorAction navigatorAction = new NavigatorAction(navigator, (byte) 18);
                        RouteHeaderContent where = new RouteHeaderContent(strings, (byte) 21);
                        // Idle order: the "where" header, quick places (given hasHome and
                        // hasWork), the transit entry, then the history title and rows, which
                        // appear only when history is non-empty.
                        ListScope.item(scope, "where", new Arrangement2(980652843, true, where), 2);
                        QuickPlacesContent quick = new QuickPlacesContent(viewModel, hasHome, strings, hasWork);
                        ListScope.item(scope, "quick", new Arrangement2(462445780, true, quick), 2);
                        TransitEntryContent transit = new TransitEntryContent(strings, navigatorAction, (byte) 1);
                        ListScope.item(scope, "transit", new Arrangement2(-199143693, true, transit), 2);
                        if (!history.isEmpty()) {
                            RouteHeaderContent historyTitle = new RouteHeaderContent(strings, (byte) 22);
                            ListScope.item(scope, "h-title", new Arrangement2(1100119856, true, historyTitle), 2);
                            RouteHistoryMapper mapper = new RouteHistoryMapper((byte) 16);
                            int size = history.size();
                            SwitchedFunction1 keys = new SwitchedFunction1(mapper, history, (byte) 10);
                            ListItemFunction types = new ListItemFunction(history, (byte) 23);
                            HistoryItemContent rows = new HistoryItemContent(history, viewModel, strings, (byte) 5);
                            // History rows use the same batch pattern as the review rows, with a
                            // key function and a type function built over the history list.
                            scope.items(size, keys, types, new Arrangement2(802480018, true, rows));
                        }
                    } else if (CommonUtils.areEqual(status, RouteLoading.INSTANCE)) {
                        RouteHeaderContent loading = new RouteHeaderContent(strings, (byte) 14);
                        ListScope.item(scope, "loading", new Arrangement2(176873196, true, loading), 2);
                    } else {
                        boolean failed = status instanceof RoutePlanFailed;
                        StateFlowHolder statusFlow = this.statusState;
                        if (failed) {
                            // The failure item receives the status, the whole state, the view
                            // model, the retry action and the status flow.
                            ScreenContent failure = new ScreenContent(status, state, viewModel, onRetry, statusFlow, (byte) 11);
                            ListScope.item(scope, "failed", new Arrangement2(1378014539, true, failure), 2);
                        } else if (status instanceof RoutesLoaded) {
                            RoutesLoaded routesStatus = (RoutesLoaded) status;
                            boolean offline = routesStatus.offline;
                            List routes = routesStatus.routes;
                            // Out-of-range indexes fall back to the first route. For example,
                            // selectedIndex 3 with two routes uses route 0.
                            Route route = (Route) ListUtils.getOrNull(routes, selectedIndex);
                            if (route == null) {
                                route = (Route) ListUtils.first(routes);
                            }
                            RouteRepositoryDefaults companion = RouteRepositoryCompanion.Companion;
                            Iterable routeList = routes;
                            String mode = state.mode;
                            // getClass is a null check on the companion. Then navigable becomes
                            // false for modes "taxi" and "transit" and true for every other mode;
                            // it decides which actions and cards get navigation.
                            companion.getClass();
                            boolean navigable;
                            if (!mode.equals("taxi") && !mode.equals("transit")) {
                                navigable = true;
                            } else {
                                navigable = false;
                            }
                            // Detailed mode shows only the chosen route. Otherwise every route
                            // gets its own card.
                            if (detailed) {
                                DetailHeaderContent header = new DetailHeaderContent(strings, route, viewModel, (byte) 13);
                                ListScope.item(scope, "d-header", new Arrangement2(675277445, true, header), 2);
                                RouteActionsContent actions = new RouteActionsContent(navigable, onRouteAction, viewModel, context, strings, route);
                                ListScope.item(scope, "d-actions", new Arrangement2(1646036092, true, actions), 2);
                                if (offline) {
                                    RouteHeaderContent offlineNotice = new RouteHeaderContent(strings, (byte) 15);
                                    ListScope.item(scope, "d-offline", new Arrangement2(1092383648, true, offlineNotice), 2);
                                }
                                RouteHeaderContent title = new RouteHeaderContent(strings, (byte) 16);
                                ListScope.item(scope, "d-title", new Arrangement2(-1506583619, true, title), 2);
                                SwitchAction2 maneuverAction = new SwitchAction2(appContainer, (byte) 13);
                                route.getClass();
                                strings.getClass();
                                // The geometry is decoded into a point list, which is indexed by
                                // maneuver.begin for maneuvers that have no coordinates of their
                                // own.
                                List shape = LocaleStrings.decodePolyline(route.geometry);
                                ArrayList items = new ArrayList<>();
                                List legs = route.legs;
                                // Flattens all legs' maneuvers into a single list of ManeuverItem.
                                // Each counter check throws once an index wraps negative.
                                Iterator legIterator = legs.iterator();
                                int legIndex = 0;
                                while (legIterator.hasNext()) {
                                    Object nextLeg = legIterator.next();
                                    int nextLegIndex = legIndex + 1;
                                    if (legIndex < 0) {
                                        CollectionUtils.throwIndexOverflow();
                                        throw null;
                                    }
                                    RouteLeg leg = (RouteLeg) nextLeg;
                                    Iterator maneuverIterator = leg.maneuvers.iterator();
                                    int maneuverIndex = 0;
                                    while (maneuverIterator.hasNext()) {
                                        Object nextManeuver = maneuverIterator.next();
                                        int nextManeuverIndex = maneuverIndex + 1;
                                        if (maneuverIndex < 0) {
                                            CollectionUtils.throwIndexOverflow();
                                            throw null;
                                        }
                                        Maneuver maneuver = (Maneuver) nextManeuver;
                                        // Later legs skip their own "start" maneuver
                                        if (legIndex <= 0 || maneuverIndex != 0 || !CommonUtils.areEqual(maneuver.type, "start")) {
                                            Double latitude = maneuver.lat;
                                            Double longitude = maneuver.lon;
                                            LatLng2 point;
                                            // Coordinates are used only when both are present;
                                            // otherwise the point comes from the decoded shape,
                                            // and it is null when begin is out of range.
                                            if (latitude != null && longitude != null) {
                                                point = new LatLng2(latitude, longitude);
                                            } else {
                                                point = (LatLng2) ListUtils.getOrNull(shape, maneuver.begin);
                                            }
                                            // legEnd marks the last maneuver of each leg except
                                            // the final leg. With 3 legs, the last maneuvers of
                                            // legs 0 and 1 are marked.
                                            boolean legEnd = maneuverIndex == CollectionUtils.lastIndex(leg.maneuvers) && legIndex < legs.size() - 1;
                                            // Keys come from the original leg and maneuver
                                            // indexes, not from positions in items, so a skipped
                                            // start maneuver leaves a gap in the numbering.
                                            items.add(new ManeuverItem(KeyFormat.joinIndices(legIndex, maneuverIndex, "m-", "-"), maneuver, point, legEnd));
                                        }
                                        maneuverIndex = nextManeuverIndex;
                                    }
                                    legIndex = nextLegIndex;
                                }
                                int size = items.size();
                                ManeuverKeyFunction keys = new ManeuverKeyFunction(items, (byte) 3);
                                ManeuverRowContent rows = new ManeuverRowContent(items, maneuverAction, strings, (byte) 1);
                                ListScope.itemsWithKeys(scope, size, keys, new Arrangement2(775950490, true, rows));
                            } else {
                                if (offline) {
                                    RouteHeaderContent offlineNotice = new RouteHeaderContent(strings, (byte) 17);
                                    ListScope.item(scope, "offline", new Arrangement2(1262045225, true, offlineNotice), 2);
                                }
                                // One card per route, each given its index, the state and the
                                // route actions.
                                int index = 0;
                                for (Object next : routeList) {
                                    int nextIndex = index + 1;
                                    if (index < 0) {
                                        CollectionUtils.throwIndexOverflow();
                                        throw null;
                                    }
                                    Route candidate = (Route) next;
                                    // The index is part of the key, so routes with the same id
                                    // still get distinct keys: two routes with id x give "r-x-0"
                                    // and "r-x-1".
                                    String key = "r-" + candidate.id + "-" + index;
                                    TaxiEstimateFunction card = new TaxiEstimateFunction(state, candidate, status, index, viewModel, navigable, onRouteAction, context,
                                            strings, navigator, statusFlow);
                                    ListScope.item(scope, key, new Arrangement2(1922089930, true, card), 2);
                                    index = nextIndex;
                                }
                            }
                        } else if (status instanceof TransitResult) {
                            TransitResult transitStatus = (TransitResult) status;
                            boolean offline = transitStatus.offline;
                            List routes = transitStatus.routes;
                            // The chosen transit route uses the same fallback to the first route
                            // when selectedIndex is out of range.
                            TransitRoute route = (TransitRoute) ListUtils.getOrNull(routes, selectedIndex);
                            if (route == null) {
                                route = (TransitRoute) ListUtils.first(routes);
                            }
                            // The list view adds the offline notice and one panel per route, then
                            // returns early without building the detailed itinerary below.
                            if (!detailed) {
                                if (offline) {
                                    RouteHeaderContent offlineNotice = new RouteHeaderContent(strings, (byte) 13);
                                    ListScope.item(scope, "offline", new Arrangement2(-1831780728, true, offlineNotice), 2);
                                }
                                Iterator iterator = routes.iterator();
                                int index = 0;
                                while (iterator.hasNext()) {
                                    Object next = iterator.next();
                                    int nextIndex = index + 1;
                                    if (index < 0) {
                                        CollectionUtils.throwIndexOverflow();
                                        throw null;
                                    }
                                    TransitRoute candidate = (TransitRoute) next;
                                    // Keys pair routeId with the index, just as the route cards
                                    // do.
                                    String key = "t-" + candidate.routeId + "-" + index;
                                    RoutePanelFactory panel = new RoutePanelFactory(status, candidate, index, state, viewModel, context, strings);
                                    ListScope.item(scope, key, new Arrangement2(-519524274, true, panel), 2);
                                    index = nextIndex;
                                }
                                return unitValue;
                            }
                            // Detailed order: header, actions, optional offline notice, optional
                            // first-departure notice, start endpoint, the items for each section,
                            // and then the end endpoint.
                            DetailHeaderContent header = new DetailHeaderContent(strings, route, viewModel, (byte) 12);
                            ListScope.item(scope, "d-header", new Arrangement2(1876418788, true, header), 2);
                            TransitActionsContent actions = new TransitActionsContent(viewModel, context, strings, route, (byte) 11);
                            ListScope.item(scope, "d-actions", new Arrangement2(-1447789861, true, actions), 2);
                            if (offline) {
                                RouteHeaderContent offlineNotice = new RouteHeaderContent(strings, (byte) 12);
                                ListScope.item(scope, "d-offline", new Arrangement2(-2001442305, true, offlineNotice), 2);
                            }
                            String firstDeparture = TransitRouteUi.formatFirstDeparture(strings, route);
                            // A null departure text adds no notice item.
                            if (firstDeparture != null) {
                                NoticeContent notice = new NoticeContent(firstDeparture, (byte) 3);
                                ListScope.item(scope, "d-notice", new Arrangement2(-391513148, true, notice), 2);
                            }
                            List places = state.places;
                            // The start title is the first place's title, or the my-location label
                            // when that place is flagged; a null from either, or no places at all,
                            // falls back to the default start label.
                            PlaceRef origin = (PlaceRef) ListUtils.firstOrNull(places);
                            String startTitle;
                            if (origin != null) {
                                if (origin.isMyLocation) {
                                    startTitle = strings.myLocationLabel();
                                } else {
                                    startTitle = origin.title;
                                }
                                if (startTitle == null) {
                                    startTitle = strings.defaultStartLabel();
                                }
                            } else {
                                startTitle = strings.defaultStartLabel();
                            }
                            // The end title is the last place's title, or the default destination
                            // label. With a single place, that place serves as both origin and
                            // destination.
                            PlaceRef destination = (PlaceRef) ListUtils.lastOrNull(places);
                            String endTitle;
                            if (destination == null || (endTitle = destination.title) == null) {
                                endTitle = strings.defaultDestinationLabel();
                            }
                            NavigatorHandler navigatorHandler = new NavigatorHandler(navigator, (byte) 12);
                            OpenStopAction onStopTap = new OpenStopAction(navigator, appContainer);
                            // These getClass calls are null checks; they throw before any
                            // itinerary item is added.
                            startTitle.getClass();
                            endTitle.getClass();
                            expanded.getClass();
                            onToggle.getClass();
                            // defaultColor is the fallback when a section has no color, and it is
                            // also handed to the endpoints and alighting items. firstBoardColor
                            // goes to the start endpoint and to the first boarding item, and
                            // endColor to the alighting items and the end endpoint.
                            long defaultColor = CommonUtils.colorFromInt(-9079435);
                            long firstBoardColor = CommonUtils.colorFromLong(4281251954L);
                            long endColor = CommonUtils.colorFromLong(4293212469L);
                            TransitEndpointContent start = new TransitEndpointContent(firstBoardColor, route, defaultColor, startTitle);
                            ListScope.item(scope, "t-start", new Arrangement2(-1589452376, true, start), 2);
                            Iterator sectionIterator = route.sections.iterator();
                            int sectionIndex = 0;
                            while (sectionIterator.hasNext()) {
                                Object nextSection = sectionIterator.next();
                                int nextSectionIndex = sectionIndex + 1;
                                if (sectionIndex < 0) {
                                    CollectionUtils.throwIndexOverflow();
                                    throw null;
                                }
                                TransitSection section = (TransitSection) nextSection;
                                // A section's color comes from TopBarScope.sectionColor, falling
                                // back to defaultColor when that returns null.
                                ColorConstants color = TopBarScope.sectionColor(route, defaultColor, sectionIndex);
                                long sectionColor;
                                if (color != null) {
                                    sectionColor = color.value;
                                } else {
                                    sectionColor = defaultColor;
                                }
                                // A walking section becomes a single step item. Any other section
                                // becomes a boarding item, a ride item, its stops if expanded, and
                                // an alighting item.
                                if (section.isWalk()) {
                                    String walkKey = KeyFormat.wrapIndex("t-", sectionIndex, "-walk");
                                    TransitStepContent walk = new TransitStepContent(sectionColor, strings, section, (byte) 0);
                                    ListScope.item(scope, walkKey, new Arrangement2(20445192, true, walk), 2);
                                } else {
                                    // The boarding item also receives the previous section's
                                    // color. For the first section the lookup is made with index
                                    // -1, and a null result falls back to firstBoardColor.
                                    ColorConstants previous = TopBarScope.sectionColor(route, defaultColor, sectionIndex - 1);
                                    long previousColor = previous != null ? previous.value : firstBoardColor;
                                    String boardKey = KeyFormat.wrapIndex("t-", sectionIndex, "-board");
                                    BoardingContent board = new BoardingContent(previousColor, sectionColor, sectionIndex, section, route, onStopTap, strings);
                                    ListScope.item(scope, boardKey, new Arrangement2(259237279, true, board), 2);
                                    String rideKey = KeyStrings.appendIndexed(new StringBuilder("t-"), sectionIndex, "-ride");
                                    TransitSectionContent ride = new TransitSectionContent(sectionColor, section, onToggle, sectionIndex, navigatorHandler, strings, expanded);
                                    ListScope.item(scope, rideKey, new Arrangement2(390468232, true, ride), 2);
                                    // Stops are listed only for sections whose index is in the
                                    // expanded set. The int is boxed to an Integer for the lookup.
                                    if (expanded.contains(sectionIndex)) {
                                        Iterator stopIterator = section.stops.iterator();
                                        int stopIndex = 0;
                                        while (stopIterator.hasNext()) {
                                            Object nextStop = stopIterator.next();
                                            int nextStopIndex = stopIndex + 1;
                                            if (stopIndex < 0) {
                                                CollectionUtils.throwIndexOverflow();
                                                throw null;
                                            }
                                            TransitPlace place = (TransitPlace) nextStop;
                                            // Stop keys combine the section index and the stop
                                            // index, so stops in different sections never clash.
                                            String stopKey = KeyFormat.joinIndices(sectionIndex, stopIndex, "t-", "-stop-");
                                            TransitStepContent stop = new TransitStepContent(sectionColor, onStopTap, place, (byte) 1);
                                            ListScope.item(scope, stopKey, new Arrangement2(1141109409, true, stop), 2);
                                            stopIndex = nextStopIndex;
                                        }
                                    }
                                    String alightKey = KeyFormat.wrapIndex("t-", sectionIndex, "-alight");
                                    AlightingContent alight = new AlightingContent(sectionColor, sectionIndex, endColor, section, route, defaultColor, onStopTap, strings);
                                    ListScope.item(scope, alightKey, new Arrangement2(-1266640025, true, alight), 2);
                                }
                                sectionIndex = nextSectionIndex;
                            }
                            // The end endpoint is always the last item of the detailed transit
                            // list.
                            TransitEndpointContent end = new TransitEndpointContent(route, defaultColor, endColor, endTitle);
                            ListScope.item(scope, "t-end", new Arrangement2(217675217, true, end), 2);
                        } else {
                            // Any other status is treated as impossible.
                            AssertionsKt.unreachable();
                            unitValue = null;
                        }
                    }
                    return unitValue;
                }
        }
    }

    /**
     * Builds the route screen (kind 1). The expanded sections go into selection, the section
     * toggle into toggle, onRetry into retryAction, onRouteAction into routeAction, the context
     * into hostContext and the AppContainer into container.
     */
    public RouteScreenLambda(RouteState state, RouteViewModel viewModel, ExtendedContext strings, Set expandedSections, Callback1 onSectionToggle, StateFlowHolder historyState, StateFlowHolder favoritesState, NavBackStack navigator, Action2 onRetry, StateFlowHolder statusState, Action2 onRouteAction, Context context, AppContainer appContainer) {
        this.kind = (byte) 1;
        this.subject = state;
        this.model = viewModel;
        this.strings = strings;
        this.selection = expandedSections;
        this.toggle = onSectionToggle;
        this.historyState = historyState;
        this.favoritesState = favoritesState;
        this.navigator = navigator;
        this.retryAction = onRetry;
        this.statusState = statusState;
        this.routeAction = onRouteAction;
        this.hostContext = context;
        this.container = appContainer;
    }

    /**
     * Builds the review list (kind 0). The reviews flag goes into model, the route into
     * routeAction, the cache into hostContext, the search model into container, and the selection,
     * toggle, retry and status flags into their matching slots.
     */
    public RouteScreenLambda(Review review, InstallFlag reviewsState, ExtendedContext strings, StateFlowHolder historyState, NavBackStack navigator, Reviews route, ReviewCache reviewCache, InstallFlag selectionFlag, MapSearchViewModel searchModel, StateFlowHolder favoritesState, InstallFlag toggleFlag, InstallFlag retryFlag, InstallFlag statusFlag) {
        this.kind = (byte) 0;
        this.subject = review;
        this.model = reviewsState;
        this.strings = strings;
        this.historyState = historyState;
        this.navigator = navigator;
        this.routeAction = route;
        this.hostContext = reviewCache;
        this.selection = selectionFlag;
        this.container = searchModel;
        this.favoritesState = favoritesState;
        this.toggle = toggleFlag;
        this.retryAction = retryFlag;
        this.statusState = statusFlag;
    }
}

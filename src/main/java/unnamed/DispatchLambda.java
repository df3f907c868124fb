/*
 * Holds up to five captured values and a case index, and e runs the body that the index selects.
 * The bodies build lazy-list content for route lists, route filters, route details, stop details
 * and a search sort row. Others read one cursor row into a list, start auth or review tasks, or
 * submit a search. One attaches a MapView to lifecycle, screen and memory events. Each constructor
 * fixes which argument goes into which slot, so a case reads the right values only if it was built
 * with the constructor whose order matches its casts. Every case returns te5.a except the map
 * case, which returns a MapLifecycleDisposer holding everything it registered.
 */
package unnamed;

import android.content.Context;
import android.content.IntentFilter;
import android.graphics.Paint;
import android.os.PowerManager;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import org.maplibre.android.maps.MapView;

import tm.takmyn.core.model.Review;
import tm.takmyn.core.model.ScheduleWindow;
import tm.takmyn.core.model.StopDetails;
import tm.takmyn.core.model.StopRoute;
import tm.takmyn.core.model.TransitRouteDetails;
import tm.takmyn.core.model.TransitVariant;
import tm.takmyn.core.model.VariantStop;

/**
 * Instances never change after construction, and one e call runs exactly one case. Any caseIndex
 * without its own case, such as 0, 1, 2, 5 or 11, falls into the default stop-details body.
 */
public final class DispatchLambda implements ik1 {

    /**
     * e reads this once to choose the case. The first constructor always stores 8; the other
     * constructors take it from the caller.
     */
    public final byte caseIndex;

    // Fields are reused across lambda variants but remain typed as Object.
    public final Object slotK;
    public final Object slotG;
    public final Object slotH;
    public final Object slotI;
    public final Object slotJ;

    public DispatchLambda(
            InstallFlag state,
            DisposableHandle handle,
            RubricHolder holder,
            cy2 controller,
            AppContainer options) {
        this.caseIndex = 8;
        this.slotK = state;
        this.slotG = handle;
        this.slotH = holder;
        this.slotI = controller;
        this.slotJ = options;
    }

    public DispatchLambda(
            Object first,
            cu2 state,
            Object second,
            Object third,
            Object fourth,
            byte caseIndex) {
        this.caseIndex = caseIndex;
        this.slotG = first;
        this.slotK = state;
        this.slotH = second;
        this.slotI = third;
        this.slotJ = fourth;
    }

    // The same slots as the form above, for a state typed InstallFlag (the results' filter row's sort menu flag, case 9).
    public DispatchLambda(Object first, InstallFlag state, Object second, Object third, Object fourth, byte caseIndex) {
        this(first, (cu2) state, second, third, fourth, caseIndex);
    }

    /**
     * Stores the cu2 in K with the others in G, H, I, J order. This matches case 7 (cache, review,
     * channel, callback, clock) and case 10 (owner, context, readiness, mapView, controller).
     */
    public DispatchLambda(
            Object first,
            Object second,
            cu2 state,
            Object third,
            Object fourth,
            byte caseIndex) {
        this.caseIndex = caseIndex;
        this.slotG = first;
        this.slotH = second;
        this.slotK = state;
        this.slotI = third;
        this.slotJ = fourth;
    }

    /**
     * Purely positional: G, H, I, J, then K. Cases 3, 4, 12 and 13 read their slots in this order.
     */
    public DispatchLambda(
            Object first,
            Object second,
            Object third,
            Object fourth,
            Object fifth,
            byte caseIndex) {
        this.caseIndex = caseIndex;
        this.slotG = first;
        this.slotH = second;
        this.slotI = third;
        this.slotJ = fourth;
        this.slotK = fifth;
    }

    @Override
    public final Object e(Object arg) {
        byte caseIndex = this.caseIndex;
        // The value returned by every case except 10.
        te5 unit = te5.a;
        Object slotJ = this.slotJ;
        Object slotI = this.slotI;
        Object slotH = this.slotH;
        Object slotK = this.slotK;
        Object slotG = this.slotG;

        // Each case index selects one of the merged lambda bodies.
        switch (caseIndex) {
            // Emits a header entry, one entry per list row, then a trailing entry. Both single
            // entries pass a null key, so only the rows are keyed.
            case 3: {
                List list = (List) slotG;
                Clock3 clock3 = (Clock3) slotH;
                Long duration = (Long) slotI;
                ik1 action = (ik1) slotJ;
                gk1 clock = (gk1) slotK;
                ua2 scope = (ua2) arg;

                // The size is taken before the row callbacks are built, so the count passed to
                // scope.S is the list's size when this case runs.
                int size = list.size();
                ComposableScreenLambda screenInvoker = new ComposableScreenLambda(clock3, duration, action, (byte) 4);
                ua2.R(scope, null, new ra0(-1487336669, true, screenInvoker), 3);

                MultiCaseMapper mapCallback = new MultiCaseMapper((byte) 12);
                MultiCaseFunction indexFn = new MultiCaseFunction(mapCallback, list, (byte) 10);
                // Same shape as case 9's content-type lambda: TouchTool kind 5 reads row i and gives null.
                TouchTool itemHelper = new TouchTool(list, (byte) 5);
                ListRenderer renderer = new ListRenderer(list, duration, action, (byte) 1);
                scope.S(size, indexFn, itemHelper, new ra0(802480018, true, renderer));

                // The trailing entry gets clock3 and the gk1 from slotK. It is emitted even when
                // the list is empty, so header and trailer always appear.
                ContentLambda6 idleLambda = new ContentLambda6(clock3, clock, (byte) 0);
                ua2.R(scope, null, new ra0(-1196185332, true, idleLambda), 3);
                return unit;
            }

            case 4: {
                HashSet set = (HashSet) slotG;
                Language language = (Language) slotH;
                DirectoryDatabase database = (DirectoryDatabase) slotI;
                ArrayList list = (ArrayList) slotJ;
                tv3 counter = (tv3) slotK;

                CursorReader reader = (CursorReader) arg;
                // getClass() on a null arg throws NullPointerException, so a null reader fails
                // here before any column is read.
                reader.getClass();
                // A null value in column 15 is passed on as "", so readRecordFromCursor never
                // receives a null string for it.
                String value = reader.getStringOrNull(15);
                GeoCandidate result = AppHelpers.readRecordFromCursor(
                        set,
                        language,
                        database,
                        reader,
                        value != null ? value : "",
                        null,
                        false);
                // A null result is skipped. A non-null one is added to the list and bumps
                // counter.f, so after a full scan counter.f has grown by the number of added
                // records (three kept rows add 3).
                if (result != null) {
                    list.add(result);
                    counter.f++;
                }
                return unit;
            }

            case 6: {
                gi0 scope = (gi0) slotG;
                cu2 source = (cu2) slotK;
                AuthRepository repo = (AuthRepository) slotH;
                FriendCallback friendCallback = (FriendCallback) slotI;
                Clock3 clock3 = (Clock3) slotJ;
                String phone = (String) arg;

                // The flag is set to FALSE before the task is launched, so it already reads false
                // while the task runs.
                source.setValue(Boolean.FALSE);
                b14.x(scope, null, null,
                        new TaskContinuation2(repo, phone, friendCallback, clock3, null, (byte) 25), 3);
                return unit;
            }

            case 7: {
                ReviewCache cache = (ReviewCache) slotG;
                Review review = (Review) slotH;
                cu2 channel = (cu2) slotK;
                FriendCallback callback = (FriendCallback) slotI;
                Clock3 clock3 = (Clock3) slotJ;
                String input = (String) arg;

                // The channel is cleared before the review task starts, so anything watching it
                // sees null until the task sets a new value.
                channel.setValue(null);
                // ReviewFlow of kind 28 wraps the callback, clock3 and the same input, and then
                // rides inside the TaskContinuation2 next to the cache and review.
                ReviewFlow reviewFlow = new ReviewFlow(callback, clock3, input, (byte) 28);
                b14.x(
                        fj5.a(cache),
                        null, null,
                        new TaskContinuation2(cache, review, input, reviewFlow, null, (byte) 28),
                        3);
                return unit;
            }

            case 8: {
                InstallFlag channel = (InstallFlag) slotK;
                DisposableHandle handle = (DisposableHandle) slotG;
                RubricHolder holder = (RubricHolder) slotH;
                cy2 backStack = (cy2) slotI;
                AppContainer appContainer = (AppContainer) slotJ;

                // The KeyboardActionScope argument is only null-checked. The search text comes
                // from the channel.
                androidx.compose.foundation.text.KeyboardActionScope searchCache = (androidx.compose.foundation.text.KeyboardActionScope) arg;
                searchCache.getClass();
                // The channel's current value must be a TextFieldValue, and cy2 must be a
                // NavBackStack, or these casts throw ClassCastException. Only the text is
                // submitted; the selection is dropped.
                holder.submitSearch(handle, (NavBackStack) backStack, ((androidx.compose.ui.text.input.TextFieldValue) channel.getValue()).getText());
                return unit;
            }

            case 9: {
                SearchUiState state = (SearchUiState) slotG;
                cu2 flow = (cu2) slotK;
                Clock3 scope = (Clock3) slotH;
                ik1 onResult = (ik1) slotI;
                ik1 handler = (ik1) slotJ;
                ua2 composer = (ua2) arg;

                // A fixed "sort" entry comes first, followed by one entry per SearchFilter value.
                SortComposable sortComp = new SortComposable(state, flow, scope, onResult);
                ua2.R(composer, "sort", new ra0(238687996, true, sortComp), 2);

                ListBuilder builder = new ListBuilder((byte) 14);
                // The sort tabs: TabType's entries, TabType being SearchFilter.
                List sortValues = java.util.Arrays.asList(SearchFilter.values());
                int totalItems = sortValues.size();
                SwitchedFunction1 keyLookup = new SwitchedFunction1(builder, sortValues, (byte) 16);
                TouchTool touchLambda = new TouchTool(sortValues, (byte) 5);
                LazyListItemRenderer renderer = new LazyListItemRenderer(sortValues, state, handler, scope, (byte) 11);
                // LazyListItemRenderer kind 11 gets the values together with the UI state, the
                // handler from slotJ and the clock, so each row can read the state and call the
                // handler.
                composer.S(totalItems, keyLookup, touchLambda, new ra0(802480018, true, renderer));
                return unit;
            }

            case 10: {
                androidx.lifecycle.LifecycleOwner owner = (androidx.lifecycle.LifecycleOwner) slotG;
                Context context = (Context) slotH;
                cu2 readiness = (cu2) slotK;
                MapView mapView = (MapView) slotI;
                ItemStorage mapController = (ItemStorage) slotJ;
                // The scope is only null-checked; cleanup is returned as the MapLifecycleDisposer
                // below.
                androidx.compose.runtime.DisposableEffectScope callback = (androidx.compose.runtime.DisposableEffectScope) arg;
                callback.getClass();

                // These holders, the lifecycle box and the MapView are shared with the observer,
                // receiver, low-memory callbacks, map-ready callback and disposer, so each of them
                // sees what the others set.
                FlagHolder2 isReady = new FlagHolder2();
                FlagHolder2 locationSet = new FlagHolder2();
                FlagHolder2 callbackReady = new FlagHolder2();
                Box lifecycleBox = new Box();
                // The box starts at the current lifecycle state, before the observer is added.
                lifecycleBox.element = owner.getLifecycle().getCurrentState();

                Object service = context.getSystemService("power");
                PowerManager powerManager = service instanceof PowerManager ? (PowerManager) service : null;

                FlagHolder2 interactiveFlag = new FlagHolder2();
                // Screen-on is assumed unless a PowerManager exists and reports non-interactive.
                // No PowerManager gives true; a screen that is off gives false.
                boolean interactive = !(powerManager != null && !powerManager.isInteractive());
                interactiveFlag.enabled = interactive;
                // The readiness state starts with the same value as interactiveFlag. The receiver
                // is given readiness, so later screen events can update it.
                readiness.setValue(interactive);

                MapLifecycleObserver observer = new MapLifecycleObserver(
                        callbackReady,
                        interactiveFlag,
                        isReady,
                        locationSet,
                        lifecycleBox,
                        mapView);
                owner.getLifecycle().addObserver(observer);
                // Called once right away with the same holders the observer got, so the view is
                // set up from the current state without waiting for a lifecycle event.
                MapVisibility.update(callbackReady, interactiveFlag, isReady, locationSet, lifecycleBox, mapView);

                ScreenStateReceiver screenReceiver = new ScreenStateReceiver(
                        callbackReady,
                        interactiveFlag,
                        readiness,
                        lifecycleBox,
                        mapView,
                        isReady,
                        locationSet);

                // The receiver is registered only for screen off and screen on.
                IntentFilter filter = new IntentFilter();
                filter.addAction("android.intent.action.SCREEN_OFF");
                filter.addAction("android.intent.action.SCREEN_ON");

                boolean registered;
                // Registration uses the application context. If it throws, the error is wrapped in
                // qy3 and registered ends up false; the disposer receives this flag.
                try {
                    m8.u(
                            context.getApplicationContext(),
                            screenReceiver,
                            filter,
                            4);
                    registered = true;
                } catch (Throwable ex) {
                    Object error = new qy3(ex);
                    registered = (error instanceof qy3) ? false : true;
                }

                LowMemoryCallbacks callbacks = new LowMemoryCallbacks(callbackReady, mapView);
                context.getApplicationContext().registerComponentCallbacks(callbacks);
                // The map-ready callback shares callbackReady with the other listeners and gets
                // the ItemStorage controller along with the view.
                mapView.getMapAsync(new MapReadyCallback(callbackReady, mapController, mapView));

                // The disposer gets every registered object plus the registration flag, the owner
                // and both contexts' source, so it can detach what was attached above.
                return new MapLifecycleDisposer(
                        callbackReady,
                        owner,
                        observer,
                        registered,
                        callback,
                        context,
                        callbacks,
                        mapController,
                        mapView,
                        locationSet,
                        isReady,
                        screenReceiver);
            }

            case 12: {
                ds4 stateA = (ds4) slotG;
                Clock3 host = (Clock3) slotH;
                RouteStateHolder stateHolder = (RouteStateHolder) slotI;
                ds4 stateB = (ds4) slotJ;
                cy2 backStack = (cy2) slotK;
                ua2 composer = (ua2) arg;

                // Each read calls stateA.getValue() again. The same value is assumed for every
                // read during this pass.
                AuthError error = ((LoadState) stateA.getValue()).error;
                boolean loading = ((LoadState) stateA.getValue()).loading;
                boolean hasContent = !((LoadState) stateA.getValue()).items.isEmpty();

                // Branches are checked in order. Loading with no items shows only the loading
                // entry. An error with no items shows only the error entry. Anything else, such as
                // loading=true with three items, falls through to the content branch.
                if (loading && !hasContent) {
                    ua2.R(composer, "loading", RouteComposables2.loadingItem, 2);
                } else if (error != null && !hasContent) {
                    ComposableScreenLambda errorLambda = new ComposableScreenLambda(error, host, stateHolder, (byte) 14);
                    ua2.R(composer, "error", new ra0(944793923, true, errorLambda), 2);
                } else {
                    // offline and cached share the key "offline". The else-if keeps at most one of
                    // them in the list, so the key is never used twice.
                    if (((LoadState) stateA.getValue()).offline) {
                        ItemCallback cache = new ItemCallback(host, (byte) 6);
                        ua2.R(composer, "offline", new ra0(-2132490562, true, cache), 2);
                    } else if (((LoadState) stateA.getValue()).cached) {
                        ItemCallback warning = new ItemCallback(host, (byte) 7);
                        ua2.R(composer, "offline", new ra0(-1846643225, true, warning), 2);
                    }
                    // hasContent is taken from stateA's items, but the rows and this "empty" entry
                    // come from stateB's list. The rows are emitted after it even when size is 0.
                    if (((List<?>) stateB.getValue()).isEmpty()) {
                        ItemCallback retry = new ItemCallback(host, (byte) 8);
                        ua2.R(composer, "empty", new ra0(1009905077, true, retry), 2);
                    }
                    List<?> value = (List<?>) stateB.getValue();
                    RouteLayerFactory keyer = new RouteLayerFactory((byte) 5);
                    int size = value.size();
                    SwitchedFunction1 switched = new SwitchedFunction1(keyer, value, (byte) 19);
                    ContentTypeFunction listener = new ContentTypeFunction(value, (byte) 2);
                    ListRenderer renderer = new ListRenderer(value, stateB, backStack, (byte) 6);
                    composer.S(size, switched, listener, new ra0(2039820996, true, renderer));
                }
                return unit;
            }

            case 13: {
                RouteStateHolder stateHolder = (RouteStateHolder) slotG;
                ds4 stateA = (ds4) slotH;
                Clock3 host = (Clock3) slotI;
                ds4 stateB = (ds4) slotJ;
                ds4 stateC = (ds4) slotK;
                ua2 composer = (ua2) arg;

                // The "all" entry comes first, then one row per option, then "running". Both
                // FilterCallbacks get the holder and clock, with stateA for "all" and stateC for
                // "running".
                FilterCallback first = new FilterCallback(stateHolder, stateA, host, (byte) 0);
                ua2.R(composer, "all", new ra0(-603639607, true, first), 2);

                List<?> data = (List<?>) stateB.getValue();
                // The rows are option strings (LazyListItemRenderer kind 13 reads items.get(i) as String): each is its own key.
                ProjectionSelector keyer = new ProjectionSelector((byte) 18);
                int size = data.size();
                // items(data, key = keyer): SwitchedFunction1's Function1-on-row kinds (16/17/20/24/25) share this body.
                SwitchedFunction1 listener = new SwitchedFunction1(keyer, data, (byte) 17);
                ContentTypeFunction renderListener = new ContentTypeFunction(data, (byte) 1);
                // Kind 13 gets stateA as well as the holder, so every option row is built against
                // the same state as the "all" entry.
                LazyListItemRenderer renderer = new LazyListItemRenderer(data, stateHolder, stateA, host, (byte) 13);
                composer.S(size, listener, renderListener, new ra0(802480018, true, renderer));

                FilterCallback second = new FilterCallback(stateHolder, stateC, host, (byte) 1);
                ua2.R(composer, "running", new ra0(-809664078, true, second), 2);
                return unit;
            }

            case 14: {
                TransitRouteDetails details = (TransitRouteDetails) slotG;
                ds4 detailsFlow = (cu2) slotK;
                Clock3 host = (Clock3) slotH;
                RouteDetailsViewModel state = (RouteDetailsViewModel) slotI;
                cy2 backStack = (cy2) slotJ;
                ua2 composer = (ua2) arg;

                AuthError error = ((RouteDetailsState) detailsFlow.getValue()).error;
                boolean loading = ((RouteDetailsState) detailsFlow.getValue()).loading;
                // With details present, the content shows even while loading. With details null,
                // the loading entry shows only while loading; otherwise the error entry shows.
                if (loading && details == null) {
                    ua2.R(composer, "loading", ActionUtils.loadingItem, 2);
                } else if (details != null) {
                    if (((RouteDetailsState) detailsFlow.getValue()).offline) {
                        ItemCallback offline = new ItemCallback(host, (byte) 10);
                        ua2.R(composer, "offline", new ra0(-1840007781, true, offline), 2);
                    } else if (((RouteDetailsState) detailsFlow.getValue()).cached) {
                        ItemCallback cached = new ItemCallback(host, (byte) 11);
                        ua2.R(composer, "offline", new ra0(1212828114, true, cached), 2);
                    }

                    kotlinx.serialization.json.JsonElement scheduleJson = details.schedule;
                    List windows = null;
                    if (scheduleJson != null) {
                        Object decoded;
                        // A schedule that fails to decode is caught, wrapped in qy3 and turned
                        // into null, so it is handled like a missing schedule and d01.f is
                        // iterated instead.
                        try {
                            decoded = (List) xh.a.a(
                                    bp5.G(ScheduleWindow.Companion.serializer()),
                                    scheduleJson);
                        } catch (Throwable t) {
                            decoded = new qy3(t);
                        }
                        windows = (List) (decoded instanceof qy3 ? null : decoded);
                    }
                    Iterable schedule = windows != null ? windows : d01.f;
                    List<ScheduleWindow> visible = new ArrayList<>();
                    for (Object item : schedule) {
                        // Only windows with headwayMin above zero are kept. Windows with headways
                        // 0 and 10 leave one.
                        if (((ScheduleWindow) item).headwayMin > 0.0) {
                            visible.add((ScheduleWindow) item);
                        }
                    }
                    String timeRange = details.scheduleText;
                    boolean hasSchedule = timeRange != null && !nt4.X(timeRange);
                    // The schedule title and body appear when scheduleText passes the nt4.X test,
                    // when a positive-headway window remains, or when fare is above zero. A null
                    // scheduleText with no kept windows shows them only for a fare such as 1.5,
                    // not 0 or null.
                    if (!(!hasSchedule && visible.isEmpty()) || details.fare != null && details.fare > 0.0) {
                        ItemCallback intro = new ItemCallback(host, (byte) 9);
                        ua2.R(composer, "schedule-title", new ra0(161290052, true, intro), 2);
                        ScheduleComposable scheduleComposable = new ScheduleComposable(details, visible, host, (byte) 0);
                        ua2.R(composer, "schedule", new ra0(1249140909, true, scheduleComposable), 2);
                    }

                    // The stop section appears only when the state has a selected variant.
                    // Otherwise nothing follows the schedule.
                    TransitVariant variant = ((RouteDetailsState) detailsFlow.getValue()).selectedVariant();
                    if (variant != null) {
                        List<VariantStop> stops = variant.stops;
                        ContentLambda6 intro = new ContentLambda6(host, variant, (byte) 16);
                        ua2.R(composer, "stops-title", new ra0(-2014626269, true, intro), 2);
                        // The tint comes from the route's color and kind and is shared by every
                        // stop row.
                        long tint = l12.d(RouteColors.resolve(details.color, details.kind));
                        VariantStop head = (VariantStop) n70.b0(stops);
                        // The distance comes from the stop that n70.b0 returns from stops. It is
                        // 0.0 when that stop or its offsetMeters is null, and it is passed to
                        // every row with the tint.
                        double headDistance = head != null && head.offsetMeters != null ? (double) head.offsetMeters : 0.0;
                        RouteLayerFactory keyer = new RouteLayerFactory((byte) 6);
                        int size = stops.size();
                        SwitchedFunction1 switched = new SwitchedFunction1(keyer, stops, (byte) 21);
                        ContentTypeFunction listener = new ContentTypeFunction(stops, (byte) 4);
                        StopListRenderer renderer = new StopListRenderer(stops, variant, tint, backStack, headDistance);
                        composer.S(size, switched, listener, new ra0(2039820996, true, renderer));
                    }
                } else {
                    ComposableScreenLambda errorLambda = new ComposableScreenLambda(error, host, state, (byte) 15);
                    ua2.R(composer, "error", new ra0(1760119030, true, errorLambda), 2);
                }
                return unit;
            }

            default: {
                StopDetails details = (StopDetails) slotG;
                cu2 state = (cu2) slotK;
                Clock3 host = (Clock3) slotH;
                StopDetailsViewModel viewModel = (StopDetailsViewModel) slotI;
                cy2 backStack = (cy2) slotJ;
                ua2 composer = (ua2) arg;

                AuthError error = ((TransitStopState) state.getValue()).error;
                boolean loading = ((TransitStopState) state.getValue()).loading;
                // Same order as case 14: loading with no details shows the loading entry, no
                // details shows the error entry, and details show the content even while loading.
                if (loading && details == null) {
                    ua2.R(composer, "loading", ActionUtils.loadingItem, 2);
                } else if (details == null) {
                    ComposableScreenLambda errorLambda = new ComposableScreenLambda(error, host, viewModel, (byte) 16);
                    ua2.R(composer, "error", new ra0(-427276249, true, errorLambda), 2);
                } else {
                    if (((TransitStopState) state.getValue()).offline) {
                        // Unlike the other cases, the offline banner here also gets the state, and
                        // a cached flag adds nothing.
                        ComposableChildLambda offline = new ComposableChildLambda(host, state, (byte) 13);
                        ua2.R(composer, "offline", new ra0(790406562, true, offline), 2);
                    }
                    ItemCallback title = new ItemCallback(host, (byte) 14);
                    ua2.R(composer, "title", new ra0(-1876089913, true, title), 2);

                    List<StopRoute> routes = details.routes;
                    SortComparator comparator = new SortComparator((byte) 21);
                    ModeComparator modeComparator = new ModeComparator(comparator, (byte) 13);
                    List allowed = TransitComposables.allowed;
                    BaseRouteFilter filter = new BaseRouteFilter((byte) 8);
                    // The routes are passed through n70.t0 with a SortedRouteFilter that combines
                    // the mode comparator, built over SortComparator kind 21, and BaseRouteFilter
                    // kind 8. Only what comes out is listed.
                    SortedRouteFilter sorted = new SortedRouteFilter(modeComparator, filter, (byte) 2);
                    List filtered = n70.t0(routes, sorted);

                    // When no route remains, a "none" entry is emitted; the keyed rows after it
                    // then have size 0.
                    if (filtered.isEmpty()) {
                        ItemCallback none = new ItemCallback(host, (byte) 12);
                        ua2.R(composer, "none", new ra0(-362165095, true, none), 2);
                    }
                    RouteLayerFactory keyer = new RouteLayerFactory((byte) 7);
                    int size = filtered.size();
                    SwitchedFunction1 switched = new SwitchedFunction1(keyer, filtered, (byte) 22);
                    ContentTypeFunction listener = new ContentTypeFunction(filtered, (byte) 5);
                    // ListRenderer kind 7 gets the filtered list in both of its first two slots.
                    ListRenderer renderer = new ListRenderer(filtered, filtered, backStack, (byte) 7);
                    composer.S(size, switched, listener, new ra0(2039820996, true, renderer));

                    if (!filtered.isEmpty()) {
                        // At most one "note" entry is emitted: the loop stops at the first route
                        // with a non-empty nextMin. If no route has one, no note appears.
                        for (Object route : filtered) {
                            if (!((StopRoute) route).nextMin.isEmpty()) {
                                ItemCallback notes = new ItemCallback(host, (byte) 13);
                                ua2.R(composer, "note", new ra0(-239261158, true, notes), 2);
                                break;
                            }
                        }
                    }
                }
                return unit;
            }
        }
    }
}

package unnamed;

import java.util.ArrayList;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import kotlinx.coroutines.CoroutineExceptionHandler;

import tm.takmyn.TakmynApp;
import tm.takmyn.core.net.hosts.HostsRepository;
import tm.takmyn.data.DataRepository;
import tm.takmyn.data.RouteHistoryCache;
import tm.takmyn.data.db.AppDatabase;
import tm.takmyn.update.ApkUpdater;

/**
 * Builds the application's shared components. Field order matters because later constructors
 * receive earlier fields.
 */
public final class AppContainer {
    public final TakmynApp app;
    public final ug0 scope;
    public final SessionSettings repository;
    // The session settings under the name most readers use (settings.current()).
    public final SessionSettings settings;
    public final HostProvider hostRegistry;
    public final HostsRepository httpClient;
    public final u33 cache;
    // Bitmaps kept by key (BackgroundTaskCoroutine kind 1 puts friend avatars).
    public final java.util.Map<String, android.graphics.Bitmap> bitmapCache = new java.util.concurrent.ConcurrentHashMap<>();
    public final TakmynApiService cacheStore;
    public final TakmynApiService api;
    public final cw4 databaseLazy;
    public final AccountStore session;
    // The file cache and the settings under the names the signed-in user loader reads.
    public final AccountStore jsonStore;
    public final SessionSettings preferences;
    public Interactor tokenProvider;
    public OfflinePackStore settingsStore;
    public Repository2 locationManager;
    public final cw4 accountsLazy;
    public final cw4 dataLazy;
    public final ConfigRepository configRepository;
    public final RubricSync rubricSync;
    public final DataRepository dataRepository;
    public final EventBatcher eventBatcher;
    public final LocationTracker2 locationSource;
    public final SensorContext sensorContext;
    public final LocationTracker locationTracker;
    // The same tracker under the name most readers use (TakmynApp, navigation, car session).
    public final LocationTracker trackingManager;
    // The tracker again under the name the map controller's builder, the car session and search
    // read (mapConfig.initialize(), its location source's status), and the sensors (compass) under
    // the name the builder passes them.
    public final LocationTracker mapConfig;
    public final SensorContext notifications;
    // The tracker under the name the services read (locationUpdates.setActive while they run).
    public final LocationTracker locationUpdates;
    public final cw4 settingsLazy;
    public final cw4 locationsLazy;
    // The scope, the API service, the network monitor and the config repository again, under the
    // names navigation, routes, edits, traffic probes and sign-in read.
    public final ug0 appScope;
    public final TakmynApiService apiService;
    public final HostProvider connectivity;
    public final HostProvider network;
    // The network monitor again under its shrunk name (the container's fourth field), as the pack offer's download
    // button reads it (PackDownloadAction: d.c(), online).
    public final HostProvider d;
    public final ConfigRepository configProvider;
    // The config repository, the partner ads repository and the API service (its share links) under
    // the names the route, stop and card screens read.
    public final ConfigRepository configStore;
    public final DataRepository adRepository;
    public final TakmynApiService links;
    // The app scope under the name the voice pack screens launch their work in.
    public final ug0 backgroundScope;
    // The event batcher (v1/events) under the name the route screen sends its events through.
    public final EventBatcher analytics;
    // The API service under the names the stop screen (its client) and the place search read.
    public final TakmynApiService transit;
    public final TakmynApiService searchApi;
    // The config repository (cities) under the name the place search reads the current city from.
    public final ConfigRepository syncManager;
    // The hosts repository under the name the voice packs ask whether a URL is the app server's.
    public final HostsRepository serverConfig;
    // The location tracker under the names navigation (display), the route screen
    // (locationProvider) and the map overlays (locationService, locationState) read.
    public final LocationTracker display;
    public final LocationTracker locationProvider;
    public final LocationTracker locationService;
    public final LocationTracker locationState;
    // The rubric catalogue under the names the home screen (catalog.rubrics) and the search
    // screens (alertRepository) read.
    public final RubricSync catalog;
    public final RubricSync alertRepository;
    // The session settings under the name the car session surface reads their flow through.
    public final SessionSettings repositories;

    public AppContainer(TakmynApp app) {
        this.app = app;
        xh0 context = ap2.G(pi4.b(), bt0.a);
        CoroutineExceptionHandler.Key key = CoroutineExceptionHandler.Key;
        LocationSharingProvider circuitHelper = new LocationSharingProvider(key, (byte) 0);
        // The scope is created first, because most components below take it.
        this.scope = oc5.D(context.W(circuitHelper));
        SessionSettings repository = new SessionSettings(app, this.scope);
        this.repository = repository;
        this.settings = repository;
        this.hostRegistry = new HostProvider(app);
        HostsRepository httpClient = new HostsRepository(app, new DefaultClock((byte) 7));
        this.httpClient = httpClient;
        // SwitchAction2 receives this while the constructor is still running. Fields assigned
        // later are null if the action runs before construction ends.
        AuthInterceptor interceptor = new AuthInterceptor(new SwitchAction2(this, (byte) 0));
        t33 builder = new t33();
        ys0 precomputedJwt = new ys0();
        precomputedJwt.d(16);
        builder.a = precomputedJwt;
        builder.a(10L, TimeUnit.SECONDS);
        builder.b(30L, TimeUnit.SECONDS);
        builder.f = true;
        // Order in this list: the auth request interceptor, then failover. The AuthInterceptor
        // itself goes into the separate list d.
        ArrayList interceptors = builder.c;
        interceptors.add(interceptor.helper);
        HostFailoverInterceptor failoverInterceptor = this.httpClient.healthMonitor;
        // getClass() throws NullPointerException when failoverInterceptor is null.
        failoverInterceptor.getClass();
        interceptors.add(failoverInterceptor);
        builder.d.add(interceptor);
        this.cache = new u33(builder);
        HostsRepository hostSwitcher = this.httpClient;
        // requireNonNull fails at construction if the app has no cache directory.
        ApiClient apiClient = new ApiClient(cache, repository, hostRegistry, Objects.requireNonNull(app.getCacheDir()), hostSwitcher);
        this.cacheStore = new TakmynApiService(apiClient);
        this.api = this.cacheStore;
        cw4 databaseLazy = new cw4(new AppLazyProvider(this, (byte) 4));
        this.databaseLazy = databaseLazy;
        this.session = new AccountStore(app);
        this.jsonStore = this.session;
        this.preferences = repository;
        // Calling getValue() here builds the database during construction instead of on first use.
        this.tokenProvider = new RouteController((AppDatabase) databaseLazy.getValue());
        this.settingsStore = new PackRegistry(app);
        // tokenProvider, settingsStore and locationManager are not final and can be reassigned after
        // construction.
        this.locationManager = ArrivalFormatter.instance;
        // The getters below cast getValue() to fixed types. Each AppLazyProvider tag must
        // therefore produce the type its getter expects.
        cw4 accountsLazy = new cw4(new AppLazyProvider(this, (byte) 5));
        this.accountsLazy = accountsLazy;
        cw4 dataLazy = new cw4(new AppLazyProvider(this, (byte) 6));
        this.dataLazy = dataLazy;
        ConfigRepository roomDatabase = new ConfigRepository(this.api, repository, hostRegistry, this.session, this.scope, this.httpClient);
        this.configRepository = roomDatabase;
        this.rubricSync = new RubricSync(this.api, repository, this.session, new AppLazyProvider(this, (byte) 7), this.scope);
        this.dataRepository = new DataRepository(app, this.api, repository, hostRegistry, this.session, this.scope);
        this.eventBatcher = new EventBatcher(this.api, this.scope, hostRegistry);
        this.locationSource = new LocationTracker2(app, this.scope);
        // locationSource is built before sensorContext, and both before locationTracker, which
        // takes them.
        this.sensorContext = new SensorContext(app, this.scope, this.locationSource);
        this.locationTracker = new LocationTracker(app, this.scope, this.locationSource, this.sensorContext, this.repository);
        this.trackingManager = this.locationTracker;
        this.mapConfig = this.locationTracker;
        this.notifications = this.sensorContext;
        this.locationUpdates = this.locationTracker;
        this.settingsLazy = new cw4(new AppLazyProvider(this, (byte) 8));
        this.locationsLazy = new cw4(new AppLazyProvider(this, (byte) 9));
        this.appScope = this.scope;
        this.apiService = this.api;
        this.connectivity = this.hostRegistry;
        this.network = this.hostRegistry;
        this.d = this.hostRegistry;
        this.configProvider = this.configRepository;
        this.configStore = this.configRepository;
        this.adRepository = this.dataRepository;
        this.links = this.api;
        this.backgroundScope = this.scope;
        this.analytics = this.eventBatcher;
        this.transit = this.api;
        this.searchApi = this.api;
        this.syncManager = this.configRepository;
        this.serverConfig = this.httpClient;
        this.display = this.locationTracker;
        this.locationProvider = this.locationTracker;
        this.locationService = this.locationTracker;
        this.locationState = this.locationTracker;
        this.catalog = this.rubricSync;
        this.alertRepository = this.rubricSync;
        this.repositories = this.repository;
    }

    // The application under the name the voice packs read (appContext.cacheDir), and its cache
    // directory under the name the traffic probes read.
    public final TakmynApp getAppContext() {
        return this.app;
    }

    public final java.io.File getCacheDir() {
        return this.app.getCacheDir();
    }

    // The route history under the name the search suggestions read (routeHistoryCache.dao).
    public final RouteHistoryCache getRouteHistoryCache() {
        return getDataStore();
    }

    public final AppDatabase getDatabase() {
        return (AppDatabase) this.databaseLazy.getValue();
    }

    // The database under the name the history and accounts builders read (kinds 5 and 6).
    public final AppDatabase storage() {
        return getDatabase();
    }

    public final ItemStorage getSettings() {
        return (ItemStorage) this.settingsLazy.getValue();
    }

    public final RouteHistoryCache getDataStore() {
        return (RouteHistoryCache) this.dataLazy.getValue();
    }

    public final ConfigHolder getAccounts() {
        return (ConfigHolder) this.accountsLazy.getValue();
    }

    public final ApkUpdater getLocations() {
        return (ApkUpdater) this.locationsLazy.getValue();
    }

    // The map controller (kind 8) also hosts the map's extra images, such as the favourite icons.
    public final ItemStorage getMapImages() {
        return (ItemStorage) this.settingsLazy.getValue();
    }

    // The current favourites store under the name the route screen reads (container.favorites).
    public final Interactor getFavorites() {
        return this.tokenProvider;
    }

    // The map controller under the call form Kotlin readers use (container.settings()).
    public final ItemStorage settings() {
        return (ItemStorage) this.settingsLazy.getValue();
    }

    // The updater again under the name the settings screen reads before casting it.
    public final Object updates() {
        return this.locationsLazy.getValue();
    }

    // Kind 9 builds the APK updater; its callers cast the value themselves.
    public final Object getUpdater() {
        return this.locationsLazy.getValue();
    }
    // ... and under the call form Kotlin's update section uses (container.updater()).
    public final Object updater() {
        return this.locationsLazy.getValue();
    }
    // The map controller (kind 8) under the call forms the route, stop, search and car screens
    // use (mapState().moveTo, map().focus, cameraSession().camera, mapController().show,
    // mapEvents().addClickListener).
    public final ItemStorage mapState() {
        return (ItemStorage) this.settingsLazy.getValue();
    }

    public final ItemStorage map() {
        return (ItemStorage) this.settingsLazy.getValue();
    }

    public final ItemStorage cameraSession() {
        return (ItemStorage) this.settingsLazy.getValue();
    }

    public final ItemStorage mapController() {
        return (ItemStorage) this.settingsLazy.getValue();
    }

    // The point picker's confirm reads the camera centre through mapRepository().location.
    public final ItemStorage mapRepository() {
        return (ItemStorage) this.settingsLazy.getValue();
    }

    public final ItemStorage mapEvents() {
        return (ItemStorage) this.settingsLazy.getValue();
    }

    // The route history (kind 6) under the name the route screen observes its table through.
    public final RouteHistoryCache historyStore() {
        return getDataStore();
    }

    // The search history (kind 5) under the names the route screen and the car search read.
    public final ConfigHolder recentQueries() {
        return getAccounts();
    }

    public final ConfigHolder getSearchHistory() {
        return getAccounts();
    }

    // The search history again under the name the delayed remove (DelayedTask 3 and 6) reads.
    public final ConfigHolder entries() {
        return getAccounts();
    }

    // The offline directory the route screen falls back to; TakmynApp replaces locationManager
    // once the packs are read, so this reads the field each time.
    public final Repository2 getOfflineSearch() {
        return this.locationManager;
    }

    // The same directory as the org card's loader falls back to it (its cached orgs), and the
    // settings it takes the language from.
    public final Repository2 getOrgCache() {
        return this.locationManager;
    }

    public final SessionSettings getSessions() {
        return this.settings;
    }

    // The location tracker in the call form the map screen reads (locationService().myLocation).
    public final LocationTracker locationService() {
        return this.locationTracker;
    }

    // The device location source under the name the state machines read (graph.location.lastKnown()).
    public final LocationTracker2 getLocation() {
        return this.locationSource;
    }

    // The road events around the user: navigation alerts and the map refresher write them, the car
    // map draws them. Reached as eventStore() and roadEvents().
    public final RoadEventStore roadEventStore = new RoadEventStore();

    public final RoadEventStore eventStore() {
        return this.roadEventStore;
    }

    public final RoadEventStore roadEvents() {
        return this.roadEventStore;
    }
}

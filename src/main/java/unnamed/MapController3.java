package unnamed;

import tm.takmyn.nav.voice.VoicePackStore;

/**
 * The navigation services TakmynApp creates once and keeps in ComposeFieldBinder.controller: the
 * installed voice packs, the voice guide and the navigation controller, with the router and the
 * transit repository TakmynApp sets right after. Readers that take it as VoiceController are
 * handed this same object.
 */
public final class MapController3 {
    public final VoicePackStore packStore;
    public final VoiceGuide voiceGuide;
    // NavigationController speaks through voice; it is the same guide the voice screens read.
    public final VoiceGuide voice;
    public final NavigationController navigator;
    public OfflineRouter router;
    // The loader BackgroundTaskCoroutine kinds 6 and 7 read (its options, a fetch).
    public MobileSearchApi loader = new MobileSearchApi();
    public OfflineTransitRepository transitRepository;
    // The road events the user reported while the app runs (the report submit, PackDownloadTask kind 0, adds each);
    // each also reaches the navigation, which alerts it on a driven route (onRoadEvent).
    public final java.util.List<tm.takmyn.core.model.RoadEvent> events = new java.util.ArrayList<tm.takmyn.core.model.RoadEvent>() {
        @Override
        public boolean add(tm.takmyn.core.model.RoadEvent event) {
            navigator.onRoadEvent(event);
            return super.add(event);
        }
    };
    // Traffic probes from the navigation fixes; TakmynApp starts its upload jobs.
    public final TrafficProbeUploader uploader;
    // The same uploader as the traffic-sharing switches read it: turned off, they stop it.
    public final TrafficProbeUploader tracker;
    // Road and transit routes, online with the offline router and timetable above as fallback.
    public final RouteRepository2 routeService;
    // The routes on the maps, shown by the route planner or the navigation.
    public final SharedRouteLayer routeLayer;
    // The route planner's last travel mode and avoid options.
    public final RoutePreferences preferences;
    // TakmynApp sets its callback at start to stop the navigation (TtsAction kind 4).
    public final CallbackHolder actions = new CallbackHolder();
    // Read only by TtsAction kinds 0 to 3 and its default, which nothing builds: what the shipped holder
    // kept under these names is unknown, so they stay unset.
    public Slot a;
    public Object d;
    public Object e;
    public RouteSlot i;
    public RoutingOptionsLoader b;

    /** TtsAction kind 0's reader (owner.a.b()). */
    public interface Slot {
        Object b();
    }

    /** TtsAction kind 3's reader (owner.i.f). */
    public static final class RouteSlot {
        public RouteInfo f;
    }

    public MapController3(AppContainer container) {
        // The uploader's flag: while a route is driven the navigation feeds the probes, else plain GPS does.
        this.uploader = new TrafficProbeUploader(container, () -> navigating());
        this.tracker = this.uploader;
        this.packStore = new VoicePackStore(container);
        this.voiceGuide = new VoiceGuide(container.app, container.settings, new VoiceSettingsStore(container), this.packStore);
        this.voice = this.voiceGuide;
        this.routeService = new RouteRepository2(container, this, this);
        this.routeLayer = new SharedRouteLayer(container);
        this.preferences = new RoutePreferences(container.app);
        // Built last: it is handed this holder and reaches the voice through it.
        this.navigator = new NavigationController(container, this);
    }

    private boolean navigating() {
        return this.navigator != null && this.navigator.getCurrentRoute() != null;
    }
}

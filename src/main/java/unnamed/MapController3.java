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
    public OfflineTransitRepository transitRepository;
    // Traffic probes from the navigation fixes; TakmynApp starts its upload jobs.
    public final TrafficProbeUploader uploader;

    public MapController3(AppContainer container) {
        this.uploader = new TrafficProbeUploader(container, CurrentTimeMillisRef.INSTANCE);
        this.packStore = new VoicePackStore(container);
        this.voiceGuide = new VoiceGuide(container.app, container.settings, new VoiceSettingsStore(container), this.packStore);
        this.voice = this.voiceGuide;
        // Built last: it is handed this holder and reaches the voice through it.
        this.navigator = new NavigationController(container, this);
    }
}

package unnamed;

import android.content.SharedPreferences;

/**
 * The voice guide's settings: the reader voice for Turkmen text, the volume and the voice language are the navigation
 * settings (RoutingKeys VOICE, VOLUME and LANGUAGE, as RoutingOptionsLoader reads them, which the voice sheet writes);
 * only the chosen voice pack, which no routing key holds, is kept in the "voice" preferences.
 */
public final class VoiceSettingsStore {
    public final SharedPreferences prefs;
    public final RoutingOptionsLoader loader;

    public VoiceSettingsStore(AppContainer container) {
        this.prefs = container.app.getSharedPreferences("voice", 0);
        this.loader = new RoutingOptionsLoader(container.settings, container.scope);
    }

    public final VoicePrefs getVoiceSettings() {
        return prefsOf(this.loader.getOptions());
    }

    public final VoicePrefs prefsOf(RoutingOptions options) {
        SpeechReader reader = null;
        for (SpeechReader candidate : SpeechReader.values()) {
            if (candidate.code.equals(options.voice)) {
                reader = candidate;
            }
        }
        return new VoicePrefs(this.prefs.getString("pack", null), reader, options.volume, options.language);
    }
}

package unnamed;

import android.content.SharedPreferences;

/**
 * The voice guide's own settings, kept in the "voice" preferences: the chosen voice pack, the
 * reader voice for Turkmen text, the volume and the voice language (null follows the app language).
 */
public final class VoiceSettingsStore {
    public final SharedPreferences prefs;

    public VoiceSettingsStore(AppContainer container) {
        this.prefs = container.app.getSharedPreferences("voice", 0);
    }

    public final VoicePrefs getVoiceSettings() {
        SharedPreferences p = this.prefs;
        String readerCode = p.getString("reader", null);
        SpeechReader reader = null;
        for (SpeechReader candidate : SpeechReader.values()) {
            if (candidate.code.equals(readerCode)) {
                reader = candidate;
            }
        }
        return new VoicePrefs(p.getString("pack", null), reader, p.getFloat("volume", 1.0f), p.getString("language", null));
    }
}

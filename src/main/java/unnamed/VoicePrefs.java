package unnamed;

/**
 * One read of VoiceSettingsStore: pack name (null picks the language's default pack), preferred
 * reader (null lets the guide choose), volume 0..1 and voice language code.
 */
public final class VoicePrefs {
    public final String packName;
    public final SpeechReader reader;
    public final float volume;
    public final String languageCode;

    public VoicePrefs(String packName, SpeechReader reader, float volume, String languageCode) {
        this.packName = packName;
        this.reader = reader;
        this.volume = volume;
        this.languageCode = languageCode;
    }
}

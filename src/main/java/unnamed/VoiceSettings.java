/*
 * One shared value stands for the voice settings screen; INSTANCE is its only object.
 */
package unnamed;

/**
 * The voice settings screen ("voice_settings").
 */
public final class VoiceSettings implements ParsedLink {
    public static final VoiceSettings INSTANCE = new VoiceSettings();

    private VoiceSettings() {
    }

    @Override
    public final String toString() {
        return "VoiceSettings";
    }
}

package unnamed;

/** The voice sheet's voice-pack section (ComposableContent kind 1), enabled by the voice-guidance switch. */
public final class VoiceRow {
    private VoiceRow() {
    }

    public static void render(boolean active, Object composer, int changed) {
        VoicePackScreensKt.VoicePackSection(active, Composer.of(composer), changed);
    }
}

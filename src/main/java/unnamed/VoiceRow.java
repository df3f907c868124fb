package unnamed;

/** The voice guidance row of the notification settings (ComposableContent kind 1); no kind 1 is built. */
public final class VoiceRow {
    private VoiceRow() {
    }

    public static void render(boolean active, Object composer, int changed) {
        throw new UnsupportedOperationException("voice guidance row content");
    }
}

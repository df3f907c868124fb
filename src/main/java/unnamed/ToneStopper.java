package unnamed;

/** Runs after a beep VoiceGuide took audio focus for: focus goes back unless speech started meanwhile. */
public final class ToneStopper implements Runnable {
    public final VoiceGuide guide;
    public final byte kind;

    public ToneStopper(VoiceGuide guide, byte kind) {
        this.guide = guide;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (this.guide.isIdle()) {
            this.guide.abandonAudioFocus();
        }
    }
}

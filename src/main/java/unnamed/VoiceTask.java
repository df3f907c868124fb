package unnamed;

/**
 * VoiceGuide's posted follow-ups for one playback generation (kind): 0, 2 and 4 a text the engine
 * could not voice (no voice for the locale, setLanguage refused, speak refused) is skipped; 1 and 5
 * clips that failed or could not be set up go to onPlaybackFailed; 3 the clips have finished and
 * the next item plays. Each acts only while its generation is still current.
 */
public final class VoiceTask implements Runnable {
    public final VoiceGuide guide;
    public final int generation;
    public final byte kind;

    public VoiceTask(VoiceGuide guide, int generation, byte kind) {
        this.guide = guide;
        this.generation = generation;
        this.kind = kind;
    }

    public VoiceTask(int generation, VoiceGuide guide, byte kind) {
        this(guide, generation, kind);
    }

    @Override
    public final void run() {
        VoiceGuide guide = this.guide;
        switch (this.kind) {
            case 1:
            case 5:
                guide.onPlaybackFailed(this.generation);
                return;
            default:
                if (this.generation == guide.generation) {
                    guide.playNext();
                }
        }
    }
}

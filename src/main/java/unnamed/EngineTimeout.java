package unnamed;

import android.speech.tts.TextToSpeech;

/**
 * 8 s after VoiceGuide created its engine: an engine that is still the main one and has not
 * reported its init counts as failed, so the guide tries the next installed engine.
 */
public final class EngineTimeout implements Runnable {
    public final VoiceGuide guide;
    public final TextToSpeech speech;
    public final byte kind;

    public EngineTimeout(VoiceGuide guide, TextToSpeech speech, byte kind) {
        this.guide = guide;
        this.speech = speech;
        this.kind = kind;
    }

    @Override
    public final void run() {
        VoiceGuide guide = this.guide;
        if (guide.mainTts == this.speech && !guide.isReady) {
            guide.onEngineInit(TextToSpeech.ERROR);
        }
    }
}

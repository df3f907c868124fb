package unnamed;

import android.speech.tts.TextToSpeech;

/**
 * Init listener of VoiceGuide's main engine. The engine may answer before its constructor returns,
 * so the result is posted and acted on only while that engine (held in engine) is still the main one.
 */
public final class MainEngineInitListener implements TextToSpeech.OnInitListener {
    public final VoiceGuide guide;
    public final CursorState engine;

    public MainEngineInitListener(VoiceGuide guide, CursorState engine) {
        this.guide = guide;
        this.engine = engine;
    }

    @Override
    public final void onInit(int status) {
        VoiceGuide guide = this.guide;
        guide.handler.post(() -> {
            if (guide.mainTts != null && guide.mainTts == this.engine.value && !guide.isReady) {
                guide.onEngineInit(status);
            }
        });
    }
}

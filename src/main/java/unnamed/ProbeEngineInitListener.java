package unnamed;

import android.speech.tts.TextToSpeech;
import android.util.Log;
import java.util.Iterator;

/**
 * Init listener of an engine VoiceGuide probes for Turkmen (probe id): an engine that starts and
 * can voice Turkmen becomes the fallback engine; otherwise it is shut down and the next is tried.
 */
public final class ProbeEngineInitListener implements TextToSpeech.OnInitListener {
    public final VoiceGuide guide;
    public final CursorState engine;
    public final int probeId;
    public final String engineLabel;
    public final String engineName;
    public final Iterator queue;

    public ProbeEngineInitListener(VoiceGuide guide, CursorState engine, int probeId, String engineLabel, String engineName, Iterator queue) {
        this.guide = guide;
        this.engine = engine;
        this.probeId = probeId;
        this.engineLabel = engineLabel;
        this.engineName = engineName;
        this.queue = queue;
    }

    @Override
    public final void onInit(int status) {
        VoiceGuide guide = this.guide;
        guide.handler.post(() -> {
            TextToSpeech speech = (TextToSpeech) this.engine.value;
            // A newer probe, a release or the timeout already moved on.
            if (speech == null || this.probeId != guide.sessionId || !guide.isProbing) {
                VoiceGuide.shutdownSpeech(speech);
                return;
            }
            if (status == TextToSpeech.SUCCESS) {
                guide.fallbackTts = speech;
                if (guide.isLocaleUsable(speech, Language.TK.locale)) {
                    try {
                        speech.setAudioAttributes(guide.usageAttributes);
                    } catch (Throwable ignore) {
                    }
                    speech.setOnUtteranceProgressListener(guide.utteranceListener);
                    guide.fallbackEngine = this.engineLabel != null ? this.engineLabel : this.engineName;
                    guide.isProbing = false;
                    guide.refreshVoice(false);
                    guide.drainCues();
                    return;
                }
                guide.fallbackTts = null;
            }
            Log.i("VoiceGuide", "TTS engine " + this.engineName + " cannot speak Turkmen");
            VoiceGuide.shutdownSpeech(speech);
            guide.tryEngines(this.queue);
        });
    }
}

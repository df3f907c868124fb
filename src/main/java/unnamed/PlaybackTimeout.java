package unnamed;

import android.speech.tts.TextToSpeech;
import android.util.Log;
import java.util.Iterator;

/**
 * VoiceGuide's two guards (kind): 0 an engine probed for Turkmen that has not answered in time is
 * shut down and the next one is tried; 1 clips that have not all prepared in time fail the item.
 */
public final class PlaybackTimeout implements Runnable {
    public final int id;
    public final VoiceGuide guide;
    public final Object first;
    public final Object second;
    public final Object third;
    public final byte kind;

    public PlaybackTimeout(int id, VoiceGuide guide, Object first, Object second, Object third, byte kind) {
        this.id = id;
        this.guide = guide;
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public final void run() {
        VoiceGuide guide = this.guide;
        if (this.kind == 0) {
            String engineName = (String) this.first;
            TextToSpeech speech = (TextToSpeech) this.second;
            // Another probe has started, or this engine was already taken as the fallback.
            if (this.id != guide.sessionId || !guide.isProbing || guide.fallbackTts == speech) {
                return;
            }
            Log.w("VoiceGuide", "TTS engine " + engineName + " did not initialise in time");
            VoiceGuide.shutdownSpeech(speech);
            guide.tryEngines((Iterator) this.third);
            return;
        }
        Counter remaining = (Counter) this.second;
        if (remaining.value > 0) {
            VoiceGuide.onClipError(this.id, guide, (FlagHolder2) this.third, "prepare timeout");
        }
    }
}

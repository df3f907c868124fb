package unnamed;

import android.util.Log;

/**
 * Deadline of one utterance (its length-based time is up): if the guide still waits for it, the
 * engine is stopped and the utterance counts as done so the queue moves on.
 */
public final class SpeakTimeout implements Runnable {
    public final VoiceGuide guide;
    public final String utteranceId;
    public final byte kind;

    public SpeakTimeout(VoiceGuide guide, String utteranceId, byte kind) {
        this.guide = guide;
        this.utteranceId = utteranceId;
        this.kind = kind;
    }

    @Override
    public final void run() {
        VoiceGuide guide = this.guide;
        if (!this.utteranceId.equals(guide.utteranceId)) {
            return;
        }
        Log.w("VoiceGuide", "TTS did not finish " + this.utteranceId + " in time");
        try {
            if (guide.mainTts != null) {
                guide.mainTts.stop();
            }
            if (guide.fallbackTts != null) {
                guide.fallbackTts.stop();
            }
        } catch (Throwable ignore) {
        }
        guide.onUtteranceDone(this.utteranceId);
    }
}

package unnamed;

import android.speech.tts.UtteranceProgressListener;

/**
 * The TTS engines' progress listener for VoiceGuide. The engine calls it on its own thread, so each
 * event is handed to the guide's main-looper handler; a failed utterance ends like a finished one,
 * so the queue moves on.
 */
public final class UtteranceListener extends UtteranceProgressListener {
    public final VoiceGuide guide;

    public UtteranceListener(VoiceGuide guide) {
        this.guide = guide;
    }

    @Override
    public final void onStart(String utteranceId) {
        // pendingText holds the id the engine has begun, so the start check (TaskRunnable) spares it.
        this.guide.handler.post(() -> this.guide.pendingText = utteranceId);
    }

    @Override
    public final void onDone(String utteranceId) {
        this.guide.handler.post(() -> this.guide.onUtteranceDone(utteranceId));
    }

    @Override
    public final void onError(String utteranceId) {
        this.guide.handler.post(() -> this.guide.onUtteranceDone(utteranceId));
    }
}

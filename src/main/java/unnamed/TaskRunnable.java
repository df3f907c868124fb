/*
 * Deferred check that a text-to-speech utterance actually started; if it did not, the engine is
 * dropped for that locale. Only the mode-2 constructor exists, and the switch has only a default
 * branch, so every mode runs this same check.
 */
package unnamed;

import android.speech.tts.TextToSpeech;
import android.util.Log;

import androidx.car.app.IOnDoneCallback;
import androidx.work.impl.WorkDatabase;

import java.util.List;
import java.util.Locale;

public final class TaskRunnable
implements Runnable {
    public final byte mode;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;


    public TaskRunnable(VoiceGuide voiceGuide, String utteranceId, Locale locale, TextToSpeech textToSpeech) {
        this.mode = (byte)2;
        this.first = voiceGuide;
        this.third = utteranceId;
        this.second = locale;
        this.fourth = textToSpeech;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            default: {
                VoiceGuide voiceGuide = (VoiceGuide)this.first;
                String utteranceId = (String)this.third;
                Locale locale = (Locale)this.second;
                TextToSpeech textToSpeech = (TextToSpeech)this.fourth;
                // It acts only when the guide still holds this utterance id and the pending text
                // differs from that id; otherwise it returns without changes.
                if (!StringUtils.areEqual(voiceGuide.utteranceId, utteranceId) || StringUtils.areEqual(voiceGuide.pendingText, utteranceId)) break;
                Log.w("VoiceGuide", "TTS did not start for " + locale + ": not used any more");
                // Adds the engine-and-locale cache key to the guide's unusable set.
                voiceGuide.unusableKeys.add(voiceGuide.getCacheKey(textToSpeech, locale));
                // A failure from stop is ignored, so the cleanup below still runs.
                try {
                    textToSpeech.stop();
                }
                catch (Throwable throwable) {
                    // ignored
                }
                // The locale is cleared before refreshVoice(true), so the refresh starts with no
                // locale chosen; onUtteranceDone then closes out this utterance id.
                voiceGuide.currentLocale = null;
                voiceGuide.refreshVoice(true);
                voiceGuide.onUtteranceDone(utteranceId);
                break;
            }
        }
    }
}

package unnamed;

import android.speech.tts.TextToSpeech;
import android.util.Log;

import androidx.car.app.IOnDoneCallback;
import androidx.work.impl.WorkDatabase;

import java.util.List;
import java.util.Locale;

/**
 * One Runnable for several tasks: mode picks the branch and sets what the four fields hold.
 */
public final class TaskRunnable
implements Runnable {
    public final byte mode;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public TaskRunnable(Object first, Object second, Object third, Object fourth, byte mode) {
        this.mode = mode;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * Mode 2 runs the default branch. The locale goes in second and the utterance id in third.
     */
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
                // Gives up on this engine only while the guide still holds this utterance id and
                // its pending text is not that same id.
                if (!StringUtils.areEqual(voiceGuide.utteranceId, utteranceId) || StringUtils.areEqual(voiceGuide.pendingText, utteranceId)) break;
                Log.w("VoiceGuide", "TTS did not start for " + locale + ": not used any more");
                // Marks this engine and locale unusable and stops the engine, ignoring errors. It
                // then clears the locale, refreshes the voice and reports the utterance done.
                voiceGuide.unusableKeys.add(voiceGuide.getCacheKey(textToSpeech, locale));
                try {
                    textToSpeech.stop();
                }
                catch (Throwable throwable) {
                    // ignored
                }
                voiceGuide.currentLocale = null;
                voiceGuide.refreshVoice(true);
                voiceGuide.onUtteranceDone(utteranceId);
                break;
            }
            case 1: {
                WorkDatabase database = (WorkDatabase)this.first;
                WorkId workId = (WorkId)this.second;
                List list = (List)this.third;
                LaunchContext configuration = (LaunchContext)this.fourth;
                WorkSpecRepo workSpecRepo = database.w();
                String workSpecId = workId.workSpecId;
                // When the blocking check for this workSpecId yields false, the work is cancelled
                // in every scheduler and then rescheduled through all of them.
                if (!(Boolean)CoroutineUtil.performBlocking(workSpecRepo.database, true, false, new IndentOption(workSpecId, (byte)17))) {
                    for (WorkScheduler scheduler : (List<WorkScheduler>)list) {
                        scheduler.cancel(workId.workSpecId);
                    }
                    WorkSchedulers.schedule(configuration, database, list);
                }
                return;
            }
            case 0: {
                AppLifecycle lifecycle = (AppLifecycle)this.first;
                IOnDoneCallback callback = (IOnDoneCallback)this.second;
                String callName = (String)this.third;
                HostCall call = (HostCall)this.fourth;
                // The call is dispatched only when the lifecycle is at least CREATED. A null
                // lifecycle or an earlier state passes an IllegalStateException naming the call to
                // f.f instead.
                if (lifecycle != null && ((AppLifecycleRegistry)lifecycle).currentState.compareTo(LifecycleState.CREATED) >= 0) {
                    androidx.car.app.utils.f.c(callback, callName, call);
                } else {
                    androidx.car.app.utils.f.f(callback, callName,
                            new IllegalStateException("Lifecycle is not at least created when dispatching " + call));
                }
            }
        }
    }
}

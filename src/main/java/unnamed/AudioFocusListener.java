package unnamed;

import android.media.AudioManager;

/**
 * VoiceGuide's audio-focus listener: once another app takes focus for good the guide no longer
 * holds it, so the next cue asks again.
 */
public final class AudioFocusListener implements AudioManager.OnAudioFocusChangeListener {
    public final VoiceGuide guide;

    public AudioFocusListener(VoiceGuide guide) {
        this.guide = guide;
    }

    @Override
    public final void onAudioFocusChange(int focusChange) {
        if (focusChange == AudioManager.AUDIOFOCUS_LOSS) {
            this.guide.hasFocus = false;
        }
    }
}

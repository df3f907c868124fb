/*
 * Forwards a MediaPlayer error to VoiceGuide.onClipError with the stored speaker id, guide and
 * flags, building the message text from the two error codes.
 */
package unnamed;

import android.media.MediaPlayer;

public final class ErrorReporter implements MediaPlayer.OnErrorListener {
    public final int speakerId;
    public final VoiceGuide player;
    public final FlagHolder2 flags;

    public ErrorReporter(int i, VoiceGuide voiceGuide, FlagHolder2 flagHolder2) {
        this.speakerId = i;
        this.player = voiceGuide;
        this.flags = flagHolder2;
    }

    @Override
    public final boolean onError(MediaPlayer mediaPlayer, int i, int i2) {
        String message = Texts.joinPair(i, i2, "error ", "/");
        VoiceGuide.onClipError(this.speakerId, this.player, this.flags, message);
        // Returning true tells MediaPlayer the error was handled, so it does not also call its
        // completion listener.
        return true;
    }
}

package unnamed;

import android.media.MediaPlayer;
import java.util.ArrayList;

/**
 * Counts the clip players of one item as they prepare; when the last is ready the players are
 * chained and the first starts, and the end of the last one hands back to VoiceGuide.
 */
public final class PreparedListener implements MediaPlayer.OnPreparedListener {
    public final int generation;
    public final VoiceGuide guide;
    public final FlagHolder2 failed;
    public final Counter remaining;
    public final ArrayList players;

    public PreparedListener(int generation, VoiceGuide guide, FlagHolder2 failed, Counter remaining, ArrayList players) {
        this.generation = generation;
        this.guide = guide;
        this.failed = failed;
        this.remaining = remaining;
        this.players = players;
    }

    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        VoiceGuide guide = this.guide;
        ArrayList players = this.players;
        // A cancelled or failed item, or players stopClips already dropped, are left alone.
        if (this.generation != guide.generation || this.failed.enabled || guide.activePlayers != players) {
            return;
        }
        if (--this.remaining.value > 0) {
            return;
        }
        int last = players.size() - 1;
        for (int i = 0; i < last; i++) {
            ((MediaPlayer) players.get(i)).setNextMediaPlayer((MediaPlayer) players.get(i + 1));
        }
        ((MediaPlayer) players.get(last)).setOnCompletionListener(
                player -> VoiceGuide.onClipPrepared(this.generation, this.failed, guide, players));
        try {
            ((MediaPlayer) players.get(0)).start();
        } catch (Exception e) {
            VoiceGuide.onClipError(this.generation, guide, this.failed, "start: " + e.getMessage());
        }
    }
}

/*
 * Completion callback for one MediaPlayer in a VoiceGuide clip sequence, where nextIndex is this
 * player's position in players. When its clip finishes and the sequence is still current, it
 * either starts the following player or hands control to VoiceGuide.onClipPrepared once the last
 * player is done. The players list and completedFlags array are shared by every listener of the
 * same sequence.
 */
package unnamed;

import android.media.MediaPlayer;

import java.util.ArrayList;

public final class ClipCompletionListener implements MediaPlayer.OnCompletionListener {
    public final int clipIndex;
    public final VoiceGuide sequencer;
    public final FlagHolder2 session;
    public final int nextIndex;
    public final ArrayList players;
    public final boolean[] completedFlags;

    public ClipCompletionListener(int clipIndex, VoiceGuide sequencer, FlagHolder2 session, int nextIndex, ArrayList players, boolean[] completedFlags) {
        this.clipIndex = clipIndex;
        this.sequencer = sequencer;
        this.session = session;
        this.nextIndex = nextIndex;
        this.players = players;
        this.completedFlags = completedFlags;
    }

    @Override
    public final void onCompletion(MediaPlayer player) {
        VoiceGuide sequencer = this.sequencer;
        int generation = sequencer.generation;
        int clipIndex = this.clipIndex;
        // Ignore completions from a sequence that has since been replaced.
        if (clipIndex == generation) {
            FlagHolder2 session = this.session;
            // A set session.enabled flag stops the chain, and nothing further is started.
            if (!session.enabled) {
                ArrayList players = this.players;
                int lastIndex = players.size() - 1;
                int nextIndex = this.nextIndex;
                // When the finished player is the last in the list, control passes to
                // onClipPrepared instead of starting another clip.
                if (nextIndex == lastIndex) {
                    VoiceGuide.onClipPrepared(clipIndex, session, sequencer, players);
                    return;
                }
                // The chain advances only while the flag at this position is still false, and then
                // the player at nextIndex + 1 is started; for example, with three players and
                // nextIndex 0, player 1 starts.
                if (!completedFlags[nextIndex]) {
                    nextIndex++;
                    try {
                        ((MediaPlayer) players.get(nextIndex)).start();
                        return;
                    } catch (Exception exception) {
                        VoiceGuide.onClipError(clipIndex, sequencer, session, "start of clip " + nextIndex + ": " + exception.getMessage());
                        return;
                    }
                }
            }
        }
    }
}

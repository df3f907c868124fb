/*
 * Runnable that does one of two VoiceGuide actions, chosen by the mode byte fixed at construction.
 * Mode 0 gives up audio focus only if the guide is idle when it runs, and any other mode reloads
 * the default track.
 */
package unnamed;

public final class ConditionalRunnable implements Runnable {

    public final byte mode;
    public final VoiceGuide task;

    public ConditionalRunnable(VoiceGuide owner, byte mode) {
        this.mode = mode;
        this.task = owner;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0: {
                if (task.isIdle()) {
                    task.abandonAudioFocus();
                }
                break;
            }
            default: {
                task.reloadDefaultTrack();
            }
        }
    }
}

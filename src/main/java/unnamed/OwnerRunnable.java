/*
 * Runnable that runs one ContinuationOwner task chosen by kind: draining the out-of-frame
 * executors, finishing a delayed hover exit, or invalidating the root.
 */
package unnamed;

import android.os.Trace;
import android.view.MotionEvent;

public final class OwnerRunnable implements Runnable {
    public final byte kind;
    public final ContinuationOwner owner;
    
    public OwnerRunnable(ContinuationOwner owner, byte kind) {
        this.kind = kind;
        this.owner = owner;
    }
    
    @Override
    public void run() {
        byte kind = this.kind;
        ContinuationOwner owner = this.owner;
        switch (kind) {
            case 0:
                ProbeDeque executors = owner.outOfFrameExecutors;
                Trace.beginSection("AndroidOwner:outOfFrameExecutor");
                
                try {
                    // Removes from the end, so the newest action runs first, and rechecks
                    // emptiness on each pass, so actions queued while draining also run. The
                    // finally block closes the trace section even if an action throws.
                    while (!executors.isEmpty()) {
                        ((Action2)executors.removeLast()).execute();
                    }
                    return;
                } finally {
                    Trace.endSection();
                }
            case 1:
                // Clears the pending flag before either branch below runs.
                owner.hoverExitPending = false;
                MotionEvent hoverEvent = owner.lastHoverEvent;
                // getClass() throws NullPointerException if no hover event is stored.
                hoverEvent.getClass();
                // 10 is MotionEvent.ACTION_HOVER_EXIT; a stored event with any other action is
                // only logged, not sent.
                if (hoverEvent.getActionMasked() == 10) {
                    owner.sendHoverExit(hoverEvent);
                    return;
                }
                
                ErrorLog.warn("The ACTION_HOVER_EXIT event was not cleared.");
                return;
            case 2:
                // Kind 2 and every other kind both invalidate the owner's root.
                ContinuationOwner.invalidateRoot(owner.getRoot());
                return;
            default:
                ContinuationOwner.invalidateRoot(owner.getRoot());
                return;
        }
    }
}

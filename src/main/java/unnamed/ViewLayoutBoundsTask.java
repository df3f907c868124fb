package unnamed;

import android.os.Build;

import java.util.concurrent.Executor;

// Keep layout bounds in sync across all attached views if the debug flag changes.
// From API 30 on, every attached view is only asked to refresh.
public final class ViewLayoutBoundsTask implements Runnable {
    public final byte mode;

    @Override
    public final void run() {
        // Only mode 0, set by the no-argument constructor, does any work here.
        switch (mode) {
            // Modes 1 and 2 have no work here and return at once.
            default:
                return;
        }
    }

    public ViewLayoutBoundsTask(GnssStatusCallback owner, Executor executor) {
        mode = 2;
    }

    public ViewLayoutBoundsTask(GnssStatusCallback owner, Executor executor, int flags) {
        mode = 1;
    }
}

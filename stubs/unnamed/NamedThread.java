package unnamed;

import android.os.Process;

// androidx.core.provider's font-request thread (RequestExecutor.ProcessPriorityThread): a named thread that runs
// at background priority.
public final class NamedThread extends Thread {
    public NamedThread(Runnable runnable, String name) {
        super(runnable, name);
    }

    @Override
    public void run() {
        Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
        super.run();
    }
}

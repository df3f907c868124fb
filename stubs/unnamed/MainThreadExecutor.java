package unnamed;

import android.os.Handler;
import android.os.Looper;
import java.util.concurrent.Executor;

// The libraries' main-thread executor: runs each task on the main looper.
public final class MainThreadExecutor implements Executor {
    private final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public void execute(Runnable command) {
        handler.post(command);
    }
}

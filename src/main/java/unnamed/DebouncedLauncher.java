/*
 * Debounces repeated launch requests onto a lazily created main Handler. Each schedule call stores
 * the completion action under its key in a shared map, removes the previously posted runner, and
 * posts a new one. Pending runner and window start are static, so every caller shares one debounce
 * window.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.SystemClock;

import java.util.LinkedHashMap;

import tm.takmyn.TakmynApp;

public abstract class DebouncedLauncher {
    public static final SynchronizedLazy mainHandler;
    public static final LinkedHashMap completions;
    public static TaskRunner pending;
    public static long windowStart;

    static {
        LazyInitializer handlerInitializer = new LazyInitializer((byte) 20);
        mainHandler = new SynchronizedLazy(handlerInitializer);
        completions = new LinkedHashMap();
    }

    public static void schedule(TakmynApp app, Object key, Action2 runAction, Action2 onCompletion) {
        // A later call with the same key replaces the earlier completion action.
        completions.put(key, onCompletion);
        long now = SystemClock.elapsedRealtime();
        TaskRunner previous = pending;
        SynchronizedLazy handlerLazy = mainHandler;
        if (previous != null) {
            ((Handler) handlerLazy.getValue()).removeCallbacks(previous);
        } else {
            // A window starts only when nothing is pending; while requests keep replacing each
            // other, windowStart keeps its value.
            windowStart = now;
        }
        Context applicationContext = app.getApplicationContext();
        TaskRunner runner = new TaskRunner(applicationContext, runAction, (byte) 28);
        pending = runner;
        // The wait is 1.5 s, capped so the run falls at most 10 s after the window began; e.g.
        // 9000 ms in gives min(1500, 1000) = 1000 ms, and past 10 s the negative result is posted
        // as 0.
        long delay = Math.min(1500L, 10000L - (now - windowStart));
        ((Handler) handlerLazy.getValue()).postDelayed(runner, delay < 0L ? 0L : delay);
    }
}

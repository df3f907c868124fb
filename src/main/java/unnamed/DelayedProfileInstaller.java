/*
 * A frame callback that, when a frame arrives, posts a ProfileInstallTask for the stored context
 * to the main looper after a delay of several seconds.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;

import androidx.profileinstaller.ProfileInstallerInitializer;

import java.util.Random;

public final class DelayedProfileInstaller implements Choreographer.FrameCallback {
    public final Context context;

    public DelayedProfileInstaller(ProfileInstallerInitializer initializer, Context context) {
        this.context = context;
    }

    @Override
    public final void doFrame(long frameTimeNanos) {
        Handler handler;
        // On API 28 and up the handler comes from HandlerHelper.createAsync; older releases use a
        // plain main-looper Handler.
        if (Build.VERSION.SDK_INT >= 28) {
            handler = HandlerHelper.createAsync(Looper.getMainLooper());
        } else {
            handler = new Handler(Looper.getMainLooper());
        }

        // Random jitter added to the base delay
        int nextInt = new Random().nextInt(Math.max(1000, 1));
        // Math.max(1000, 1) is 1000, so nextInt yields 0 to 999 and the task runs 5000 to 5999 ms
        // after this frame.
        handler.postDelayed(new ProfileInstallTask(this.context, (byte) 0), nextInt + 5000);
    }
}

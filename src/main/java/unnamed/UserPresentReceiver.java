package unnamed;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Below API 26, CompatUtils.dismissKeyguardThen waits for USER_PRESENT (the user unlocked) on the
 * application context: it then stops listening, drops the activity's dismiss-keyguard window flag
 * it had set, and runs the pending action.
 */
public final class UserPresentReceiver extends BroadcastReceiver {
    public final Context appContext;
    public final Action2 action;
    public final Activity activity;

    public UserPresentReceiver(Context appContext, Action2 action, Activity activity) {
        this.appContext = appContext;
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        this.appContext.unregisterReceiver(this);
        // 4194304 is WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD, added by dismissKeyguardThen.
        this.activity.getWindow().clearFlags(4194304);
        this.action.run();
    }
}

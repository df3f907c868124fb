package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.core.content.ContextCompat;

/** androidx.core.content.ContextCompat under its shrunk name. */
public final class m8 {
    private m8() {
    }

    // checkSelfPermission: 0 = granted.
    public static int a(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }

    // registerReceiver(context, receiver, filter, flags); 4 = RECEIVER_NOT_EXPORTED.
    public static Intent u(Context context, BroadcastReceiver receiver, IntentFilter filter, int flags) {
        return ContextCompat.registerReceiver(context, receiver, filter, flags);
    }
}

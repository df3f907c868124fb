package unnamed;

import android.app.NotificationManager;
import android.content.Context;

// Stands for androidx.core.app.NotificationManagerCompat under its shrunk name: a = the context,
// b = the platform NotificationManager it posts and cancels through.
public final class a13 {
    public final Context a;
    public final NotificationManager b;

    public a13(Context context) {
        this.a = context;
        this.b = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }
}

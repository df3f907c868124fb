package unnamed;

import android.app.Notification;
import android.content.Context;

import androidx.core.app.NotificationManagerCompat;

/** androidx.core.app.NotificationManagerCompat under the callers' name: new NotificationPoster(context) is from(context). */
public final class NotificationPoster {
    private final NotificationManagerCompat manager;

    public NotificationPoster(Context context) {
        this.manager = NotificationManagerCompat.from(context);
    }

    public void notify(String tag, int id, Notification notification) {
        manager.notify(tag, id, notification);
    }
}

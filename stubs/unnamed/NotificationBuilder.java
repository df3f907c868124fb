// androidx.core NotificationCompat.Builder with its fields set directly, as the decompiled callers
// do; build() hands them to the real builder's setters.
package unnamed;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.os.Bundle;

import androidx.core.app.NotificationCompat;

public final class NotificationBuilder extends NotificationCompat.Builder {
    // Only icon is read from it: the real builder keeps its own notification out of reach.
    public final Notification notification = new Notification();
    public CharSequence contentTitle;
    public CharSequence contentText;
    public PendingIntent contentIntent;
    public int color;
    public boolean showWhen = true;
    public String category;
    public int visibility;
    public boolean silent;
    public Bundle extras;
    private int flags;

    public NotificationBuilder(Context context, String channelId) {
        super(context, channelId);
    }

    public static CharSequence limitLength(CharSequence text) {
        return limitCharSequenceLength(text);
    }

    // Notification.FLAG_ONGOING_EVENT (2), FLAG_ONLY_ALERT_ONCE (8), FLAG_AUTO_CANCEL (16).
    public void setFlag(int mask, boolean value) {
        flags = value ? flags | mask : flags & ~mask;
    }

    @Override
    public Notification build() {
        setSmallIcon(notification.icon);
        setContentTitle(contentTitle);
        setContentText(contentText);
        setContentIntent(contentIntent);
        setColor(color);
        setShowWhen(showWhen);
        setCategory(category);
        setVisibility(visibility);
        setSilent(silent);
        setOngoing((flags & 2) != 0);
        setOnlyAlertOnce((flags & 8) != 0);
        setAutoCancel((flags & 16) != 0);
        if (extras != null) {
            addExtras(extras);
        }
        return super.build();
    }
}

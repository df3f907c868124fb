package unnamed;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.content.ContextCompat;

import tm.takmyn.nav.NavigationService;

/**
 * NavigationService's companion: the "takmyn_navigation" channel its foreground notice posts to,
 * named in the app language, and the start of the service while a route is being followed.
 */
public final class NotificationHelper {

    // At app start the navigation channel exists before anything can post to it.
    public static void init(Context app, Language language) {
        ensureChannel(app, language);
    }

    // Creating a channel that exists only renames it, so this serves both first start and a
    // language change. Channels exist only from Android O.
    public static void ensureChannel(Context context, Language language) {
        if (Build.VERSION.SDK_INT < 26) {
            return;
        }
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager == null) {
            return;
        }
        // Low importance: the turn notice is updated often and must not sound each time.
        NotificationChannel channel = new NotificationChannel("takmyn_navigation", ConverterRegistry.forKind(language).navigation(), NotificationManager.IMPORTANCE_LOW);
        channel.setShowBadge(false);
        manager.createNotificationChannel(channel);
    }

    // The running service follows the new language: the channel name changes with it.
    public static void applyLanguage(NavigationService service, Language language) {
        ensureChannel(service, language);
    }

    // Called while a route is followed and the service is not running: it is started (again),
    // so the turn notice and location updates go on in the background.
    public static void announce(Context context) {
        ContextCompat.startForegroundService(context, new Intent(context, NavigationService.class));
    }

    public static void refresh(Context context) {
        announce(context);
    }
}

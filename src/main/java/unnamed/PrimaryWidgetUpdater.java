package unnamed;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.RemoteViews;

import tm.takmyn.MainActivity;
import tm.takmyn.R;
import tm.takmyn.TakmynApp;

/**
 * Draws the search widget: the search hint in the app's language; a tap opens takmyn://search.
 */
public final class PrimaryWidgetUpdater {
    public static final void update(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        // The language is read from the container's current settings here, so a later language
        // change shows only when update runs again.
        ExtendedContext strings = ConverterRegistry.forKind(((TakmynApp) context.getApplicationContext()).getContainer().settings.current().language);
        RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.widget_search);
        views.setTextViewText(R.id.widget_search_hint, strings.searchHint());
        views.setOnClickPendingIntent(R.id.widget_search_root, link(context, 0, "takmyn://search"));
        appWidgetManager.updateAppWidget(appWidgetIds, views);
    }

    // Opens MainActivity on a takmyn:// link; request codes keep the widgets' intents apart.
    public static final PendingIntent link(Context context, int requestCode, String uri) {
        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(uri), context, MainActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // FLAG_UPDATE_CURRENT lets a matching existing intent take the new data, and
        // FLAG_IMMUTABLE keeps receivers from changing it.
        return PendingIntent.getActivity(context, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }
}

/*
 * Builds one RemoteViews from the widget_quick layout, sets the three shortcut labels, and
 * attaches a deep-link intent to each shortcut through PrimaryWidgetUpdater.link.
 */
package unnamed;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.widget.RemoteViews;

import tm.takmyn.R;
import tm.takmyn.TakmynApp;

/**
 * Draws the quick widget: home, work and search shortcuts, labelled in the app's language.
 */
public final class SecondaryWidgetUpdater {
    public static final void update(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        // The labels follow the language in the app container's current settings, not the device
        // locale. The cast fails unless the application context is a TakmynApp.
        ExtendedContext strings = ConverterRegistry.forKind(((TakmynApp) context.getApplicationContext()).getContainer().settings.current().language);
        RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.widget_quick);
        views.setTextViewText(R.id.widget_quick_home, strings.home());
        views.setTextViewText(R.id.widget_quick_work, strings.work());
        views.setTextViewText(R.id.widget_quick_search, strings.search());
        // Each shortcut passes a different number (1, 2, 3) and its own deep link to
        // PrimaryWidgetUpdater.link.
        views.setOnClickPendingIntent(R.id.widget_quick_home, PrimaryWidgetUpdater.link(context, 1, "takmyn://home"));
        views.setOnClickPendingIntent(R.id.widget_quick_work, PrimaryWidgetUpdater.link(context, 2, "takmyn://work"));
        views.setOnClickPendingIntent(R.id.widget_quick_search, PrimaryWidgetUpdater.link(context, 3, "takmyn://search"));
        // One RemoteViews goes to every id in appWidgetIds, so all placed quick widgets show the
        // same content.
        appWidgetManager.updateAppWidget(appWidgetIds, views);
    }
}

package tm.takmyn.widget;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;

import unnamed.QuickWidgetDrawer;

/**
 * Home-screen row of shortcuts (home, work, search). MapSearchCollector redraws it through
 * Companion.draw when the language changes.
 */
public final class QuickWidget extends AppWidgetProvider {
    public static final QuickWidgetDrawer Companion = new QuickWidgetDrawer();

    @Override
    public final void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        Companion.draw(context, appWidgetManager, appWidgetIds);
    }
}

package tm.takmyn.widget;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;

import unnamed.SearchWidgetDrawer;

/**
 * Home-screen search bar: a tap opens search. MapSearchCollector redraws it through
 * Companion.draw when the language changes.
 */
public final class SearchWidget extends AppWidgetProvider {
    public static final SearchWidgetDrawer Companion = new SearchWidgetDrawer();

    @Override
    public final void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        Companion.draw(context, appWidgetManager, appWidgetIds);
    }
}

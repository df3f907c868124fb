package unnamed;

import android.appwidget.AppWidgetManager;
import android.content.Context;

/** SearchWidget's companion; WidgetUpdateCallback mode 0 refers to its draw. */
public final class SearchWidgetDrawer {
    public final void draw(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        PrimaryWidgetUpdater.update(context, appWidgetManager, appWidgetIds);
    }
}

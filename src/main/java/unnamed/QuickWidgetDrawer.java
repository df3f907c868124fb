package unnamed;

import android.appwidget.AppWidgetManager;
import android.content.Context;

/** QuickWidget's companion; WidgetUpdateCallback mode 1 refers to its draw. */
public final class QuickWidgetDrawer {
    public final void draw(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        SecondaryWidgetUpdater.update(context, appWidgetManager, appWidgetIds);
    }
}

/*
 * Function reference that takes a context, a widget manager and widget ids, and forwards them to
 * one of two widget updaters chosen by mode. Mode 0 calls PrimaryWidgetUpdater; any other mode
 * calls SecondaryWidgetUpdater. The constructor passes the reference metadata to
 * BoundFunctionReference unchanged.
 */
package unnamed;

import android.appwidget.AppWidgetManager;
import android.content.Context;

public final class WidgetUpdateCallback
extends BoundFunctionReference
implements ComposableChild {
    public final byte mode;

    public WidgetUpdateCallback(int arity, Object receiver, Class owner, String name, String signature, int flags, byte mode) {
        super(arity, receiver, owner, name, signature, flags);
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        switch (this.mode) {
            case 0: {
                // Arguments are cast without checks, so callers must pass a Context, an
                // AppWidgetManager and an int array, in that order.
                Context context = (Context)p0;
                AppWidgetManager manager = (AppWidgetManager)p1;
                int[] appWidgetIds = (int[])p2;
                PrimaryWidgetUpdater.update(context, manager, appWidgetIds);
                return UnitValue.INSTANCE;
            }
            default: {
                Context context = (Context)p0;
                AppWidgetManager manager = (AppWidgetManager)p1;
                int[] appWidgetIds = (int[])p2;
                SecondaryWidgetUpdater.update(context, manager, appWidgetIds);
                return UnitValue.INSTANCE;
            }
        }
    }
}

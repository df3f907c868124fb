/*
 * Wraps the platform AutofillManager for a view that reports virtual children by integer id. Each
 * request, notify and commit call gets the manager through one cached lookup and passes its
 * arguments through unchanged. Visibility changes go through a compatibility helper.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.view.autofill.AutofillManager;
import android.view.autofill.AutofillValue;

public final class AutofillHelper {
    public AutofillManager manager;
    public final Context context;

    public AutofillHelper(Context context) {
        this.context = context;
    }

    /**
     * Returns the cached manager if there is one. Otherwise it asks the Context, keeps a non-null
     * result, and logs a warning and returns null when the service is absent. The field stays
     * empty in that case, so the next call asks again.
     */
    public final AutofillManager getManager() {
        AutofillManager autofillManager = manager;
        if (autofillManager != null) {
            return autofillManager;
        }
        AutofillManager systemService = context.getSystemService(AutofillManager.class);
        if (systemService != null) {
            manager = systemService;
            return systemService;
        }
        ErrorLog.warn("Could not locate AutofillManager from context");
        return null;
    }

    public final void requestAutofill2(ContinuationOwner view, int childId, Rect bounds) {
        getManager().requestAutofill(view, childId, bounds);
    }

    public final void notifyViewEntered2(ContinuationOwner view, int childId, Rect bounds) {
        getManager().notifyViewEntered(view, childId, bounds);
    }

    public final void notifyViewExited2(ContinuationOwner view, int childId) {
        getManager().notifyViewExited(view, childId);
    }

    public final void notifyValueChanged2(ContinuationOwner view, int childId, AutofillValue value) {
        getManager().notifyValueChanged(view, childId, value);
    }

    public final void commit2() {
        getManager().commit();
    }

    /**
     * AutofillManager gained visibility notifications for virtual children in API level 27, so
     * older devices skip the call.
     */
    public final void notifyVisibility(View view, int childId, boolean isVisible) {
        if (Build.VERSION.SDK_INT >= 27) {
            AutofillCompat.notifyVisibilityChanged(view, getManager(), childId, isVisible);
        }
    }
}

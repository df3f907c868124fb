/*
 * Runs one action on a ViewHost chosen by kind: refresh, clear the observer, save the view
 * hierarchy's state, release, or pass the view to the update or reset callback. Every kind returns
 * UnitValue except 2, which returns the filled SparseArray.
 */
package unnamed;

import android.os.Parcelable;
import android.util.SparseArray;
import android.view.View;

public final class ViewActionProvider implements Action2 {

    public final byte kind;
    public final ViewHost owner;

    public ViewActionProvider(ViewHost viewHost, byte b) {
        this.kind = b;
        this.owner = viewHost;
    }

    @Override
    public final Object invoke() {
        byte b = this.kind;
        UnitValue unit = UnitValue.INSTANCE;
        ViewHost viewHost = this.owner;
        switch (b) {
            case 0:
                ToggleHolder.refresh(viewHost);
                return unit;
            case 1:
                viewHost.observer.clear();
                return unit;
            case 2:
                SparseArray<Parcelable> sparseArray = new SparseArray<>();
                // Android stores state only for views that have ids, keyed by id; the new array
                // goes to the caller.
                viewHost.view.saveHierarchyState(sparseArray);
                return sparseArray;
            case 3:
                ViewHost.release(viewHost);
                return unit;
            case 4:
                View view = viewHost.view;
                viewHost.updateCallback.invoke(view);
                return unit;
            default:
                View view2 = viewHost.view;
                viewHost.resetCallback.invoke(view2);
                return unit;
        }
    }
}

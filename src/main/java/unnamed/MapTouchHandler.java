package unnamed;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;

/** The home map view's touch listener (MapReadyCallback): a touch keeps the screen's scrolling parents from taking the drag; the map handles it. */
public final class MapTouchHandler implements View.OnTouchListener {
    public final ItemStorage storage;

    public MapTouchHandler(ItemStorage storage) {
        this.storage = storage;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        ViewParent parent = view.getParent();
        if (parent != null && event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            parent.requestDisallowInterceptTouchEvent(true);
        }
        return false;
    }
}

package unnamed;

import android.os.Build;

import java.util.concurrent.Executor;

// Keep layout bounds in sync across all attached views if the debug flag changes.
// From API 30 on, every attached view is only asked to refresh.
public final class ViewLayoutBoundsTask implements Runnable {
    public final byte mode;

    public ViewLayoutBoundsTask() {
        mode = 0;
    }

    @Override
    public final void run() {
        // Only mode 0, set by the no-argument constructor, does any work here.
        switch (mode) {
            case 0: {
                TickList tickList = ComposeViewNode.ATTACHED_VIEWS;
                // The shared list's monitor is held for the whole loop so items and count are read
                // together.
                synchronized (tickList) {
                    if (Build.VERSION.SDK_INT >= 30) {
                        Object[] views = tickList.items;
                        int size = tickList.count;
                        for (int loopIndex = 0; loopIndex < size; ++loopIndex) {
                            // The cast is needed because items is an Object array.
                            ComposeViewNode view = (ComposeViewNode) views[loopIndex];
                            view.post(new ViewBoundsRefresh(view, (byte) 3));
                        }
                    } else {
                        Object[] views = tickList.items;
                        int size = tickList.count;

                        for (int loopIndex = 0; loopIndex < size; ++loopIndex) {
                            ComposeViewNode view = (ComposeViewNode) views[loopIndex];
                            // Recording the old flag lets a refresh be posted only for views whose
                            // setting actually changed.
                            boolean prev = view.getShowLayoutBounds();
                            view.setShowLayoutBounds(CollectionUtils.nextFlag());
                            if (prev != view.getShowLayoutBounds()) {
                                // The refresh is posted to the view rather than run inline.
                                view.post(new ViewBoundsRefresh(view, (byte) 2));
                            }
                        }
                    }
                }
                return;
            }
            // Modes 1 and 2 have no work here and return at once.
            default:
                return;
        }
    }

    public ViewLayoutBoundsTask(TaskOwner owner, Executor executor) {
        mode = 2;
    }

    public ViewLayoutBoundsTask(TaskOwner owner, Executor executor, int flags) {
        mode = 1;
    }
}

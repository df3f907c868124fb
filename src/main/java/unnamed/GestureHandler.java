/*
 * Holds a GestureDetector whose SwipeGestureListener receives this handler, so the listener can
 * read and change callback, scrolling and mode; mode starts at 0.
 */
package unnamed;

import android.content.Context;
import android.view.GestureDetector;

public final class GestureHandler {

    public final GestureDetector detector;
    public final GestureCallback2 callback;
    public boolean scrolling;
    public int mode;

    public GestureHandler(Context context, GestureCallback2 callback) {
        this.callback = callback;
        this.mode = 0;
        this.detector = new GestureDetector(context, new SwipeGestureListener(this));
    }
}

/*
 * Gesture listener that turns flings into focus moves on a handler's host while the handler isn't
 * scrolling; every other gesture is accepted and ignored.
 */
package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;

public final class SwipeGestureListener implements GestureDetector.OnGestureListener {
   public final GestureHandler handler;

   public SwipeGestureListener(GestureHandler handler) {
      this.handler = handler;
   }

   @Override
   public final boolean onDown(MotionEvent event) {
      return true;
   }

   @Override
   public final boolean onFling(MotionEvent downEvent, MotionEvent moveEvent, float velocityX, float velocityY) {
      GestureHandler handler = this.handler;
      GestureCallback2 callback = handler.callback;
      // Flings during a scroll are swallowed without moving focus.
      if (!handler.scrolling) {
         int mode = handler.mode;
         int backward = 2;
         if (mode == 1) {
            // Horizontal mode: only react to mostly horizontal flings
            if (Math.abs(velocityX) > Math.abs(velocityY)) {
               // Positive velocity moves focus with direction 1, otherwise 2; e.g. velocityX -800
               // with velocityY 100 gives 2.
               int direction = velocityX > 0.0F ? 1 : backward;
               ((FocusOwner) callback.host.getFocusOwner()).moveFocus(direction, false);
               return true;
            }
         } else if (mode == 2 && Math.abs(velocityY) > Math.abs(velocityX)) {
            // Vertical mode: only react to mostly vertical flings
            int direction = velocityY > 0.0F ? 1 : backward;
            ((FocusOwner) callback.host.getFocusOwner()).moveFocus(direction, false);
         }
      }
      // Every path consumes the fling, even one that matched no mode.
      return true;
   }

   @Override
   public final void onLongPress(MotionEvent event) {
   }

   @Override
   public final boolean onScroll(MotionEvent downEvent, MotionEvent moveEvent, float distanceX, float distanceY) {
      return true;
   }

   @Override
   public final void onShowPress(MotionEvent event) {
   }

   @Override
   public final boolean onSingleTapUp(MotionEvent event) {
      return true;
   }
}

/*
 * Compose pointer-input handler that, on each invocation, packs the input scope, shared gesture
 * state and callback into a PointerAwaitBlock and passes it with the caller's continuation to
 * oc5.U.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.PointerInputScope;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class PointerGestureHandler implements PointerInputEventHandler {
   public final GestureState gestureState;
   public final GestureCallback gestureCallback;

   public PointerGestureHandler(GestureState gestureState, GestureCallback gestureCallback) {
      this.gestureState = gestureState;
      this.gestureCallback = gestureCallback;
   }

   @Override
   public final Object invoke(PointerInputScope $this$pointerInput, kotlin.coroutines.Continuation $completion) {
      Object result = oc5.U(new PointerAwaitBlock($this$pointerInput, gestureState, gestureCallback, null, (byte) 2), $completion);
      // Passing the suspended marker through lets the caller suspend; any other result means the
      // work has finished, so Unit is returned.
      return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
   }
}

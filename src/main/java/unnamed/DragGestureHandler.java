/*
 * Installs one of two pointer gesture detectors on a pointer input scope, chosen by kind, with
 * every callback bound to the same DragOwner. Kind 0 runs awaitDrag with projection, start and
 * default-value callbacks; any other kind runs detectGestures with a drag lambda and an end
 * handler.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.PointerInputScope;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class DragGestureHandler implements PointerInputEventHandler {
	public final byte kind;
	public final DragOwner owner;

	public DragGestureHandler(final DragOwner owner, final byte kind) {
		this.kind = kind;
		this.owner = owner;
	}

   @Override
   public final Object invoke(PointerInputScope areaScope, Continuation frame) {
	  byte kind = this.kind;
	  Object obj = UnitValue.INSTANCE;
	  CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
	  final DragOwner dragOwner = this.owner;
	  switch (kind) {
		case 0: {
			Object result = DragUtils.awaitDrag(
					areaScope,
					new ProjectionSelector((byte) 6),
					new DragStartHandler(dragOwner, (byte) 11),
					new DefaultValueProvider((byte) 4),
					new ComposableLambdaImpl(dragOwner, (byte) 7),
					frame);

			// The suspended marker is passed back unchanged so the coroutine can resume later; a
			// finished call yields the unit value.
			return result == coroutine_suspended ? result : obj;
		}
		default: {
			Object result = FlowCollector2.detectGestures(
					areaScope,
					null,
					new DragLambda((byte) 0, null, dragOwner),
					new DragEndHandler(dragOwner, (byte) 20),
					frame,
					3);

			return result == coroutine_suspended ? result : obj;
		}
	  }
	}
}

/*
 * Bundles many one-argument callbacks into one class, with kind choosing the branch. Most branches
 * treat the input as an index into the list in arg, then pass the item (and sometimes the index
 * too) to a receiver whose type depends on the kind. Other branches handle a key event, set a
 * sheet's checked state, or wrap a pending call with a fresh id.
 */
package unnamed;

import android.view.Choreographer;
import android.view.KeyEvent;

import java.util.ArrayList;
import java.util.List;

public final class MultiCaseFunction implements Callback3 {
    /**
     * Selects the branch in invoke. The receiver and arg are cast according to it, so a kind
     * paired with the wrong objects fails with ClassCastException.
     */
    public final byte kind;
    public final Object receiver;
    public final Object arg;

    public MultiCaseFunction(Object receiver, Object arg, byte kind) {
        this.kind = kind;
        this.receiver = receiver;
        this.arg = arg;
    }

    @Override
    public final Object invoke(Object input) {
        switch (this.kind) {

            // When the BooleanCheck on the receiver fails, the InstallFlag in arg is set to false.
            // The result is Boolean.FALSE on both paths.
            case 3:
                KeyEvent event = ((KeyEventWrapper) input).event;
                if (!((BooleanCheck) this.receiver).check()) {
                    ((InstallFlag) this.arg).setValue(Boolean.FALSE);
                }

                return Boolean.FALSE;

            // Kinds 4 to 6 pass both the index and the item. An index outside the list throws
            // IndexOutOfBoundsException.
            case 4:
                int decodedIndex = ((Number) input).intValue();
                Object item = ((List) this.arg).get(decodedIndex);
                return ((ComposeLambda2) this.receiver).invoke(decodedIndex, item);

            case 5:
                decodedIndex = ((Number) input).intValue();
                item = ((List) this.arg).get(decodedIndex);
                return ((ComposeLambda2) this.receiver).invoke(decodedIndex, item);

            case 6:
                decodedIndex = ((Number) input).intValue();
                item = ((List) this.arg).get(decodedIndex);
                return ((ComposeLambda2) this.receiver).invoke(decodedIndex, item);

            // Kinds 7, 8 and 10 pass only the item to the mapper; the index is used just for the
            // lookup.
            case 7:
                decodedIndex = ((Number) input).intValue();
                item = ((List) this.arg).get(decodedIndex);
                return ((MultiCaseMapper) this.receiver).apply(item);

            case 8:
                decodedIndex = ((Number) input).intValue();
                item = ((List) this.arg).get(decodedIndex);
                return ((MultiCaseMapper) this.receiver).apply(item);

            // The sheet is checked only when the receiver Long is non-null and equals the entity's
            // id. A null receiver leaves it unchecked.
            case 9:
                SheetScope sheet = (SheetScope) input;

                Long selectedId = (Long) this.receiver;
                CollectionEntity entity = (CollectionEntity) this.arg;

                boolean isSelected = false;
                if (selectedId != null) {
                    // The Long is unboxed before the comparison, so == compares values rather than
                    // boxed object references.
                    long savedId = selectedId;
                    long targetId = entity.id;
                    if (savedId == targetId) {
                        isSelected = true;
                    }
                }

                SheetBuilders.setChecked(sheet, isSelected);
                return UnitValue.INSTANCE;

            case 10:
                decodedIndex = ((Number) input).intValue();
                item = ((List) this.arg).get(decodedIndex);
                return ((MultiCaseMapper) this.receiver).apply(item);

            // Kinds 12 and 13 map the item through the ProjectionSelector.
            case 12:
                decodedIndex = ((Number) input).intValue();
                item = ((List) this.arg).get(decodedIndex);
                return ((ProjectionSelector) this.receiver).mapValue(item);

            case 13:
                decodedIndex = ((Number) input).intValue();
                item = ((List) this.arg).get(decodedIndex);
                return ((ProjectionSelector) this.receiver).mapValue(item);

            // Here arg is cast to ArrayList rather than List, so any other List implementation
            // fails the cast.
            case 14:
                decodedIndex = ((Number) input).intValue();
                item = ((ArrayList) this.arg).get(decodedIndex);
                return ((MapLayerFunction) this.receiver).invoke(decodedIndex, item);

            // Kinds 15 to 20 key the friends screen's rows (FamilyDashboardContent) by the friend's user id: its
            // selectors (KeySelector 28, ProjectionSelector 11 to 15) are other kinds under these merged names.
            case 15:
                // Each item must be a Friend; any other element type fails the cast.
                decodedIndex = ((Number) input).intValue();
                item = ((ArrayList) this.arg).get(decodedIndex);
                return ((tm.takmyn.core.model.Friend) item).user.id;

            case 16:
                decodedIndex = ((Number) input).intValue();
                item = ((ArrayList) this.arg).get(decodedIndex);
                return ((tm.takmyn.core.model.Friend) item).user.id;

            case 17:
                decodedIndex = ((Number) input).intValue();
                item = ((ArrayList) this.arg).get(decodedIndex);
                return ((tm.takmyn.core.model.Friend) item).user.id;

            case 18:
                decodedIndex = ((Number) input).intValue();
                item = ((ArrayList) this.arg).get(decodedIndex);
                return ((tm.takmyn.core.model.Friend) item).user.id;

            case 19:
                decodedIndex = ((Number) input).intValue();
                item = ((ArrayList) this.arg).get(decodedIndex);
                return ((tm.takmyn.core.model.Friend) item).user.id;

            case 20:
                decodedIndex = ((Number) input).intValue();
                item = ((ArrayList) this.arg).get(decodedIndex);
                return ((tm.takmyn.core.model.Friend) item).user.id;

            // Wraps a pending continuation in a TrackedCall that carries the receiver as the
            // success callback and arg as the error callback.
            case 21:
                kotlinx.coroutines.CancellableContinuation call = (kotlinx.coroutines.CancellableContinuation) input; // PendingCall (stubs/unnamed/PlayServicesNames.kt)

                long nextId;
                // The read and increment happen under IdGenerator.lock, so concurrent calls each
                // get a distinct id. Because it is a post-increment, a call receives the value
                // held before the increment.
                synchronized (IdGenerator.lock) {
                    nextId = IdGenerator.nextId++;
                }
                Callback3 onSuccess = (Callback3) this.receiver;
                Callback3 onError = (Callback3) this.arg;
                return new TrackedCall(nextId, call, onSuccess, onError);

            // Kind 22 sends the item to the SerializerDispatch.
            case 22:
                decodedIndex = ((Number) input).intValue();
                item = ((List) this.arg).get(decodedIndex);
                return ((SerializerDispatch) this.receiver).apply(item);

            // Kinds 23, 24 and 26 behave like kind 14 but accept any List in arg.
            case 23:
                decodedIndex = ((Number) input).intValue();
                item = ((List) this.arg).get(decodedIndex);
                return ((MapLayerFunction) this.receiver).invoke(decodedIndex, item);

            case 24:
                decodedIndex = ((Number) input).intValue();
                item = ((List) this.arg).get(decodedIndex);
                return ((MapLayerFunction) this.receiver).invoke(decodedIndex, item);

            case 26:
                decodedIndex = ((Number) input).intValue();
                item = ((List) this.arg).get(decodedIndex);
                return ((MapLayerFunction) this.receiver).invoke(decodedIndex, item);

            // Kinds 27 and 28 pass the item to the ExceptionFactory.
            case 27:
                decodedIndex = ((Number) input).intValue();
                item = ((List) this.arg).get(decodedIndex);
                return ((ExceptionFactory) this.receiver).apply(item);

            case 28:
                decodedIndex = ((Number) input).intValue();
                item = ((List) this.arg).get(decodedIndex);
                return ((ExceptionFactory) this.receiver).apply(item);

            // Every kind without its own case, such as 0 to 2, 11, 25 or anything above 28, takes
            // this branch. Those kinds behave like 27 and 28 and need a List arg and an
            // ExceptionFactory receiver.
            default:
                decodedIndex = ((Number) input).intValue();
                item = ((List) this.arg).get(decodedIndex);
                return ((ExceptionFactory) this.receiver).apply(item);
        }
    }
}

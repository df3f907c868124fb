/*
 * A coroutine body that queues a list of items, with an index, into a Controller's item storage.
 * It does so only when sharing is off and the stored key belongs to the current user; otherwise it
 * returns Unit without doing anything.
 */
package unnamed;

import java.util.ArrayList;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;

public final class PersistItemsCoroutine extends SuspendLambda implements Function2 {
    public final Controller store;
    public final String key;
    public final ArrayList items;
    public final int index;

    public PersistItemsCoroutine(Controller controller, String str, ArrayList arrayList, int i, Continuation continuation) {
        super(2, continuation);
        this.store = controller;
        this.key = str;
        this.items = arrayList;
        this.index = i;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Copies every captured field into a new instance bound to the given continuation.
        return new PersistItemsCoroutine(this.store, this.key, this.items, this.index, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Builds a fresh copy for the continuation, runs its body, and always returns Unit rather
        // than the body's result.
        PersistItemsCoroutine persistItemsCoroutine = (PersistItemsCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        persistItemsCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failure passed in as the resume value is rethrown before any work is done.
        ResultKt.throwOnFailure(obj);
        Controller controller = this.store;
        // Both checks read the Controller when the body runs, not when the coroutine is created.
        if (!controller.sharingEnabled && controller.isCurrentUser(this.key)) {
            ItemStorage itemStorage = controller.appModule.getItemStorage();
            ArrayList arrayList = this.items;
            int i = this.index;
            itemStorage.queue.enqueue(arrayList, i);
        }
        return Unit.INSTANCE;
    }
}

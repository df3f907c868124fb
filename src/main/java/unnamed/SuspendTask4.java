package unnamed;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * Kind 1: watches the app's process lifecycle for the friends repository (FriendsCleanupTask kind 7
 * adds it). A sharing start that came while the app was in the background is made once the app
 * is back in the foreground, since a foreground service may only be started from there.
 * Kind 28: the coroutine ViewRenderer kind 5 launches once a collection is picked for a place (holder, place,
 * collection id); nothing builds that kind, and what it does is in no file.
 */
public final class SuspendTask4 implements DefaultLifecycleObserver, kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final FriendsRepository host;
    public final byte kind;

    public SuspendTask4(FriendsRepository host, byte kind) {
        this.host = host;
        this.kind = kind;
    }

    public SuspendTask4(ComponentHolder2 holder, CollectionTarget target, Long collectionId, Object completion, byte kind) {
        this.host = null;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        throw new UnsupportedOperationException("SuspendTask4 kind 28: adding a place to a collection is in no file");
    }

    @Override
    public final void onStart(LifecycleOwner owner) {
        if (this.host.getPendingServiceStart()) {
            this.host.reschedule(this.host.appModule.app);
        }
    }
}

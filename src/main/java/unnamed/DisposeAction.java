/*
 * Undoes an effect when a composition disposes it, choosing the cleanup by the kind byte; target,
 * key and value are cast to the types that kind expects, so a mismatched kind fails with
 * ClassCastException. Kinds other than 0, 1 and 2 do nothing.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;

import java.util.Map;

public final class DisposeAction implements androidx.compose.runtime.DisposableEffectResult {
    public final byte kind;
    public final Object key;
    public final Object target;
    public final Object value;

    public DisposeAction(Object target, Object key, Object value, byte b) {
        this.kind = b;
        this.target = target;
        this.key = key;
        this.value = value;
    }

    @Override
    public final void dispose() {
        byte b = this.kind;
        Object value = this.value;
        Object key = this.key;
        Object target = this.target;
        switch (b) {
            case 0:
                ((Action2) target).invoke();
                androidx.lifecycle.LifecycleObserver entry = (androidx.lifecycle.LifecycleObserver) value;
                ((LifecycleOwner) key).getLifecycle().removeObserver(entry);
                return;
            case 1:
                ((ComposableList) target).remove(key);
                ((DelegatingSource2) value).lock.unregister(key);
                return;
            case 2:
                FriendsRepository friendsRepository = (FriendsRepository) target;
                FriendCard friendCard = (FriendCard) key;
                AppContainer appContainer = (AppContainer) value;
                long id = friendCard.userId;
                friendsRepository.getPendingFlow().setValue(null); // pendingFlow is one state flow (the pending friend), not a map by id
                kotlin.Pair pair = (kotlin.Pair) friendsRepository.getTrailState().getValue();
                // Starts a FriendTrailJob only when the current trail pair belongs to this card's
                // user; a null trail state or another user's id launches nothing.
                if (pair != null && ((Number) pair.getFirst()).longValue() == friendCard.userId) {
                    AbstractTurnFormatter.launch(appContainer.scope, null, null, new FriendTrailJob(friendsRepository, null, (byte) 0), 3);
                }
                return;
        }
    }
}

package unnamed;

import androidx.lifecycle.LifecycleOwner;

import java.util.Map;

/**
 * One class covers several dispose callbacks. kind decides how key, target and value are cast and
 * used.
 */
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
                ObserverEntry entry = (ObserverEntry) value;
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
                long id = friendCard.id;
                // Clears the pending entry for this friend. The trail job is relaunched only if
                // the current trail state shows this friend's id.
                friendsRepository.pendingFlow.put(id, null);
                ValuePair pair = (ValuePair) friendsRepository.trailState.state.getValue();
                if (pair != null && ((Number) pair.first).longValue() == friendCard.id) {
                    AbstractTurnFormatter.launch(appContainer.scope, null, null, new FriendTrailJob(friendsRepository, null, (byte) 0), 3);
                }
                return;
        }
    }
}

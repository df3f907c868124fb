package unnamed;

import java.util.Map;

/**
 * One class covers several dispose callbacks. kind decides how key, target and value are cast and
 * used.
 */
public final class DisposeAction implements DisposeCallback {
    public final byte kind;
    public final Object key;
    public final Object target;
    public final Object value;

    /**
     * Stores the lifecycle owner as key and the observer as target, matching the cases that remove
     * an observer from key's lifecycle.
     */
    public DisposeAction(LifecycleOwner lifecycleOwner, LifecycleObserverBase observer, Box box, byte b) {
        this.kind = b;
        this.key = lifecycleOwner;
        this.target = observer;
        this.value = box;
    }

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
            case 3:
                LifecycleObserverAdapter lifecycleObserverAdapter = (LifecycleObserverAdapter) target;
                LifecycleOwner lifecycleOwner = (LifecycleOwner) key;
                Box box = (Box) value;
                lifecycleOwner.getLifecycle().removeObserver(lifecycleObserverAdapter);
                // The box may still hold null; then only the observer is removed.
                ObserverRegistration registration = (ObserverRegistration) box.value;
                if (registration != null) {
                    registration.cancel();
                    return;
                }
                return;
            case 4:
                LifecycleObserverAdapter lifecycleObserverAdapter2 = (LifecycleObserverAdapter) target;
                LifecycleOwner lifecycleOwner2 = (LifecycleOwner) key;
                Box box2 = (Box) value;
                lifecycleOwner2.getLifecycle().removeObserver(lifecycleObserverAdapter2);
                ObserverHandle handle = (ObserverHandle) box2.value;
                if (handle != null) {
                    handle.cancel();
                    return;
                }
                return;
            default:
                SavedStateMap savedStateMap = (SavedStateMap) target;
                Object removed = savedStateMap.entries.removeKey(key);
                SavedStateEntry stateEntry = (SavedStateEntry) value;
                // State is saved only if the removed entry is the one this callback holds. An
                // empty save drops the key instead of storing an empty map.
                if (removed == stateEntry) {
                    Map states = savedStateMap.savedStates;
                    Map saved = stateEntry.save();
                    if (saved.isEmpty()) {
                        states.remove(key);
                        return;
                    } else {
                        states.put(key, saved);
                        return;
                    }
                }
                return;
        }
    }
}

package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Holds the flow ActionTask2 kind 23 signals by setting Unit into it (that kind is all that reads
 * it; no first-commit file builds it).
 */
public final class EventTrigger {
    public final MutableStateFlow events;

    public EventTrigger(MutableStateFlow events) {
        this.events = events;
    }
}

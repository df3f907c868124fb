package unnamed;

import java.util.List;

/** A list screen's state as ArgumentTask kind 11 reads it: only its items. */
public final class ItemsState {
    public final List items;

    public ItemsState(List items) {
        this.items = items;
    }
}

package unnamed;

import java.util.List;

// The list a LambdaDispatcher2 kind 9 shows.
public final class ListState {
    public final List items;

    public ListState(List items) {
        this.items = items;
    }
}

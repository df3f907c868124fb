package unnamed;

import java.util.List;

// kotlin.collections.EmptyList under another of the callers' names: the one shared empty list.
public final class EmptyLists {
    public static final List INSTANCE = EmptyList.INSTANCE;
    public static final List EMPTY = EmptyList.INSTANCE;

    private EmptyLists() {
    }
}

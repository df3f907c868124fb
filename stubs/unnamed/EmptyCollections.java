package unnamed;

import java.util.List;

// kotlin.collections.EmptyList (emptyList()) read as a constant of another holder.
public final class EmptyCollections {
    private EmptyCollections() {
    }

    public static final List LIST = EmptyList.INSTANCE;
    public static final List EMPTY_LIST = EmptyList.INSTANCE;
}

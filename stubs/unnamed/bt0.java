package unnamed;

import kotlinx.coroutines.Dispatchers;

/** kotlinx.coroutines.Dispatchers under a shrunk name: a = Default. */
public final class bt0 {
    public static final un0 a = new un0(Dispatchers.getDefault());
}

package unnamed;

import kotlinx.coroutines.Dispatchers;

/** kotlinx.coroutines MainDispatcherLoader under a shrunk name: a = Dispatchers.Main. */
public final class oj2 {
    public static final up1 a = new up1(Dispatchers.getMain());
}

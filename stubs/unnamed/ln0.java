package unnamed;

import kotlinx.coroutines.Dispatchers;

/** Dispatchers.IO under its shrunk type name; h is the instance. */
public final class ln0 extends un0 {
    public static final ln0 h = new ln0();

    private ln0() {
        super(Dispatchers.getIO());
    }
}

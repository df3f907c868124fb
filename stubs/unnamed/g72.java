package unnamed;

import kotlin.jvm.functions.Function0;

// A shrunk lambda group (kotlin Function0, gk1): the kind picks the body. Kinds written so far:
// 12 = Coil's OkHttp fetcher factory's client lambda: the call factory the captured provider gives
// (ty2 turns it into Coil's network client).
public final class g72 implements gk1 {
    public final Object first;
    public final int kind;

    public g72(Object first, int kind) {
        this.first = first;
        this.kind = kind;
    }

    @Override
    public final Object a() {
        switch (kind) {
            case 12:
                return ((Function0) first).invoke();
            default:
                // The other kinds belong to their own callers and are added with them.
                throw new IllegalStateException("g72 kind " + kind);
        }
    }
}

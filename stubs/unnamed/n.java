package unnamed;

import java.util.Collections;

import kotlin.Pair;

// A shrunk lambda group (kotlin Function0, gk1): the byte picks the body. Kinds held here:
// 21 = Coil's ComponentRegistry.Builder.add(factory, type) lazy entry: listOf(factory to type).
public final class n implements gk1 {
    public final Object first;
    public final Object second;
    public final byte kind;

    public n(Object first, Object second, byte kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public final Object a() {
        switch (kind) {
            case 21:
                return Collections.singletonList(new Pair(first, second));
            default:
                // The other kinds belong to their own callers and are added with them.
                throw new IllegalStateException("n kind " + kind);
        }
    }
}

package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

// Shrunk kotlin.collections.CollectionsKt (MutableCollections): R = MutableList.removeAll(predicate).
public final class s70 {
    private s70() {
    }

    public static boolean R(List list, Function1 predicate) {
        return CollectionsKt.removeAll(list, predicate);
    }
}

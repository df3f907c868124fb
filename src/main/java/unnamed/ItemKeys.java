package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function1;

/** A lazy list's content type per item (RouteAnimationAction kind 3's rubric list, ViewRenderer's lists): items()' default, no type. */
public final class ItemKeys implements Function1 {
    public final byte kind;

    public ItemKeys(List items, byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object index) {
        return null;
    }
}

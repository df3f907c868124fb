package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function1;

/** The rubric list's content type (RouteAnimationAction kind 3's items): kind 24 is items()' default, no type. */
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

package unnamed;

import androidx.compose.foundation.lazy.LazyListScope;

/**
 * androidx.compose.foundation.lazy.LazyListScope under its shrunk name: the receiver of a lazy list's
 * content, holding the real scope (the list's hand-on wraps it before the app's content block runs).
 * R = item$default: one item with an optional key (mask bit 1: no key), the content type left out.
 */
public final class ua2 {
    public final LazyListScope scope;

    public ua2(LazyListScope scope) {
        this.scope = scope;
    }

    public static void R(ua2 list, Object key, Arrangement2 content, int mask) {
        // The runtime calls an item's content with its item scope (arity 3), whatever the block reads.
        content.bridge.arity = 3;
        list.scope.item((mask & 1) != 0 ? null : key, null, (kotlin.jvm.functions.Function3) content.lambda);
    }

    /** S = items(count, key, contentType, itemContent): the content is the (item scope, index) composable lambda. */
    public final void S(int count, kotlin.jvm.functions.Function1 key, kotlin.jvm.functions.Function1 contentType, Arrangement2 content) {
        content.bridge.arity = 4;
        this.scope.items(count, key, contentType, (kotlin.jvm.functions.Function4) content.lambda);
    }
}

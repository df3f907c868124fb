package unnamed;

import androidx.compose.foundation.lazy.LazyListScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

/**
 * Stands for androidx.compose.foundation.lazy.LazyListScope: the decompiled list content casts its
 * receiver to ListScope, so a LazyColumn hand-on passes ListScope.of(the library's scope). item and items
 * hand on to the library's scope; each content lambda gets its item scope as an ItemScope.
 */
public final class ListScope {
    public final LazyListScope real;

    private ListScope(LazyListScope real) {
        this.real = real;
    }

    public static ListScope of(Object scope) {
        return scope instanceof ListScope ? (ListScope) scope : new ListScope((LazyListScope) scope);
    }

    /** items(count, key, contentType, itemContent); content is the (scope, index, composer, changed) lambda. */
    public final void items(int count, Function1 key, Function1 contentType, Object itemContent) {
        Function4 content = (Function4) itemContent;
        this.real.items(count, key, contentType, (scope, index, composer, changed) -> {
            content.invoke(ItemScope.of(scope), index, composer, changed);
            return Unit.INSTANCE;
        });
    }

    /** items under the name LambdaDispatcher2 kind 9 calls it by. */
    public final void addItems(int count, Function1 key, Function1 contentType, Object itemContent) {
        items(count, key, contentType, itemContent);
    }

    /** item$default(key, content): mask bit 1 leaves the key out (null); the content type stays null. */
    public static void item(ListScope scope, Object key, Object itemContent, int mask) {
        Function3 content = (Function3) itemContent;
        scope.real.item((mask & 1) != 0 ? null : key, null, (itemScope, composer, changed) -> {
            content.invoke(ItemScope.of(itemScope), composer, changed);
            return Unit.INSTANCE;
        });
    }

    /** items$default(count, key, itemContent) with no content type. */
    public static void itemsWithKeys(ListScope scope, int count, Function1 key, Object itemContent) {
        scope.items(count, key, index -> null, itemContent);
    }
}

package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScopeKt;

/** kotlinx.coroutines CoroutineScopeKt under a shrunk name: D = CoroutineScope(context); foundation's clickable merged in (O). */
public final class oc5 {
    public static ug0 D(CoroutineContext context) {
        return ug0.of(CoroutineScopeKt.CoroutineScope(context));
    }

    /** O: foundation's Modifier.clickable in its $default form (ClickableKt merged in; see CollectionUtils2). */
    public static jr2 O(androidx.compose.ui.Modifier modifier, boolean enabled, String onClickLabel, Object role, gk1 onClick, int mask) {
        return CollectionUtils2.clickable(modifier, enabled, onClickLabel, role, onClick, mask);
    }

    /** f0: CoroutineScope.isActive. */
    public static boolean f0(Object scope) {
        return kotlinx.coroutines.CoroutineScopeKt.isActive((kotlinx.coroutines.CoroutineScope) scope);
    }
}

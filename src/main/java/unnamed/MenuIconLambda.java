/*
 * Supplies composable content as a two-argument function: it unpacks the composer and change
 * flags, then either emits the icon with its localized description or skips the group.
 */
package unnamed;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.MoreVertKt;

/** The org card's overflow button icon (ComposableBlock kind 1, kind 9): the "more" icon, described "More". */
public final class MenuIconLambda implements Function2 {
    public final ExtendedContext strings;
    public final byte kind;

    public MenuIconLambda(ExtendedContext strings, byte kind) {
        this.strings = strings;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = ((Integer) obj2).intValue();
        // With changed 2 the call gets 0 and false, with changed 3 it gets 1 and true; when
        // shouldExecute returns false, the icon is not emitted.
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            ContainerDrawer.Icon(MoreVertKt.getMoreVert(Icons.Filled.INSTANCE), this.strings.more(), null, 0L, composer, 0, 12);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}

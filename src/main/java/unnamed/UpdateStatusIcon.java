package unnamed;

import androidx.compose.material.icons.Icons;
import androidx.compose.ui.Modifier;

/**
 * The update row's status icon (ScreenContent kind 0) over the update state: a failed step shows a warning, no newer
 * release a check mark, any other state the system-update mark; each a library icon in the content colour.
 */
public final class UpdateStatusIcon implements Function2 {
    public final Object updateState;
    public final byte kind;

    public UpdateStatusIcon(Object updateState, byte kind) {
        this.updateState = updateState;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Object state = ((CacheUser) updateState).getValue();
        Object icon = state instanceof UpdateFailed ? androidx.compose.material.icons.filled.WarningKt.getWarning(Icons.Filled.INSTANCE)
                : state instanceof UpdateNone ? androidx.compose.material.icons.filled.CheckCircleKt.getCheckCircle(Icons.Filled.INSTANCE)
                : androidx.compose.material.icons.filled.SystemUpdateKt.getSystemUpdate(Icons.Filled.INSTANCE);
        ContainerDrawer.icon(icon, null, Modifier.Companion, 0L, composer, 48, 0);
        return kotlin.Unit.INSTANCE;
    }
}

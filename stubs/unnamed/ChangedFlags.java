package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * androidx.compose.runtime's updateChangedFlags under an invented name: a restarting composable
 * applies it to its changed bits before calling itself again.
 */
public final class ChangedFlags {
    private ChangedFlags() {
    }

    public static int adjust(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    public static int update(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }
}

package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

/** androidx.compose.runtime's updateChangedFlags under the callers' name (a restarting composable's changed bits). */
public final class ComposeFlags {
    private ComposeFlags() {
    }

    public static int updateChangedFlags(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }
}

package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * Stands for androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags, which a restarting
 * composable applies to its changed bits before calling itself again.
 */
public final class UiHelpers2 {
    private UiHelpers2() {
    }

    public static int interleaveBits(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    public static int updateChangedFlags(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    public static int changedFlags(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }
}

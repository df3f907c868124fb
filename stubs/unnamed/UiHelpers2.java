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

    // OkHttp's MediaType.parse (okhttp3), for the network code: null when the text is no media type.
    public static MediaType parseContentType(String text) {
        return MediaType.parse(text);
    }
}

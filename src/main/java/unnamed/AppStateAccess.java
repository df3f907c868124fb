package unnamed;

import kotlin.coroutines.Continuation;

/**
 * A holder of shared helpers under one shrunk name (other callers read app state through it too).
 * intercept: kotlin.coroutines.intrinsics' Continuation.intercepted(), the dispatcher-aware continuation.
 */
public final class AppStateAccess {
    private AppStateAccess() {
    }

    public static Continuation intercept(Continuation continuation) {
        return kotlin.coroutines.intrinsics.IntrinsicsKt.intercepted(continuation);
    }

    // compose-ui's Rect.toAndroidRectF: the same four edges as an android RectF.
    public static android.graphics.RectF toAndroidRect(Bounds bounds) {
        return new android.graphics.RectF(bounds.left, bounds.top, bounds.right, bounds.bottom);
    }
}

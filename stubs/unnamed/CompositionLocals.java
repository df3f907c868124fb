package unnamed;

import androidx.compose.runtime.CompositionLocal;

/**
 * Stands for compose-ui's Android composition locals (AndroidCompositionLocals_androidKt) under the name the time
 * picker content (ConfigScreenLambda) reads them by; the first-commit copy of that file stays out as library code.
 */
public final class CompositionLocals {
    private CompositionLocals() {
    }

    /** LocalConfiguration. */
    public static final CompositionLocal firstLocal = w9.a;
}

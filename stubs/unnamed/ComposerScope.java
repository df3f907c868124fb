package unnamed;

import androidx.compose.runtime.CompositionLocal;

/**
 * androidx.compose.runtime.Composer under another invented name (what some composables and lambdas take); every app
 * composer is one. The members the Kotlin callers use are declared here again, as the app's composer serves them.
 */
public interface ComposerScope extends androidx.compose.runtime.Composer {
    @Override
    <T> T consume(CompositionLocal<T> key);

    @Override
    boolean changed(Object value);

    @Override
    Object rememberedValue();

    @Override
    void updateRememberedValue(Object value);

    /** shouldExecute with the shrunk argument order (flags first), as LambdaWrapper kind 5 calls it. */
    default boolean shouldExecute(int flags, boolean parametersChanged) {
        return shouldExecute(parametersChanged, flags);
    }
}

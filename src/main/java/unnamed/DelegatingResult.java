package unnamed;

import androidx.compose.runtime.DisposableEffectResult;

/**
 * What a DisposableEffect block hands back, picked by kind. Kind 16: the map's point-click
 * registration (SwitchAction2 kind 12); disposing runs the handle the map controller returned,
 * which takes the listener off again.
 */
public final class DelegatingResult implements DisposableEffectResult {
    public final Object target;
    public final byte kind;

    public DelegatingResult(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void dispose() {
        ((Action2) this.target).invoke();
    }
}

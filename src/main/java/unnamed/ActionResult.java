package unnamed;

import androidx.compose.runtime.DisposableEffectResult;

/**
 * What a DisposableEffect block hands back when it holds nothing to release, picked by kind.
 * Kind 3: the location refresh the map screen asks for on entering (SwitchAction2's last kind);
 * the refresh is one-shot, so leaving the screen has nothing to undo. Kind 4: the sessions effect
 * (RouteAnimationAction kind 4), whose loads run in the app's scope, not the effect's.
 */
public final class ActionResult implements DisposableEffectResult {
    public final byte kind;

    public ActionResult(byte kind) {
        this.kind = kind;
    }

    @Override
    public final void dispose() {
    }
}

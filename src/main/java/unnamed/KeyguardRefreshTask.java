package unnamed;

import android.content.Context;

import kotlin.Unit;

/**
 * CompatUtils.rememberKeyguardLockedState's effect keyed on window focus: each time the window gains
 * or loses focus (the user may have unlocked in between), the remembered state is read afresh.
 */
public final class KeyguardRefreshTask implements Function2 {
    public final ChannelHolder lockedState;
    public final Context context;

    public KeyguardRefreshTask(ChannelHolder lockedState, Context context) {
        this.lockedState = lockedState;
        this.context = context;
    }

    // unnamed.Function2 is kotlin's Function2 as CoroutineUtil.launchedEffect takes it. Runs as the LaunchedEffect body (scope, continuation); it completes without suspending.
    @Override
    public final Object invoke(Object scope, Object continuation) {
        this.lockedState.setValue(CompatUtils.isKeyguardLocked(this.context));
        return Unit.INSTANCE;
    }
}

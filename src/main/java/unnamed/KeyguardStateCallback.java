package unnamed;

import android.app.KeyguardManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;

import androidx.compose.runtime.DisposableEffectResult;

/**
 * The two effects CompatUtils.rememberKeyguardLockedState keeps its state with. Built as
 * (state, context): screen off/on and USER_PRESENT broadcasts re-read the keyguard. Built as
 * (context, state): from API 33 the KeyguardManager's locked-state listener reports changes
 * directly (below it the broadcasts alone serve). Each effect unregisters when disposed.
 */
public final class KeyguardStateCallback implements Callback3, Action1 {
    public final ChannelHolder lockedState;
    public final Context context;
    // true: the broadcast receiver; false: the locked-state listener.
    public final boolean broadcasts;

    public KeyguardStateCallback(ChannelHolder lockedState, Context context) {
        this.lockedState = lockedState;
        this.context = context;
        this.broadcasts = true;
    }

    public KeyguardStateCallback(Context context, ChannelHolder lockedState) {
        this.lockedState = lockedState;
        this.context = context;
        this.broadcasts = false;
    }

    @Override
    public final Object invoke(Object disposableEffectScope) {
        Context context = this.context;
        ChannelHolder state = this.lockedState;
        if (this.broadcasts) {
            BroadcastReceiver receiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context c, Intent intent) {
                    state.setValue(CompatUtils.isKeyguardLocked(context));
                }
            };
            IntentFilter filter = new IntentFilter();
            filter.addAction(Intent.ACTION_SCREEN_OFF);
            filter.addAction(Intent.ACTION_SCREEN_ON);
            filter.addAction(Intent.ACTION_USER_PRESENT);
            // 4 is Context.RECEIVER_NOT_EXPORTED.
            CompatUtils.registerReceiverWithFlags(context, receiver, filter, 4);
            return (DisposableEffectResult) () -> context.unregisterReceiver(receiver);
        }
        KeyguardManager keyguardManager = (KeyguardManager) context.getSystemService(KeyguardManager.class);
        if (Build.VERSION.SDK_INT >= 33 && keyguardManager != null) {
            KeyguardManager.KeyguardLockedStateListener listener = state::setValue;
            keyguardManager.addKeyguardLockedStateListener(context.getMainExecutor(), listener);
            return (DisposableEffectResult) () -> keyguardManager.removeKeyguardLockedStateListener(listener);
        }
        return (DisposableEffectResult) () -> { };
    }
}

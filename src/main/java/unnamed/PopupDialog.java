package unnamed;

import android.content.Context;

/** A dialog showing composed content (CleanupRunnable kind 1 dismisses it, then disposes content); nothing constructs it yet. */
public final class PopupDialog extends android.app.Dialog {
    public androidx.compose.runtime.Composition content;

    public PopupDialog(Context context) {
        super(context);
    }
}

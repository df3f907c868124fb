package unnamed;

import android.content.Context;

/** A composed popup view added to a window manager (CleanupRunnable kind 2 removes it); nothing constructs it yet. */
public abstract class PopupLayout extends androidx.compose.ui.platform.AbstractComposeView {
    public android.view.WindowManager windowManager;

    public PopupLayout(Context context) {
        super(context, null, 0);
    }
}

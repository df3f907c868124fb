/*
 * An Android dialog that shows a composed view inside a DialogLayout sized to the window. The
 * constructor sets up the window and gives the layout a uuid tag. It copies three owner lookups
 * from composeView onto the layout and applies the initial settings through updateDialog. It then
 * picks a status-bar controller by SDK level and routes back presses to a DismissCallback.
 * updateDialog can run again later to swap the dismiss action, properties, scrim colour and layout
 * direction. A touch that the base dialog handles triggers the current dismiss action.
 */
package unnamed;
import androidx.compose.ui.unit.LayoutDirection;

import android.os.Build;
import android.view.ContextThemeWrapper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import java.util.UUID;
import kotlinx.coroutines.CoroutineScope;

public final class ComposeDialog extends ComponentDialog {
    /**
     * Replaced by each updateDialog call. onTouchEvent always runs the latest one.
     */
    public Action2 onDismissRequest;
    public final View composeView;
    public final DialogLayout dialogLayout;
    public DialogProperties dialogProperties;
    /**
     * Scrim colour as a packed long. It decides whether the status-bar controller treats the scrim
     * as dark.
     */
    public long scrimColor;

    public ComposeDialog(final Action2 onDismissRequest, final DialogProperties dialogProperties, final long scrimColor, final View composeView, final LayoutDirection layoutDirection, final ComposeOwner composeOwner, final UUID uuid, final Animator animator, final CoroutineScope coroutineScope) {
        super(new ContextThemeWrapper(composeView.getContext(), 2131820714), 0);
        this.onDismissRequest = onDismissRequest;
        this.dialogProperties = dialogProperties;
        this.scrimColor = scrimColor;
        this.composeView = composeView;
        final Window window = this.getWindow();
        // Construction cannot go on without a window, so it logs and throws.
        if (window == null) {
            ErrorLog.error("Dialog has no window");
            throw null;
        }
        window.requestFeature(1);
        window.setBackgroundDrawableResource(17170445);
        MultArray.setDecorFitsSystemWindows(window, false);
        final DialogLayout dialogLayout = new DialogLayout(this.getContext(), window);
        // The tag value is "Dialog:" followed by the uuid.
        dialogLayout.setTag(2131361888, (Object)("Dialog:" + uuid));
        dialogLayout.setClipChildren(false);
        dialogLayout.setElevation(composeOwner.dpToPx(8.0f));
        dialogLayout.setOutlineProvider(new OutlineProviderImpl((byte)1));
        this.setContentView((View)(this.dialogLayout = dialogLayout));
        // Copying the owners found from composeView lets lookups that start inside the dialog's
        // own view tree find the same objects.
        this.dialogLayout.setTag(2131362030, TransitRoutes.findViewTag(this.composeView));
        this.dialogLayout.setTag(2131362034, ViewTreeOwners.findOwner(this.composeView));
        this.dialogLayout.setTag(2131362033, UiHelpers.findOwnerInViewTree(this.composeView));
        this.updateDialog(this.onDismissRequest, this.dialogProperties, this.scrimColor, layoutDirection);
        final View decorView = window.getDecorView();
        IntrinsicMax intrinsicMax;
        // Controller by SDK level: LightStatusBarApi35 for 35 and up, LightStatusBarApi31 for 30
        // to 34, LightStatusBarApi30 for 26 to 29, and StatusBarBase below 26.
        if (Build.VERSION.SDK_INT >= 35) {
            intrinsicMax = new LightStatusBarApi35(window);
        }
        else if (Build.VERSION.SDK_INT >= 30) {
            intrinsicMax = new LightStatusBarApi31(window);
        }
        else if (Build.VERSION.SDK_INT >= 26) {
            intrinsicMax = new LightStatusBarApi30(window);
        }
        else {
            intrinsicMax = new StatusBarBase(window);
        }
        final DialogProperties dialogProperties2 = this.dialogProperties;
        dialogProperties2.getClass();
        final long scrimColor2 = this.scrimColor;
        final long transparent = ColorConstants.TRANSPARENT;
        // The flag is true only for a scrim that is not transparent and has luminance of at most
        // 0.5. For example, opaque black gives true, while white or transparent gives false. The
        // same value feeds applyState and onStateChanged.
        intrinsicMax.applyState(!Color.valueEquals(scrimColor2, transparent) && StringUtils.luminance(scrimColor2) <= 0.5);
        final DialogProperties dialogProperties3 = this.dialogProperties;
        dialogProperties3.getClass();
        final long scrimColor3 = this.scrimColor;
        boolean onStateChanged = !Color.valueEquals(scrimColor3, transparent) && StringUtils.luminance(scrimColor3) <= 0.5;
        intrinsicMax.onStateChanged(onStateChanged);
        final OnBackPressedDispatcher dispatcher = this.getOnBackPressedDispatcher();
        final DialogProperties dialogProperties4 = this.dialogProperties;
        dialogProperties4.getClass();
        // The back-press callback receives the coroutine scope, the animator and a TaskRunner
        // bound to this dialog.
        final TaskRunner taskRunner = new TaskRunner(this, (byte)6);
        dispatcher.addCallback(this, new DismissCallback(coroutineScope, animator, taskRunner));
    }

    @Override
    public final void cancel() {
    }

    /**
     * Stores the new values, then brings the window flag, layout direction, window size and
     * soft-input mode back in line. It is safe to call again with new values.
     */
    public final void updateDialog(final Action2 onDismissRequest, final DialogProperties dialogProperties, final long scrimColor, final LayoutDirection layoutDirection) {
        this.onDismissRequest = onDismissRequest;
        this.dialogProperties = dialogProperties;
        this.scrimColor = scrimColor;
        dialogProperties.getClass();
        final ViewGroup.LayoutParams layoutParams = this.composeView.getRootView().getLayoutParams();
        WindowManager.LayoutParams layoutParams2;
        if (layoutParams instanceof WindowManager.LayoutParams) {
            layoutParams2 = (WindowManager.LayoutParams)layoutParams;
        }
        else {
            layoutParams2 = null;
        }
        boolean b = false;
        // Mirrors bit 0x2000 of the source view's root window onto the dialog. The mask 8192
        // limits setFlags to that bit. 8192 sets it, and -8193 (every bit except 0x2000) clears
        // it.
        if (layoutParams2 != null && (layoutParams2.flags & 0x2000) != 0x0) {
            b = true;
        }
        final Window dialogWindow = this.getWindow();
        dialogWindow.getClass();
        int n;
        if (b) {
            n = 8192;
        }
        else {
            n = -8193;
        }
        dialogWindow.setFlags(n, 8192);
        final int ordinal = layoutDirection.ordinal();
        int layoutDirection2;
        // Ordinal 0 maps to direction 0 and ordinal 1 to direction 1. Any other ordinal goes to
        // unreachable and returns before the size and soft-input steps run.
        if (ordinal != 0) {
            if (ordinal != 1) {
                AssertionsKt.unreachable();
                return;
            }
            layoutDirection2 = 1;
        }
        else {
            layoutDirection2 = 0;
        }
        this.dialogLayout.setLayoutDirection(layoutDirection2);
        final Window window = this.getWindow();
        if (window != null) {
            window.setLayout(-1, -1);
        }
        final Window window2 = this.getWindow();
        if (window2 != null) {
            int n3;
            // Soft-input mode is 48 on SDK 30 and up, and 16 below.
            if (Build.VERSION.SDK_INT >= 30) {
                n3 = 48;
            }
            else {
                n3 = 16;
            }
            window2.setSoftInputMode(n3);
        }
    }

    @Override
    public final boolean onTouchEvent(final MotionEvent motionEvent) {
        // Dismissal is requested only when the base dialog reports the touch as consumed, and that
        // same result is returned.
        final boolean onTouchEvent = super.onTouchEvent(motionEvent);
        if (onTouchEvent) {
            this.onDismissRequest.run();
        }
        return onTouchEvent;
    }
}

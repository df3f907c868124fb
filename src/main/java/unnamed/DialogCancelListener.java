/*
 * Forwards a cancel event to the wrapped BaseDialogFragment's onCancel, but only while that
 * fragment's dialog field is non-null, and passes that field rather than the DialogInterface it
 * received.
 */
package unnamed;

import android.app.Dialog;
import android.content.DialogInterface;

public final class DialogCancelListener implements DialogInterface.OnCancelListener {
    public final BaseDialogFragment dialog;

    public DialogCancelListener(BaseDialogFragment baseDialogFragment) {
        this.dialog = baseDialogFragment;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        BaseDialogFragment baseDialogFragment = this.dialog;
        Dialog dialog = baseDialogFragment.dialog;
        if (dialog != null) {
            baseDialogFragment.onCancel(dialog);
        }
    }
}

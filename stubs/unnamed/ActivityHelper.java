package unnamed;

import android.app.Activity;
import androidx.lifecycle.ReportFragment;

// androidx.lifecycle's ReportFragment.injectIfNeededIn under the callers' name: adds the fragment
// that reports the activity's lifecycle events, once per activity.
public final class ActivityHelper {
    private ActivityHelper() {
    }

    public static void attach(Activity activity) {
        ReportFragment.injectIfNeededIn(activity);
    }
}

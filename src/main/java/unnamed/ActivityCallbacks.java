package unnamed;

import android.app.Activity;
import android.os.Bundle;

public final class ActivityCallbacks extends LifecycleCallbacksBase {
    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        // A null activity fails here, before ActivityHelper is reached.
        activity.getClass();
        // Reading the field makes sure ActivityFlags is initialised first
        int flag = ActivityFlags.FLAG;
        ActivityHelper.attach(activity);
    }
}

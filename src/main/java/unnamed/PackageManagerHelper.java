/*
 * Enables or disables an app component only when its current state, read through the supplied
 * check, differs from the wanted one.
 */
package unnamed;

import android.content.ComponentName;
import android.content.pm.PackageManager;

import java.util.HashMap;

public abstract class PackageManagerHelper {
    public static final String TAG = Logger.tag("PackageManagerHelper");
    public static final HashMap componentStates = new HashMap();

    public static final void setComponentEnabled(PackageManager packageManager, ComponentName componentName, boolean enabled, TwoArgCallback isEnabledCheck) {
        try {
            if (enabled == ((Boolean) isEnabledCheck.invoke(packageManager, componentName)).booleanValue()) {
                return;
            }
            // State 1 is COMPONENT_ENABLED_STATE_ENABLED and 2 is DISABLED; flag 1 is
            // DONT_KILL_APP, so the app keeps running.
            packageManager.setComponentEnabledSetting(componentName, enabled ? 1 : 2, 1);
            Logger e = Logger.get();
            componentName.getClassName();
            e.getClass();
        } catch (Exception unused) {
            Logger e2 = Logger.get();
            componentName.getClassName();
            e2.getClass();
        }
    }
}

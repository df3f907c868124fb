package unnamed;

import android.content.Context;
import android.os.UserManager;

/** Whether the org card keeps history on this device. */
public final class DeviceUtils {
    private DeviceUtils() {
    }

    // A shop's demo device (retail demo user): the org card keeps no history there, as such
    // devices are reset between visitors.
    public static boolean isHistoryDisabled(Context context) {
        UserManager users = (UserManager) context.getSystemService(Context.USER_SERVICE);
        return users != null && users.isDemoUser();
    }
}

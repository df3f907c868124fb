package unnamed;

import android.content.Context;
import android.os.UserManager;

/** The dialog DispatchTask2 kind 14 shows for a bundle install (its body is not known), and whether history is kept. */
public final class DeviceUtils {
    private DeviceUtils() {
    }

    // A shop's demo device (retail demo user): the org card keeps no history there, as such
    // devices are reset between visitors.
    public static boolean isHistoryDisabled(Context context) {
        UserManager users = (UserManager) context.getSystemService(Context.USER_SERVICE);
        return users != null && users.isDemoUser();
    }

    public static void showDialog(Context context, Object onConfirm) {
        throw new UnsupportedOperationException("bundle install dialog");
    }
}

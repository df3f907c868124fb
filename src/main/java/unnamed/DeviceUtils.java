package unnamed;

import android.content.Context;
import android.os.UserManager;

/** Whether the org card keeps history on this device; a card's favourite toggle once the screen is unlocked. */
public final class DeviceUtils {
    private DeviceUtils() {
    }

    // A shop's demo device (retail demo user): the org card keeps no history there, as such
    // devices are reset between visitors.
    public static boolean isHistoryDisabled(Context context) {
        UserManager users = (UserManager) context.getSystemService(Context.USER_SERVICE);
        return users != null && users.isDemoUser();
    }

    // DispatchTask2's name (kinds 1 and 14) for CompatUtils.dismissKeyguardThen: a card's favourite toggle runs once unlocked.
    public static void showDialog(Context context, Action2 onConfirm) {
        CompatUtils.dismissKeyguardThen(context, onConfirm);
    }
}

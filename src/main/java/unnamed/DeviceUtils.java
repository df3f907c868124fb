package unnamed;

import android.content.Context;

/** The dialog DispatchTask2 kind 14 shows for a bundle install; its body is not known. */
public final class DeviceUtils {
    private DeviceUtils() {
    }

    public static void showDialog(Context context, Object onConfirm) {
        throw new UnsupportedOperationException("bundle install dialog");
    }
}

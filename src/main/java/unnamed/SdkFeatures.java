/*
 * The static initializer sets baseFlags to 0. On SDK level 30 or higher, it then queries the
 * platform SDK extension version for several extension ids in turn.
 */
package unnamed;

import android.os.Build;

public abstract class SdkFeatures {
    public static final int baseFlags;

    static {
        baseFlags = 0;
        int sdkInt = Build.VERSION.SDK_INT;
        if (sdkInt >= 30) {
            PlatformApi.getPlatformSdkExtensionVersion(30);
        }
        if (sdkInt >= 30) {
            PlatformApi.getPlatformSdkExtensionVersion(31);
        }
        if (sdkInt >= 30) {
            PlatformApi.getPlatformSdkExtensionVersion(33);
        }
        if (sdkInt >= 30) {
            PlatformApi.getPlatformSdkExtensionVersion(1000000);
        }
    }
}

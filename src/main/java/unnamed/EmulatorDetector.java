/*
 * Returns true when the app appears to run on an emulator or against a local development server.
 * It first checks a fixed base address string for loopback, emulator-host or private-network
 * markers. It then checks the build fingerprint, model, hardware and product strings for common
 * emulator signatures. It returns true at the first match and false only when nothing matches.
 */
package unnamed;

import android.os.Build;

import java.util.Locale;

public final class EmulatorDetector {
    public static boolean isEmulator() {
        String lowerCase = "https://api.app.example/".toLowerCase(Locale.ROOT);
        lowerCase.getClass();
        // Any local-address marker in the base address returns true before any device property is
        // read.
        if (!Strings.contains(lowerCase, "localhost", false) && !Strings.contains(lowerCase, "127.0.0.1", false) && !Strings.contains(lowerCase, "10.0.2.2", false) && !Strings.contains(lowerCase, "192.168.", false)) {
            String FINGERPRINT = Build.FINGERPRINT;
            FINGERPRINT.getClass();
            if (!StringMatch.startsWith(FINGERPRINT, "generic", false)) {
                String lowerCase2 = FINGERPRINT.toLowerCase(Locale.ROOT);
                lowerCase2.getClass();
                if (!Strings.contains(lowerCase2, "emulator", false)) {
                    String MODEL = Build.MODEL;
                    MODEL.getClass();
                    if (!Strings.contains(MODEL, "Emulator", false) && !Strings.contains(MODEL, "Android SDK built for", false)) {
                        String HARDWARE = Build.HARDWARE;
                        HARDWARE.getClass();
                        if (!Strings.contains(HARDWARE, "goldfish", false) && !Strings.contains(HARDWARE, "ranchu", false)) {
                            String PRODUCT = Build.PRODUCT;
                            PRODUCT.getClass();
                            // Product is checked last, so on a device that passed every earlier
                            // check its result decides the answer.
                            return Strings.contains(PRODUCT, "sdk_gphone", false) || Strings.contains(PRODUCT, "emulator", false);
                        }
                    }
                }
                return true;
            }
        }
        return true;
    }
}

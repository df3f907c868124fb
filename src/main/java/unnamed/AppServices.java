package unnamed;

import android.telephony.PhoneNumberUtils;

/**
 * Profile screen helper: the phone row shows the user's number formatted for display.
 */
public final class AppServices {
    private AppServices() {
    }

    // Numbers are Turkmen (+993); one that can't be formatted is shown as stored.
    public static String formatPhone(String phone) {
        String formatted = PhoneNumberUtils.formatNumber(phone, "TM");
        return formatted != null ? formatted : phone;
    }
}

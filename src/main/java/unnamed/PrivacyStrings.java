package unnamed;

import java.util.List;

/**
 * Turkmen location-share and shortcut texts, the Turkmen counterpart of ShareStrings (en) and
 * LocalizedStrings2 (ru); TurkmenStrings reads them. Only the members it reads.
 */
public final class PrivacyStrings {
    public static final PrivacyStrings INSTANCE = new PrivacyStrings();
    public static final String PRIVACY_NOTE = "Gözleg";
    public static final String FINISH_LABEL = "Öýe";
    public static final String PRIVACY_DESCRIPTION = "Işe";
    public static final String SYNC_LABEL = "Dostlar";
    public static final String PRIVACY_OPTION = "Meniň ýerim";

    public static final List DEVICE_TYPES = ListUtils.listOf(new String[]{
            "dostlaryňyzyň we çagalaryňyzyň häzir nirededigini görüp bolýar",
            "Türkmenistanyň guramalarynyň hemmesi diýen ýaly salgysy we telefony bilen bar",
            "ulagda, pyýada we awtobusda ugurlar",
            "ses nawigatory türkmençe gürleýär",
            "kartalar internetsiz işleýär",
            "dykyşlyklar we ýol kameralary kartada görünýär"
    });

    private PrivacyStrings() {
    }

    // Same arguments as ShareStrings.LQRCodeSharingMessage: place name, coordinates, site.
    public String joinAddress(String placeName, String coordText, String siteDomain) {
        return placeName + "\n" + coordText + "\nKartam bilen " + siteDomain + ".";
    }

    // Same arguments as ShareStrings.formatShareText: coordinates, then the deep link.
    public String cityHint(String coordText, String deepLink) {
        return "Men şu ýerde: " + coordText + "\nKoordinatalary Kartam programmasynda açyň: " + deepLink + ".";
    }
}

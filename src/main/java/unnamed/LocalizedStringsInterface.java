package unnamed;

import java.util.List;

/**
 * Share and notice texts of the string tables.
 * Each table (EnglishStrings, TurkmenStrings, LocalizedStrings3) implements it through
 * ExtendedContext; the members are the names its callers read.
 */
public interface LocalizedStringsInterface {
    String LQRCodeSharingMessage(String name, String link, String place);
    String formatShareText(String location, String message);
    String aboutTitle();
    String addPlaceTitle();
    String cancelTitle();
    String doneTitle();
    String getNoticeText();
    String errorTitle();
    String loadingTitle();
    default String distanceText(String value) { throw new UnsupportedOperationException("LocalizedStringsInterface.distanceText(String): no caller reads it; every sub-table body is throw null"); }
    String retryTitle();
    String saveTitle();
    List featureList();
    String settingsTitle();
    String shareTitle();
    String updateTitle();
}

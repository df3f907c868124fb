/*
 * Supplies named strings, mostly as fixed values through getters, plus four methods that build a
 * string from a given argument.
 */
package unnamed;

public interface SessionStrings {
    // The option keys of ConditionalContent kind 3's listing report (labels by position from o9); no file holds them,
    // so each option is keyed by the English table's label, as a report's reason is sent by its text (ReportSubmission).
    java.util.List a = ReportStrings2.listingReasons;

    String savedPlacesStay();

    String getAll();

    String showTrailLastHour();

    String replyPublished();

    String tapMapToChoose();

    String turkmenVoiceMissingRussian();

    String notSharingYourLocation();

    String streetNamesNotSpoken();

    String signOutOtherDevices();

    String reviewPublished();

    String locationRequestSent();

    String rename();

    String chooseOnMap();

    String settings();

    String resetPassword();

    String whereTo();

    String savePassword();

    String passkeysNotSupported();

    String sentForReview();

    String dailyUpdateCheck();

    String syncing();

    String friends();

    String then();

    String passkeySaveFailed();

    String getTitle();

    String countryBaseMapDescription();

    String resumeDownload();

    String child();

    String noReviewsYet();

    String nationalMail();

    String unknownError();

    // Keys the sub-tables carry under their shrunk names (LocaleStrings variant 6, AppStrings); no caller reads them.
    String allCategories();
    String alwaysSharedWithParents();
    // Typed keys of LocaleStrings variant 6, under the English sub-table's (AppStrings) names.
    String savedTo(String collection);
    String iconLabel(String icon);
    String deleteCollectionWarning(String collection);
    String colourName(String hex);
}

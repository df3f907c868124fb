package unnamed;

/**
 * Sharing texts of the string tables.
 * Each table (EnglishStrings, TurkmenStrings, LocalizedStrings3) implements it through
 * ExtendedContext; the members are the names its callers read.
 */
public interface SharingStrings {
    String sharingWithFriends();
    // Keys of this interface that callers read through ExtendedContext.
    String I4();
    String de();
    // Keys the sub-tables carry under their shrunk names (LocaleStrings variant 5, AppStrings); no caller reads them.
    String about();
    String avoidUnpavedRoads();
    String yourNameLabel();
    String sort();
    String locationShareTitle();
    String incomingRequests();
    String allow();
    String codeByEmailInfo();
    String all();
    String personalInfo();
    String signInToWriteReview();
    String stepByStep();
    String photosShrunk();
    String exact();
    String otherSessionsEnded();
    String yourRating();
    String fromPlace(String place);
    String allRegionsDownloaded();
    String decline();
    String expand();
    String addPhone();
    String helpMeasureTraffic();
    String savedPlacesEmptyHint();
    String categories();
    String noGpsSensors();
    String nameField();
    String setHomeAddress();
    String mapFontsLicense();
    String allMaps();
    String signInBenefits();
    String notUsedYet();
    String sendRequest();
    String guest();
    String myEdits();
    String unlockForPersonalData();
    String trail();
    String showSavedOnMap();
    String unlock();
    String addPhoneButton();
    String office();
    String showOnMapButton();
    String accepted();
    String openGooglePlayForUpdates();
    String friendCall();
    String signInOrCreate();
    String keepSavedOnDevice();
    String addFriend();
    String linkEmail();
    String updateAvailable();
    String ownerRequestSent();
    String edit();
    String noSatellites();
    String end();
    String linkAnEmail();
    // Typed keys of LocaleStrings variant 5, under the English sub-table's (AppStrings) names.
    String choose(String name);
    String editRejected(String code);
    String feedbackTypeLabel(String type);
    String toPlace(String place);
}

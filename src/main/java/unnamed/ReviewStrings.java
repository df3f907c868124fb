package unnamed;

/**
 * Review and rating texts of the string tables.
 * Each table (EnglishStrings, TurkmenStrings, LocalizedStrings3) implements it through
 * ExtendedContext; the members are the names its callers read.
 */
public interface ReviewStrings {
    String prefix();
    String shortLabel();
    String suffix();
    String limitLabel();
    String speedUnit();
    // Keys of this interface that callers read through ExtendedContext.
    String L();
    String Y9();
    String unnamedRoad();
    String reroutingStatus();
    String offRouteStatus();
    String arrivedStatus();
    // Keys the sub-tables carry under their shrunk names (LocaleStrings variant 7, AppStrings); no caller reads them.
    String nowLabel(String value);
    String genericInstruction(String maneuver, String streetName, Integer exitNumber);
    String correctPhones();
    String downloadOverMobileData();
    String noInternetWillSend();
    String coordinates();
    String apartments(String range);
    String navigationSection();
    String signedOut();
    String forgotPassword();
    String placeOnMap();
    String onlyParentCanDo();
    String enterTurkmenNumber();
    String showMyTrip();
    String noTransitConnection();
    String locationPermissionNeeded();
    String messengerLink();
    String noInternetOfflineRoutes();
    String locationShareHint();
    String passkeyCreated();
    String myStatus();
    String cacheCleared();
    String allowButton();
    String emailPlaceholder();
    String deleteReviewDescription();
    String remindLater();
    String voicePackQuoted(String name);
    String mockLocation();
    String confirmationCode();
    String routesStopsTimetables();
    String allowLocationForDirections();
    String testVoice();
    String savedStatus();
    String verificationTimedOut();
    String change();
    String whatsYourName();
    String sharingUntil(String time);
    String imTheOwnerButton();
    String noLongerFriend();
    String waitingForConfirmation();
    String invisible();
    String shareButton();
    String connectedAppsSites();
    String applyToWorkingDays();
    String downloadMapQuestion(String name);
    String addBusinessButton();
    String offlineMapsInstalled();
    String oneAccountDescription();
    String tooManyAttempts();
    String clearButton();
    // Typed keys of LocaleStrings variant 7, under the English sub-table's (AppStrings) names.
    String arriveAt(String time, String place);
    String streetNamesCount(int count);
    String guidanceVoiceDescription(String language, String voiceName);
    String missingVoicePackNotice(String language);
    String phrasesCount(int count);
    String voiceNotInstalled(String language);
    String voiceLanguageLabel(String language);
    String textToSpeechLabel(String engine, String voiceName);
    String reportTypeLabel(String type);
    String streetNamesReadBy(String voiceLanguage);
}

/*
 * Declares the texts a string table must supply, one getter per text, so callers ask for words by
 * name and get them in the language of whichever table stands behind the interface. Most getters
 * take nothing, while a few take a name, address, count or list and must build that value into the
 * text they return. The interface gives no defaults, so a member added here must be supplied by
 * each implementing class.
 */
package unnamed;

import java.util.List;

/**
 * Route-point and stop texts of the string tables.
 * Each table (EnglishStrings, TurkmenStrings, LocalizedStrings3) implements it through
 * ExtendedContext; the members are the names its callers read.
 */
public interface WaypointStrings {
    // Keys the sub-tables carry under their shrunk names (LocaleStrings variant 10, AppStrings); no caller reads them.
    String connectedServicesTitle();
    String setButton();
    String profileScopeDescription();
    String makeMain();
    String entranceNumber();
    String notSet();
    String profile();
    String removeStop();
    String getCode();
    String reportError();
    String noRouteSelected();
    String builtInMapsCopying();
    String mapIconsLicense();
    String passkeyAlreadySaved();
    String searchThisArea();
    String turnOnLocation();
    String traffic();
    /**
     * The name is the only input, so each table builds the rest of the sentence around it.
     */
    String parentsSeeYou(String who);
    String imTheOwner();
    String changeName();
    String whatsOnTheRoad();
    String ttsUnavailable();
    String noThanks();
    String requestSent();
    String inviteText();
    String todaysHistory();
    String mute();
    String osmBaseMapCredit();
    String reviewDeleted();
    String newCollection();
    String maxStops();
    String syncedWithAccount();
    String resendCode();
    String searchInBuilding();
    String showHome();
    String friendsOnMapDescription();
    String changeNumber();
    String noPasskeyOnPhone();
    String phoneSignInHint();
    /**
     * The address arrives as a plain String, and this interface applies no format or check to it
     * before the table uses it.
     */
    String codeSentToAccountEmail(String email);
    String noBusinessesInBuilding();
    String hasTolls();
    String refresh();
    String hideFromAllFriends();
    String signInLocations();
    String passkeyDescription();
    String business();
    String backup();
    String fromLabel();
    String moveToCollection();
    String noAccount();
    String volume();
    String categoriesNotLoaded();
    String historyCleared();
    String openStreetMap();
    String newest();
    String setPassword();
    String alreadyHaveAccount();
    String lowestRated();
    String findingAddress();
    String findingLocation();
    String changeEmail();
    String signOut();
    String noTrailLastHour();
    String trailDescription();
    String parentConsentDescription();
    String emailTitle();
    String downloadSettings();
    String notAVoicePack();
    String send();
    String getCodeBySms();
    String noPackTts();
    String addFriendHint();
    String floorField();
    String featureUnavailable();
    String done();
    String approximateNumberHint();
    String helpDetectJams();
    String dataAndPrivacy();
    String sections();
    String sendMyLocation();
    String buildings3d();
    String swap();
    String numberOfFloors();
    String accept();
    String reviewsTab();
    String openingHoursNotSpecified();
    String noRouteBetweenPoints();
    // Typed keys of LocaleStrings variant 10, under the English sub-table's (AppStrings) names.
    String sessionsEnded(int count);
    String signOutOf(String account);
    /**
     * The scopes come as one whole list, so the table decides how to join them and what an empty
     * list reads as.
     */
    String consentScopes(List<String> scopes);
    /**
     * The count is a raw int, so zero, one and larger numbers all reach this method, and any
     * plural wording is left to the table.
     */
    String passkeysCount(int count);
}

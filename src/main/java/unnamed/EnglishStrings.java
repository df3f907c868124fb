/*
 * Supplies the English text for every string interface the app's screens read, through one shared
 * instance built when the class is initialized. Most methods return a fixed literal. Methods with
 * parameters build their text by concatenation or by handing literal pieces to the CancelSignal,
 * ColorUtils and HashUtils helpers, and many choose a singular or plural word by testing count ==
 * 1 before doing so. Wording shared with other languages is read from StatusLocalizedStrings,
 * ShareStrings, ReportStrings2, AppStrings, FallbackStrings, DisplayFormats and
 * EnglishTurnFormatter, so editing those holders changes the English output as well. Several later
 * methods return the result of another method of this class, so one edited literal can change more
 * than one label. The class declares no fields besides its two static finals, so it keeps no
 * per-call state.
 */
package unnamed;

import java.time.LocalDate;
import java.util.List;

/**
 * English UI strings. Parts shared with other locales are delegated to their own string holders.
 */
public final class EnglishStrings implements ExtendedContext, Clock3, UnitFormatter, SpeedLimitStrings, AccountStrings, MapStrings, NavigationStrings, ReviewStrings, LocalizedStrings5, CollectionStrings, WaypointStrings, SessionStrings, FriendsStrings, StringKeys, StringResources, OfflineStrings, SharingStrings, ContentPolicyText, TextProvider, RatingStrings, LocalizedStringsInterface {
    /**
     * The shared instance that callers use. It is assigned once in the static block below. The
     * class declares no constructor, so the implicit one is used, and the object holds no fields
     * of its own; every instance would therefore behave the same way.
     */
    public static final EnglishStrings INSTANCE;
    /**
     * The language reported by getStore. It is final and set to Language.EN in the static block,
     * so it cannot change after the class is initialized.
     */
    public static final Language LOCALE;

    static {
        // Both static finals receive their values here, during class initialization. INSTANCE is
        // created first. The implicit constructor reads neither field, so the order of these two
        // assignments has no effect on what getStore later returns.
        INSTANCE = new EnglishStrings();
        LOCALE = Language.EN;
    }

    /**
     * A fixed literal returned on every call with no work at run time. Most methods in this class
     * follow this pattern, and the comments below only mark the methods that build, choose or
     * forward their text.
     */
    @Override
    public final String connectedServicesTitle() {
        return "Services where you signed in with Mapora ID";
    }

    /**
     * The count is passed unchanged to the shared StatusLocalizedStrings instance. The English
     * wording and any number formatting for altitude therefore live in that holder, not here.
     */
    @Override
    public final String altitudeText(int count) {
        return StatusLocalizedStrings.INSTANCE.altitudeText(count);
    }

    @Override
    public final String imHere() {
        return "I'm here";
    }

    /**
     * Returns a constant from StatusLocalizedStrings instead of a literal of its own. Editing that
     * constant changes this hint and every other place that reads the constant.
     */
    @Override
    public final String sharingHint() {
        return StatusLocalizedStrings.PRIVACY_TITLE;
    }

    @Override
    public final String selectActionLabel() {
        return "Select";
    }

    @Override
    public final String ageLabel() {
        return "Invalid request";
    }

    /**
     * Passes the count and the label to CancelSignal.prefixNumber, which assembles the final text.
     * The label already includes a trailing space after the colon, so the helper's output depends
     * on that space being there.
     */
    @Override
    public final String sessionsEnded(int count) {
        return CancelSignal.prefixNumber(count, "Sessions ended: ");
    }

    /**
     * concat is called on the literal, so "09:00" gives "Closed, opens tomorrow at 09:00". A null
     * time makes String.concat throw NullPointerException; it does not print "null".
     */
    @Override
    public final String opensTomorrowAt(String time) {
        return "Closed, opens tomorrow at ".concat(time);
    }

    /**
     * Here concat is called on the argument itself, so a null who throws NullPointerException
     * before any text is built. For example, "Dad" gives "Dad wants to add you as their child".
     */
    @Override
    public final String wantsToAddYouAsChild(String who) {
        return who.concat(" wants to add you as their child");
    }

    @Override
    public final String getOff() {
        return "Get off";
    }

    /**
     * Passes a leading "+", the minutes and the trailing " min due to traffic" to
     * CancelSignal.surroundedNumber, with the number between the two pieces. The same helper
     * builds the other "N min" texts further down.
     */
    @Override
    public final String minutesLabel(int minutes) {
        return CancelSignal.surroundedNumber("+", minutes, " min due to traffic");
    }

    @Override
    public final String newPlace() {
        return "New place";
    }

    @Override
    public final String voiceUnavailable() {
        return "Voice search is not available on this phone";
    }

    @Override
    public final String setButton() {
        return "Set";
    }

    @Override
    public final String profileScopeDescription() {
        return "Name, photo and basic profile details";
    }

    @Override
    public final String yourName() {
        return "Your name";
    }

    /**
     * Any count of zero or below returns "no transfers" at once, without calling the helper. For
     * other counts the word is chosen first: 1 gives "transfer" and 2 or more give "transfers".
     * The helper then receives the count, a one-space separator and that word.
     */
    @Override
    public final String formatLegs(int count) {
        return count <= 0 ? "no transfers" : CancelSignal.countWord(count, " ", count == 1 ? "transfer" : "transfers");
    }

    @Override
    public final String makeMain() {
        return "Make main";
    }

    @Override
    public final String about() {
        return "About";
    }

    @Override
    public final String avoidUnpavedRoads() {
        return "Avoid unpaved roads";
    }

    /**
     * Returns the same literal as yourName. The two methods are separate, so changing one does not
     * change the other.
     */
    @Override
    public final String yourNameLabel() {
        return "Your name";
    }

    /**
     * Reads the ReportStrings2 static field on every call, so this label always matches that
     * field's current text.
     */
    @Override
    public final String termsLabel() {
        return ReportStrings2.termsOfUseLabel;
    }

    @Override
    public final String entranceNumber() {
        return "Entrance number";
    }

    @Override
    public final String wrongNameLabel() {
        return "Wrong name";
    }

    @Override
    public final String password() {
        return "Password";
    }

    /**
     * The pieces are passed to ColorUtils.startBuilder in reading order: "Not enough storage: ",
     * needed, " more is needed (". needed and free are also passed ahead of those pieces.
     * CancelSignal.appendAndBuild then adds free and the closing " free). Free up some space and
     * retry.".
     */
    @Override
    public final String notEnoughStorageNeeded(String needed, String free) {
        return CancelSignal.appendAndBuild(ColorUtils.startBuilder(needed, free, "Not enough storage: ", needed, " more is needed ("), free,
                " free). Free up some space and retry.");
    }

    @Override
    public final String sort() {
        return "Sort";
    }

    /**
     * The "~1 km" figure also appears in approximateLocationDescription and approximateText. Each
     * method holds its own copy of the text, so a change to the radius must be made in all three.
     */
    @Override
    public final String approximateLocation() {
        return "Approximate (~1 km)";
    }

    /**
     * Returns the DisplayFormats.SHORT_WEEKDAYS field itself, so every call gives the same List
     * object. The raw List type means callers see elements as Object.
     */
    @Override
    public final List badgeList() {
        return DisplayFormats.SHORT_WEEKDAYS;
    }

    @Override
    public final String notSet() {
        return "Not set";
    }

    @Override
    public final String savedPlacesStay() {
        return "Your saved places and reviews stay in your account.";
    }

    @Override
    public final String verifiedLabel() {
        return "Information verified";
    }

    /**
     * Like the other overrides with short names further down that return a single static field,
     * this one only forwards a ReportStrings2 field. Its text is edited in that class.
     */
    @Override
    public final String Bd() {
        return ReportStrings2.returnPolicyLabel;
    }

    @Override
    public final String dailyHoursExample() {
        return "Daily 09:00\u201321:00";
    }

    @Override
    public final String fromHere() {
        return "From here";
    }

    @Override
    public final String hideTrail() {
        return "Hide trail";
    }

    @Override
    public final String shareRoute() {
        return "Share my location";
    }

    @Override
    public final String later() {
        return "Later";
    }

    @Override
    public final String approximateLocationDescription() {
        return "Approximate: only the area within ~1 km, no speed and no trail. Exact coordinates are never sent to this friend.";
    }

    @Override
    public final String removedFromSaved() {
        return "Removed from saved";
    }

    @Override
    public final String codeExpired() {
        return "Code expired. Request a new code";
    }

    @Override
    public final String getTitle() {
        return "Recent places";
    }

    @Override
    public final String changePassword() {
        return "Change password";
    }

    @Override
    public final String installingOfflineMaps() {
        return "Installing offline maps";
    }

    @Override
    public final String showMore() {
        return "Show more";
    }

    /**
     * Forwards the key unchanged to the AppStrings.TYPE_SEVEN holder, which owns the English
     * wording for it.
     */
    @Override
    public final String routeTo(String key) {
        return AppStrings.TYPE_SEVEN.routeTo(key);
    }

    @Override
    public final String profile() {
        return "Profile";
    }

    @Override
    public final String closeLabel() {
        return "Close";
    }

    @Override
    public final String staffKeyRequiredText() {
        return "Staff account: sign in to the app with a passkey to do this";
    }

    /**
     * Keys that have no text in this class fall through to FallbackStrings.DEFAULT.fallbackLabel.
     * joinItems and fallbackPair use the same DEFAULT holder.
     */
    @Override
    public final String translate(String key) {
        return FallbackStrings.DEFAULT.fallbackLabel(key);
    }

    /**
     * The three arguments are forwarded to ShareStrings.INSTANCE in the order received. The layout
     * of the shared message is therefore decided entirely by that holder.
     */
    @Override
    public final String LQRCodeSharingMessage(String first, String second, String third) {
        return ShareStrings.INSTANCE.LQRCodeSharingMessage(first, second, third);
    }

    @Override
    public final String removeStop() {
        return "Remove stop";
    }

    @Override
    public final String chargingText() {
        return "charging";
    }

    @Override
    public final String arriveAt(String time, String details) {
        return "Arrive at " + time + " \u00b7 " + details;
    }

    @Override
    public final String cannotUnlink() {
        return "Can't unlink: the account needs a phone or another e-mail to sign in";
    }

    /**
     * concat is called on the literal, so "5 min" gives "Now: 5 min" and a null value throws
     * NullPointerException.
     */
    @Override
    public final String nowLabel(String value) {
        return "Now: ".concat(value);
    }

    @Override
    public final String zoomOut() {
        return "Zoom out";
    }

    @Override
    public final String sharingWithFriends() {
        return "You are sharing your location with friends";
    }

    @Override
    public final String locationShareTitle() {
        // LocationShareTexts = ShareStrings (en) / LocalizedStrings2 (ru): fields in order SEARCH HOME WORK FRIENDS MY_PLACE, keys title message hint(WORK) note subtitle.
        return ShareStrings.SEARCH;
    }

    @Override
    public final String getCode() {
        return "Get code";
    }

    @Override
    public final String reportError() {
        return "Report an error";
    }

    @Override
    public final String phoneText() {
        return "Phone";
    }

    @Override
    public final String noRouteSelected() {
        return "No route selected";
    }

    @Override
    public final String builtInMapsCopying() {
        return "The maps, directory and navigator voice that come with the app are being copied to the device. This happens once.";
    }

    @Override
    public final String nextPage() {
        return "Next page";
    }

    @Override
    public final String servicesHeader() {
        return "Taxi services";
    }

    @Override
    public final String mapIconsLicense() {
        return "Map icons \u2014 CC0 1.0 (public domain)";
    }

    @Override
    public final String passkeyAlreadySaved() {
        return "A passkey for this account is already saved on this device.";
    }

    @Override
    public final String searchThisArea() {
        return "Search this area";
    }

    @Override
    public final String locationAccess() {
        return "Location access";
    }

    /**
     * Forwards a ReportStrings2 static field, as the next override does with another field of the
     * same class.
     */
    @Override
    public final String Df() {
        return ReportStrings2.cookiePolicyLabel;
    }

    @Override
    public final String Dg() {
        return ReportStrings2.openDataLabel;
    }

    @Override
    public final String accessDenied() {
        return "Access denied";
    }

    @Override
    public final String noLongerSignIn() {
        return "You will no longer be able to sign in with it.";
    }

    @Override
    public final String details() {
        return "Details";
    }

    @Override
    public final String nameLabel() {
        return "Name";
    }

    @Override
    public final String departureLabel() {
        return "Departure time";
    }

    @Override
    public final String passkeyVerificationFailed() {
        return "Passkey verification didn't complete. Try again or sign in with a code.";
    }

    @Override
    public final String showTrailLastHour() {
        return "Show my trail for the last hour";
    }

    @Override
    public final String whatsHere() {
        return "What's here?";
    }

    @Override
    public final String getSubtitle() {
        return "Offline route";
    }

    /**
     * The pieces go to ColorUtils.startBuilder in reading order as "break ", start and an en dash.
     * end is then appended to the builder it returns. For start "13:00" and end "14:00" the pieces
     * read "break 13:00–14:00".
     */
    @Override
    public final String breakRangeLabel(String start, String end) {
        return ColorUtils.startBuilder(start, end, "break ", start, "\u2013").append(end).toString();
    }

    @Override
    public final String searchHint() {
        return "Place, address or business";
    }

    @Override
    public final String replyPublished() {
        return "Reply published";
    }

    @Override
    public final String replyToReview() {
        return "Reply to the review";
    }

    @Override
    public final String general() {
        return "General";
    }

    @Override
    public final String searchResultsFor(String query) {
        return CancelSignal.concat("Showing results for \u201c", query, "\u201d");
    }

    @Override
    public final String passkey() {
        return "Passkey";
    }

    @Override
    public final String endTime() {
        return "Please sign in";
    }

    @Override
    public final String routeSharingInfo() {
        return "When a route is set in the navigator, friends see where you are going and when you arrive";
    }

    @Override
    public final String navigator() {
        return "Navigator";
    }

    @Override
    public final String arrivalLabel() {
        return "Arrival";
    }

    /**
     * Formats a GPS accuracy figure in metres. The satellite count is optional because it is
     * passed as a nullable Integer and not as an int.
     */
    @Override
    public final String accuracyWithSatellites(int accuracy, Integer satellites) {
        String satellitesText;
        // A null count leaves the satellite part empty, so only the accuracy is shown.
        if (satellites != null) {
            int count = satellites.intValue();
            // The value is unboxed once, and only exactly 1 takes the singular form. For example,
            // 7 gives " · 7 satellites", 1 gives " · 1 satellite" and 0 gives " · 0 satellites".
            satellitesText = " \u00b7 " + count + " " + (count == 1 ? "satellite" : "satellites");
        } else {
            satellitesText = "";
        }
        return "\u00b1" + accuracy + " m" + satellitesText;
    }

    @Override
    public final String locationOutOfDate() {
        return "The location may be out of date";
    }

    @Override
    public final String updateAutomatically() {
        return "Update automatically";
    }

    @Override
    public final String replyDeleted() {
        return "Reply deleted";
    }

    @Override
    public final String getDescription() {
        return "Turn on location on your phone";
    }

    @Override
    public final String dark() {
        return "Dark";
    }

    @Override
    public final String locationOffText() {
        return "Location is off";
    }

    @Override
    public final String streetOrMicrodistrict() {
        return "Street or microdistrict";
    }

    @Override
    public final String spokenTurnsAndCameras() {
        return "Spoken turns and camera warnings";
    }

    @Override
    public final String notDownloaded() {
        return "Not downloaded";
    }

    @Override
    public final String updatesChecked() {
        return "Updates checked";
    }

    @Override
    public final String myReviews() {
        return "My reviews";
    }

    /**
     * who is passed to ColorUtils.formatTwice first and again as a middle piece. The literal
     * pieces put it between curly quotes and end with a question mark, as in Sign out of “Phone”?.
     */
    @Override
    public final String signOutOf(String who) {
        return ColorUtils.formatTwice(who, "Sign out of \u201c", who, "\u201d?");
    }

    @Override
    public final String cameras() {
        return "Cameras";
    }

    /**
     * size is passed to ColorUtils.formatTwice first and again between the two sentence halves.
     * For example, "120 MB" sits inside "(120 MB)".
     */
    @Override
    public final String slowInternetDownloadMap(String size) {
        return ColorUtils.formatTwice(size, "The internet seems slow. Download the map once (", size, ") and it will work fast and offline.");
    }

    @Override
    public final String justNow() {
        return "just now";
    }

    /**
     * Eight digits grouped 2 + 6, matching the 8-digit rule stated by enterTurkmenNumber.
     * phoneHintExample repeats the same sample in its own literal.
     */
    @Override
    public final String phoneExample() {
        return "65 123456";
    }

    @Override
    public final String weakGpsHint() {
        return "Weak GPS signal: turn on \u201cHigh accuracy\u201d in the location settings or step outside";
    }

    @Override
    public final String navigation() {
        return "Navigation";
    }

    @Override
    public final String sharingChannelName() {
        return "Location sharing";
    }

    @Override
    public final String startSharing() {
        return "Start sharing";
    }

    @Override
    public final String backLabel() {
        return "Back";
    }

    /**
     * Forwards a ReportStrings2 static field.
     */
    @Override
    public final String G4() {
        return ReportStrings2.aboutPartnerTitle;
    }

    @Override
    public final String installFromFile() {
        return "Install from file";
    }

    /**
     * index and total both go to CancelSignal.joinNumbers together with "Photos: " and " of ". No
     * range check is made here, so a zero index, or an index larger than total, is passed on as it
     * is.
     */
    @Override
    public final String progressText(int index, int total) {
        return CancelSignal.joinNumbers(index, total, "Photos: ", " of ");
    }

    @Override
    public final String nameShownHint() {
        return "The name is shown with your reviews and to friends";
    }

    @Override
    public final String trafficDataConsent() {
        return "While navigating, Mapora will send anonymous movement data (position and speed). It is used only to calculate traffic and is not linked to you. You can turn it off in settings at any time.";
    }

    @Override
    public final String sentRequests() {
        return "Sent requests";
    }

    @Override
    public final String photos() {
        return "Photos";
    }

    @Override
    public final String signInWithPassword() {
        return "Sign in with password";
    }

    @Override
    public final String manageAccount() {
        return "Manage Mapora ID account";
    }

    @Override
    public final String routeInApp() {
        return "Route in Mapora";
    }

    @Override
    public final String builtInMapsInstallFailed() {
        return "Could not install the built-in maps";
    }

    /**
     * Only exactly 1 gives "stop". Every other count, including 0 and negative values, gives
     * "stops" before the count is handed to countWord.
     */
    @Override
    public final String getStringById(int count) {
        return CancelSignal.countWord(count, " ", count == 1 ? "stop" : "stops");
    }

    @Override
    public final String noVoiceAvailable() {
        return "no voice available";
    }

    /**
     * Uses the same singular and plural rule as the other counters: 1 gives "place" and any other
     * value gives "places". placeCount further down has an identical body.
     */
    @Override
    public final String placesCount(int count) {
        return CancelSignal.countWord(count, " ", count == 1 ? "place" : "places");
    }

    @Override
    public final String orgMovedLabel() {
        return "Moved";
    }

    @Override
    public final String serverUnreachable() {
        return "Server is unreachable";
    }

    @Override
    public final String delete() {
        return "Delete";
    }

    /**
     * An overload of the parameterless choose(). This version puts the name in curly quotes after
     * "Choose" and passes the name to formatTwice a second time as its first argument.
     */
    @Override
    public final String choose(String name) {
        return ColorUtils.formatTwice(name, "Choose \u201c", name, "\u201d");
    }

    /**
     * For example, "2.0" and "35 MB" give "Version 2.0 available · 35 MB". Because + is used, the
     * text is built whatever the argument values are.
     */
    @Override
    public final String updateAvailableText(String version, String size) {
        return "Version " + version + " available \u00b7 " + size;
    }

    @Override
    public final String incomingRequests() {
        return "Incoming requests";
    }

    @Override
    public final String turnOnLocation() {
        return "Turn on location";
    }

    @Override
    public final String removeFriendQuestion() {
        return "Remove from friends?";
    }

    @Override
    public final String traffic() {
        return "Traffic";
    }

    @Override
    public final String allow() {
        return "Allow";
    }

    @Override
    public final String avoidHighways() {
        return "Avoid highways";
    }

    @Override
    public final String codeByEmailInfo() {
        return "Next time the code comes by e-mail instead of SMS. The national sanly.tm or any other mail will do.";
    }

    @Override
    public final String voiceAndVoicePacks() {
        return "Voice and voice packs";
    }

    @Override
    public final String hoursTitle() {
        return "Opening hours";
    }

    @Override
    public final String notEnoughStorage() {
        return "Not enough storage on the device";
    }

    /**
     * concat is called on the literal, so a null who throws NullPointerException.
     */
    @Override
    public final String parentsSeeYou(String who) {
        return "Your parents see where you are: ".concat(who);
    }

    @Override
    public final String correctPhones() {
        return "Correct phones";
    }

    /**
     * Forwards a ReportStrings2 static field.
     */
    @Override
    public final String I() {
        return ReportStrings2.whyYouSeeBody;
    }

    @Override
    public final String imTheOwner() {
        return "I'm the owner";
    }

    @Override
    public final String downloadOverMobileData() {
        return "Download over mobile data?";
    }

    /**
     * EnglishTurnFormatter returns a result object and only its text() is returned from here.
     * Anything else that result carries is not used by this method.
     */
    @Override
    public final String genericInstruction(String first, String second, Integer number) {
        return EnglishTurnFormatter.INSTANCE.format(first, second, number).text();
    }

    /**
     * concat is called on the literal, so "2 h" gives "Active: 2 h".
     */
    @Override
    public final String active(String value) {
        return "Active: ".concat(value);
    }

    @Override
    public final String noInternetWillSend() {
        return "No internet: we'll send it when the connection is back";
    }

    @Override
    public final String versionLabel() {
        return "Version 1.4.3 (17)";
    }

    @Override
    public final String coordinates() {
        return "Coordinates";
    }

    @Override
    public final String infoText() {
        return "Request timed out, please try again";
    }

    @Override
    public final String changeName() {
        return "Change name";
    }

    /**
     * The arguments arrive as (time, day) and are printed in that order. For example, ("22:00",
     * "Monday") gives "Open until 22:00 Monday".
     */
    @Override
    public final String closesOnDayAt(String time, String day) {
        return "Open until " + time + " " + day;
    }

    @Override
    public final String getTitle3() {
        return "Stops";
    }

    /**
     * The count goes unchanged to StatusLocalizedStrings.INSTANCE, which owns the speed wording.
     */
    @Override
    public final String speedText(int count) {
        return StatusLocalizedStrings.INSTANCE.speedText(count);
    }

    /**
     * Both arguments are forwarded in order to ShareStrings.INSTANCE.
     */
    @Override
    public final String formatShareText(String first, String second) {
        return ShareStrings.INSTANCE.formatShareText(first, second);
    }

    @Override
    public final String changePhoto() {
        return "Change photo";
    }

    /**
     * Returns a ReportStrings2 static field, not a literal held in this class.
     */
    @Override
    public final String block() {
        return ReportStrings2.blockUserLabel;
    }

    @Override
    public final String downloadForOffline() {
        return "Download the map and directory to use them without internet";
    }

    @Override
    public final String itemLabel() {
        return "Cancel";
    }

    /**
     * The word is chosen by count == 1 and joined with the size by the middle dot. For example,
     * (3, "1.2 GB") gives "3 regions · 1.2 GB" and (1, "400 MB") gives "1 region · 400 MB".
     */
    @Override
    public final String regionsSize(int count, String size) {
        return count + " " + (count == 1 ? "region" : "regions") + " \u00b7 " + size;
    }

    @Override
    public final String tapMapToChoose() {
        return "Tap the map to choose a point";
    }

    @Override
    public final String voiceLanguage() {
        return "Voice language";
    }

    @Override
    public final String passwordNotSet() {
        return "Not set \u2014 you sign in with a code";
    }

    @Override
    public final String overview() {
        return "Overview";
    }

    @Override
    public final String getRecentLabel() {
        return "Recent";
    }

    @Override
    public final String faceNorth() {
        return "Face north";
    }

    @Override
    public final String closedLabel() {
        return "Closed";
    }

    @Override
    public final String writeReviewTitle() {
        return "Write a review";
    }

    @Override
    public final String hideHistory() {
        return "Hide history";
    }

    @Override
    public final String publicTransport() {
        return "Public transport";
    }

    @Override
    public final String joinText() {
        return "Call";
    }

    @Override
    public final String saved() {
        return "Saved";
    }

    @Override
    public final String recentRoutes() {
        return "Recent routes";
    }

    /**
     * concat is called on the literal. For example, "1–20" gives "apts. 1–20".
     */
    @Override
    public final String apartments(String range) {
        return "apts. ".concat(range);
    }

    @Override
    public final String emptyListText() {
        return "No photos yet";
    }

    @Override
    public final String navigationSection() {
        return "Navigation";
    }

    @Override
    public final String setWorkAddress() {
        return "Set your work address";
    }

    @Override
    public final String replyLabel() {
        return "Reply";
    }

    /**
     * Follows regionsSize but adds the word " downloaded". For example, (2, "800 MB") gives "2
     * regions downloaded · 800 MB", and 0 takes the plural form.
     */
    @Override
    public final String regionsDownloaded(int count, String size) {
        return count + " " + (count == 1 ? "region" : "regions") + " downloaded \u00b7 " + size;
    }

    @Override
    public final String hideFromMap() {
        return "Hide from the map";
    }

    /**
     * Inner \" escapes place literal double quotes around the approximate sign. This text is also
     * returned by aboutNote, so editing it changes both places.
     */
    @Override
    public final String houseNumbersAttribution() {
        return "Some house numbers: Overture Maps Foundation (CDLA-Permissive-2.0; record sources Meta, Microsoft, Foursquare \u2014 Apache-2.0, AllThePlaces \u2014 CC0) and Wikidata (CC0). Numbers marked with \"\u2248\" are approximate: estimated from the neighbouring houses.";
    }

    @Override
    public final String updateInstallingText() {
        return "Installing update\u2026";
    }

    @Override
    public final String northUp() {
        return "North up";
    }

    @Override
    public final String passkeysLoadFailed() {
        return "Couldn't load your passkeys. Tap to try again.";
    }

    @Override
    public final String report() {
        return "Report";
    }

    @Override
    public final String orgClosedLabel() {
        return "Permanently closed";
    }

    @Override
    public final String passwordTooWeak() {
        return "This password is too easy to guess. Choose a stronger one.";
    }

    @Override
    public final String board() {
        return "Board";
    }

    @Override
    public final String ownerReplyLabel() {
        return "Owner's reply";
    }

    /**
     * The base hint is always returned. The extra sentence is appended only when voiceLanguage is
     * exactly "tr".
     */
    @Override
    public final String turkmenVoicePackHint(String voiceLanguage) {
        return "Download the Turkmen voice pack below. Without it a Turkmen text-to-speech voice is used (e.g. the free eSpeak NG app: install it and choose it in the text-to-speech settings), otherwise an English or Turkish voice reads the Turkmen text (choose below)."
                .concat(voiceLanguage.equals("tr")
                ? " Turkish voice: Android settings \u2192 Text-to-speech \u2192 Install voice data \u2192 T\u00fcrk\u00e7e."
                : "");
    }

    @Override
    public final String hasFerry() {
        return "Has a ferry";
    }

    @Override
    public final String stopoverReached() {
        return "Stopover reached";
    }

    @Override
    public final String home() {
        return "Home";
    }

    /**
     * Only 1 takes "street name". Every other count, including 0, takes "street names".
     */
    @Override
    public final String streetNamesCount(int count) {
        return CancelSignal.countWord(count, " ", count == 1 ? "street name" : "street names");
    }

    @Override
    public final String signedOut() {
        return "You have signed out";
    }

    @Override
    public final String whatsOnTheRoad() {
        return "What's on the road?";
    }

    @Override
    public final String all() {
        return "All";
    }

    @Override
    public final String forgotPassword() {
        return "Forgot password?";
    }

    @Override
    public final String ttsUnavailable() {
        return "Text-to-speech is unavailable \u2014 voice guidance is off";
    }

    @Override
    public final String personalInfo() {
        return "Personal info";
    }

    /**
     * day appears to be 1-based, since it is reduced by one before the list is indexed.
     */
    @Override
    public final String opensOnWeekdayAt(int day, String time) {
        // day - 1 is passed to CloseUtils.wrapIndex with the bounds 0 and 6, and the result
        // indexes DisplayFormats.LONG_WEEKDAYS. For example, day 1 asks for index 0 and day 7 asks
        // for index 6. quickList returns the same list.
        return "Closed, opens " + DisplayFormats.LONG_WEEKDAYS.get(CloseUtils.wrapIndex(day - 1, 0, 6)) + " at " + time;
    }

    @Override
    public final String placeOnMap() {
        return "Place on the map";
    }

    /**
     * Builds a sentence naming the speaking voice, with the text-to-speech engine name added in
     * brackets only when one is given.
     */
    @Override
    public final String guidanceVoiceDescription(String voiceLanguage, String engineName) {
        // Only the exact string "tr" selects "a Turkish". Any other value, including "TR", selects
        // "an English", and a null voiceLanguage throws NullPointerException.
        String voice = voiceLanguage.equals("tr") ? "a Turkish" : "an English";
        String engineSuffix;
        // A non-null engineName is wrapped in brackets with a leading space, so "Engine X" becomes
        // " (Engine X)".
        if (engineName != null) {
            engineSuffix = CancelSignal.concat(" (", engineName, ")");
        } else {
            engineSuffix = null;
        }
        // A null suffix is replaced by an empty piece before the four pieces are handed to
        // HashUtils.concat. For ("tr", null) the pieces read "Turkmen guidance read by ", "a
        // Turkish", " text-to-speech voice" and nothing else.
        return HashUtils.concat("Turkmen guidance read by ", voice, " text-to-speech voice", engineSuffix == null ? "" : engineSuffix);
    }

    @Override
    public final String noThanks() {
        return "No, thanks";
    }

    @Override
    public final String linkText() {
        return "Panel";
    }

    /**
     * Forwards a ReportStrings2 static field.
     */
    @Override
    public final String L9() {
        return ReportStrings2.legalHubTitle;
    }

    @Override
    public final String emailDelayHint() {
        return "The letter may take a few minutes; check the Spam folder too.";
    }

    @Override
    public final String mapErrorLabel() {
        return "Map error";
    }

    @Override
    public final String buildingLabel() {
        return "Building";
    }

    @Override
    public final String offlineMaps() {
        return "Offline maps";
    }

    @Override
    public final String onlyParentCanDo() {
        return "Only the parent can do this";
    }

    @Override
    public final String signInToWriteReview() {
        return "Sign in to write a review";
    }

    @Override
    public final String enterTurkmenNumber() {
        return "Enter an 8-digit Turkmenistan number";
    }

    /**
     * The pieces go to ColorUtils.startBuilder as "Downloading: ", done and " of ", and total is
     * then appended. For example, "12 MB" of "40 MB" reads "Downloading: 12 MB of 40 MB".
     */
    @Override
    public final String downloadingProgress(String done, String total) {
        return ColorUtils.startBuilder(done, total, "Downloading: ", done, " of ").append(total).toString();
    }

    @Override
    public final String requestSent() {
        return "Request sent";
    }

    @Override
    public final String monthLabel() {
        return "Share";
    }

    @Override
    public final String showMyTrip() {
        return "Show my trip (where and when I arrive)";
    }

    @Override
    public final String inviteText() {
        return "Add me as a friend on the Mapora map: https://mapora.example/app";
    }

    /**
     * concat is called on the literal, so a null destination throws NullPointerException and does
     * not print "null".
     */
    @Override
    public final String codeSentTo(String destination) {
        return "Confirmation code sent to ".concat(destination);
    }

    @Override
    public final String stepByStep() {
        return "Step by step";
    }

    @Override
    public final String getLabel() {
        return "Offline with no downloaded map. Download it on your phone.";
    }

    @Override
    public final String noTransitConnection() {
        return "No connection to the routing server. To get transit routes without a connection, download the city map in \u201cOffline maps\u201d.";
    }

    @Override
    public final String noGpsSignal() {
        return "No GPS signal";
    }

    @Override
    public final String locationPermissionNeeded() {
        return "Location permission is needed to share your location";
    }

    @Override
    public final String todaysHistory() {
        return "Today's history";
    }

    @Override
    public final String mute() {
        return "Mute";
    }

    @Override
    public final String familyLockedText() {
        return "While you are added as a child you can't hide or stop sharing";
    }

    @Override
    public final String closedNow() {
        return "Closed";
    }

    @Override
    public final String photosShrunk() {
        return "Photos are shrunk before upload to save mobile data";
    }

    @Override
    public final String exact() {
        return "Exact";
    }

    @Override
    public final String otherSessionsEnded() {
        return "Sessions on every device except this one will be ended.";
    }

    @Override
    public final String turkmenVoiceMissingRussian() {
        return "There is no Turkmen voice on this device, so guidance is spoken in Russian. Download the Turkmen voice pack in Settings \u2192 Navigator \u2192 Voice and voice packs.";
    }

    @Override
    public final String apartmentsHint() {
        return "Apartments, e.g. 1\u201320";
    }

    @Override
    public final String deviceLocationOff() {
        return "Location is turned off on this device";
    }

    @Override
    public final String themeSystemLabel() {
        return "System default";
    }

    @Override
    public final String directions() {
        return "Directions";
    }

    @Override
    public final String friendsOnMap() {
        return "Your friends on the map";
    }

    @Override
    public final String notSharingYourLocation() {
        return "You are not sharing your location";
    }

    @Override
    public final String speedLimit() {
        return "Speed limit";
    }

    @Override
    public final String downloadAccountData() {
        return "Download a copy of your account data in JSON";
    }

    @Override
    public final String offRouteOfflineStatus() {
        return "No connection \u2014 the route was not recalculated";
    }

    @Override
    public final String passkeyDeleted() {
        return "Passkey deleted";
    }

    /**
     * Maps a role key to its display name. Only three keys have their own label; every other key
     * falls back to "User".
     */
    @Override
    public final String roleLabel(String role) {
        // A switch on a String calls hashCode on it, so a null role throws NullPointerException.
        // Matching is exact and case-sensitive, so "Admin" falls to the default.
        switch (role) {
            case "admin":
                return "Administrator";
            case "business":
                return "Business account";
            case "moderator":
                return "Moderator";
            // Any unrecognised role, including an empty string, is shown as "User".
            default:
                return "User";
        }
    }

    @Override
    public final String reportUser() {
        return "Report user";
    }

    @Override
    public final String position() {
        return "Position";
    }

    @Override
    public final String turkmenTextReadBy() {
        return "Without a Turkmen voice, Turkmen text is read by";
    }

    @Override
    public final String offRouteStatus() {
        return "You left the route";
    }

    @Override
    public final String noTimeLimit() {
        return "No time limit";
    }

    @Override
    public final String friendsSeeDestination() {
        return "Friends see the destination and arrival time";
    }

    @Override
    public final String newPassword() {
        return "New password";
    }

    @Override
    public final String offlineRouteNoTraffic() {
        return "Offline route \u2014 no traffic data";
    }

    @Override
    public final String continueLabel() {
        return "Continue";
    }

    @Override
    public final String direction() {
        return "Direction";
    }

    @Override
    public final String laterButton() {
        return "Later";
    }

    @Override
    public final String route() {
        return "Route";
    }

    @Override
    public final String couldNotVerifyPasskey() {
        return "Couldn't verify the passkey. Check your internet connection or sign in with a one-time code.";
    }

    @Override
    public final String breakLabel() {
        return "Break";
    }

    @Override
    public final String dataSourcesTitle() {
        return "Data sources";
    }

    @Override
    public final String tellOthersAboutPlace() {
        return "Tell others about this place";
    }

    @Override
    public final String reviewSentForModeration() {
        return "Review sent for moderation";
    }

    @Override
    public final String turnOnDeviceLocation() {
        return "Turn on location on your device to see yourself on the map";
    }

    @Override
    public final String locationShareMessage() {
        return ShareStrings.HOME;
    }

    /**
     * Forwards a ReportStrings2 static field.
     */
    @Override
    public final String Oc() {
        return ReportStrings2.legalDocumentsTitle;
    }

    /**
     * The value goes unchanged to StatusLocalizedStrings.INSTANCE.
     */
    @Override
    public final String Od(String value) {
        return StatusLocalizedStrings.INSTANCE.Od(value);
    }

    @Override
    public final String droppedPin() {
        return "Dropped pin";
    }

    @Override
    public final String websiteOrSocial() {
        return "Website or social network";
    }

    @Override
    public final String entranceLabel() {
        return "Entrance missing or wrong";
    }

    @Override
    public final String noInternetWillSync() {
        return "No internet \u2014 will sync when the connection is back";
    }

    @Override
    public final String tooManyCodeAttempts() {
        return "Too many code attempts. Request a new code";
    }

    /**
     * Forwards a ReportStrings2 static field. The next few short-named overrides do the same with
     * other fields.
     */
    @Override
    public final String P1() {
        return ReportStrings2.reportSentMessage;
    }

    /**
     * concat is called on the literal. For example, "Home" gives "to Home". fromPlace and
     * nearPlace build their text the same way.
     */
    @Override
    public final String toPlace(String place) {
        return "to ".concat(place);
    }

    @Override
    public final String P3() {
        return ReportStrings2.cartographicDisclaimer;
    }

    @Override
    public final String hidePassword() {
        return "Hide password";
    }

    @Override
    public final String getHint() {
        return "No recent places";
    }

    @Override
    public final String messengerLink() {
        return "Link for messengers and social networks";
    }

    @Override
    public final String osmBaseMapCredit() {
        return "\u00a9 OpenStreetMap contributors \u2014 the base map data";
    }

    @Override
    public final String reviewDeleted() {
        return "Review deleted";
    }

    @Override
    public final String newCollection() {
        return "New collection";
    }

    @Override
    public final String getSaveLabel() {
        return "Save";
    }

    @Override
    public final String getHint2() {
        return "Route number or name";
    }

    @Override
    public final String couldNotDetermineLocation() {
        return "Could not determine your location. Choose the start point manually.";
    }

    @Override
    public final String defaultStartLabel() {
        return "Start";
    }

    @Override
    public final String yourRating() {
        return "Your rating";
    }

    /**
     * The number 8 is fixed in the literal. No limit in this class produces it, so the text must
     * be edited by hand if the limit changes elsewhere.
     */
    @Override
    public final String maxStops() {
        return "You can add up to 8 stops";
    }

    /**
     * Returns a StatusLocalizedStrings constant, so the wording is shared with every other reader
     * of that constant.
     */
    @Override
    public final String presenceHiddenLabel() {
        return StatusLocalizedStrings.HIDDEN_FROM_LABEL;
    }

    /**
     * Returns DisplayFormats.LONG_WEEKDAYS itself, which is the same list opensOnWeekdayAt indexes
     * into.
     */
    @Override
    public final List quickList() {
        return DisplayFormats.LONG_WEEKDAYS;
    }

    @Override
    public final String okLabel() {
        return "OK";
    }

    @Override
    public final String noInternetOfflineRoutes() {
        return "No internet. Without a connection routes are built from offline maps \u2014 download the map of this area in \u201cOffline maps\u201d or connect to a network.";
    }

    /**
     * The voice phrase is chosen by exact equality with "tr", and the three pieces are passed to
     * CancelSignal.concat in reading order. A null voiceLanguage throws NullPointerException.
     */
    @Override
    public final String missingVoicePackNotice(String voiceLanguage) {
        return CancelSignal.concat("No Turkmen voice pack: Turkmen guidance is read by ", voiceLanguage.equals("tr") ? "a Turkish" : "an English",
                " text-to-speech voice. Download the Turkmen voice pack in Settings \u2192 Navigator \u2192 Voice and voice packs.");
    }

    @Override
    public final String tryDifferentQuery() {
        return "Try a different query or filters";
    }

    @Override
    public final String openLabel() {
        return "Open";
    }

    @Override
    public final String locationRequestSent() {
        return "Request sent: the location will update within a minute";
    }

    @Override
    public final String addFirstFavoriteTitle() {
        return "Add home";
    }

    @Override
    public final String noPermissionText() {
        return "The friend's app has no location permission";
    }

    @Override
    public final String appName() {
        return "Mapora";
    }

    @Override
    public final String streetNamesNotSpoken() {
        return "street names are not spoken";
    }

    @Override
    public final String childrenPlaceholder() {
        return "Your children will be here: you always see them on the map";
    }

    @Override
    public final String chooseAPoint() {
        return "Choose a point";
    }

    @Override
    public final String deleteAccountTitle() {
        return "Delete account";
    }

    @Override
    public final String enhancedAccuracy() {
        return "Enhanced accuracy";
    }

    /**
     * size is passed to formatTwice first and again between the sentence and the closing period.
     * For example, "90 MB" gives a final piece reading "Size: 90 MB.".
     */
    @Override
    public final String offlineMapSize(String size) {
        return ColorUtils.formatTwice(size, "The map, directory and search will work without internet. Size: ", size, ".");
    }

    @Override
    public final String securityDescription() {
        return "Password, passkeys and active device sessions";
    }

    @Override
    public final String getActionLabel() {
        return "Fare";
    }

    @Override
    public final String clearCacheTitle() {
        return "Clear cache";
    }

    /**
     * The count is forwarded unchanged to StatusLocalizedStrings.INSTANCE.
     */
    @Override
    public final String lowBatteryText(int count) {
        return StatusLocalizedStrings.INSTANCE.lowBatteryText(count);
    }

    @Override
    public final String signedOutOfSite() {
        return "Signed out of the site";
    }

    @Override
    public final String message() {
        return "Message";
    }

    @Override
    public final String nothingHereYet() {
        return "Nothing here yet";
    }

    @Override
    public final String phoneHintExample() {
        return "For example: 65 123456";
    }

    @Override
    public final String messageSent() {
        return "Thank you! Your message has been sent";
    }

    /**
     * Maps a star rating to a word using nested conditionals, where each test that fails moves on
     * to the next one.
     */
    @Override
    public final String ratingLabel(int rating) {
        // 1 gives "Terrible", 2 "Bad", 3 "Okay" and 4 "Good". Every other value, including 5, 0, 6
        // and negative numbers, gives "Excellent", because that word is the final else branch.
        return rating != 1 ? rating != 2 ? rating != 3 ? rating != 4 ? "Excellent" : "Good" : "Okay" : "Bad" : "Terrible";
    }

    @Override
    public final String recentSearches() {
        return "Recent searches";
    }

    @Override
    public final String cannotRequestYourself() {
        return "You cannot send a request to yourself";
    }

    @Override
    public final String buildingLevelsLabel() {
        return "Wrong number of floors";
    }

    @Override
    public final String sitesAndApps() {
        return "Sites and apps";
    }

    @Override
    public final String routingServerUnavailable() {
        return "The routing server is unavailable. Please try again later.";
    }

    @Override
    public final String weakGps() {
        return "Weak GPS";
    }

    /**
     * Any positive count puts the number between "Home, work and " and " more" through
     * surroundedNumber. Zero or a negative count returns the fixed "Home, work and your places"
     * instead.
     */
    @Override
    public final String homeWorkAndMore(int count) {
        return count > 0 ? CancelSignal.surroundedNumber("Home, work and ", count, " more") : "Home, work and your places";
    }

    /**
     * The query sits between curly quotes as the middle piece of three passed to
     * CancelSignal.concat.
     */
    @Override
    public final String nearestTo(String query) {
        return CancelSignal.concat("None found. Nearest to \u201c", query, "\u201d");
    }

    @Override
    public final String phoneNumber() {
        return "Phone number";
    }

    @Override
    public final String noGpsSignalTitle() {
        return "No GPS signal";
    }

    @Override
    public final String sourceText() {
        return "The server is read-only right now. Please save your changes a bit later";
    }

    @Override
    public final String commentOptional() {
        return "Comment (optional)";
    }

    @Override
    public final String whileSharingLocation() {
        return "While you share your location";
    }

    @Override
    public final String offlineDirectoryResults() {
        return "Results from the offline directory";
    }

    @Override
    public final String trafficLayer() {
        return "Traffic";
    }

    /**
     * Only 1 takes "phrase". Every other count, including 0, takes "phrases".
     */
    @Override
    public final String phrasesCount(int count) {
        return CancelSignal.countWord(count, " ", count == 1 ? "phrase" : "phrases");
    }

    @Override
    public final String syncedWithAccount() {
        return "Synced with your account";
    }

    @Override
    public final String stop() {
        return "Stop";
    }

    /**
     * Reads the ShareStrings.WORK field, following the field layout described above
     * locationShareTitle.
     */
    @Override
    public final String locationShareHint() {
        return ShareStrings.WORK;
    }

    @Override
    public final String resendCode() {
        return "Send the code again";
    }

    @Override
    public final String passkeyCreated() {
        return "Passkey created";
    }

    @Override
    public final String myStatus() {
        return "My status";
    }

    @Override
    public final String getMessage() {
        return "Check your phone";
    }

    @Override
    public final String searchInBuilding() {
        return "Search in this building";
    }

    @Override
    public final String reorder() {
        return "Reorder";
    }

    @Override
    public final String voiceGuidance() {
        return "Voice guidance";
    }

    @Override
    public final String signOutOtherDevices() {
        return "Sign out on all other devices";
    }

    @Override
    public final String signInToRateReviews() {
        return "Sign in to rate reviews";
    }

    @Override
    public final String callButton() {
        return "Call";
    }

    @Override
    public final String appDescription() {
        return "Map and business directory of Turkmenistan: search, routes, public transport and offline maps.";
    }

    @Override
    public final String nearPlace(String place) {
        return "near ".concat(place);
    }

    @Override
    public final String update() {
        return "Update";
    }

    @Override
    public final String hiddenLocation() {
        return "Not sharing location";
    }

    @Override
    public final String reviewPublished() {
        return "Review published";
    }

    @Override
    public final String smsWorksOffline() {
        return "Arrives even without internet; the coordinates open in Mapora's search";
    }

    /**
     * Forwards a ReportStrings2 static field.
     */
    @Override
    public final String T6() {
        return ReportStrings2.signInToReport;
    }

    @Override
    public final String voiceFallbackHint() {
        return "The chosen voice is tried first, the other one if it is not installed.";
    }

    @Override
    public final String friendPhone() {
        return "Phone";
    }

    @Override
    public final String getErrorMessage() {
        return "Routes at this stop";
    }

    @Override
    public final String unmute() {
        return "Unmute";
    }

    @Override
    public final String downloadingMap(String name) {
        return "Downloading map: ".concat(name);
    }

    @Override
    public final String deleteAccountMessage() {
        return "Permanently delete your account and personal data";
    }

    @Override
    public final String myPhotos() {
        return "My photos";
    }

    @Override
    public final String savedTab() {
        return "Saved";
    }

    @Override
    public final String saveToCollection() {
        return "Save to collection";
    }

    /**
     * Forwards a ReportStrings2 static field.
     */
    @Override
    public final String Tg() {
        return ReportStrings2.orgConfirmation;
    }

    @Override
    public final String accountNotFound() {
        return "Account not found";
    }

    /**
     * Only 1 gives "photo". Every other count, including 0, gives "photos".
     */
    @Override
    public final String photosCount(int count) {
        return CancelSignal.countWord(count, " ", count == 1 ? "photo" : "photos");
    }

    @Override
    public final String noResultsMessage() {
        return "Nothing found";
    }

    @Override
    public final String updateCheckingText() {
        return "Checking for updates\u2026";
    }

    /**
     * The language name is chosen by exact equality with "tr" and placed between two literal
     * pieces. Any other value gives "English".
     */
    @Override
    public final String voiceNotInstalled(String voiceLanguage) {
        return CancelSignal.concat("The ", voiceLanguage.equals("tr") ? "Turkish" : "English",
                " voice is not installed on this device or does not work offline.");
    }

    @Override
    public final String fromPlace(String place) {
        return "from ".concat(place);
    }

    @Override
    public final String rename() {
        return "Rename";
    }

    @Override
    public final String directionsButton() {
        return "Directions";
    }

    @Override
    public final String replyHint() {
        return "Your reply (leave empty to delete it)";
    }

    /**
     * The raw list is passed unchanged to AppStrings.TYPE_NINE, which decides how the scopes are
     * joined into one text.
     */
    @Override
    public final String consentScopes(List items) {
        return AppStrings.TYPE_NINE.consentScopes(items);
    }

    @Override
    public final String showHome() {
        return "Show where your home is";
    }

    @Override
    public final String allRegionsDownloaded() {
        return "All regions downloaded";
    }

    @Override
    public final String friendsOnMapDescription() {
        return "Who is where, how far and when they arrive. Only the friends you allow can see your location.";
    }

    @Override
    public final String cacheCleared() {
        return "Cache cleared";
    }

    @Override
    public final String changeNumber() {
        return "Change number";
    }

    @Override
    public final String allowButton() {
        return "Allow";
    }

    @Override
    public final String emailPlaceholder() {
        return "name@sanly.tm";
    }

    @Override
    public final String deleteReviewDescription() {
        return "The review and your rating will be deleted.";
    }

    @Override
    public final String decline() {
        return "Decline";
    }

    @Override
    public final String chooseOnMap() {
        return "Choose on map";
    }

    @Override
    public final String work() {
        return "Work";
    }

    @Override
    public final String address() {
        return "Address";
    }

    @Override
    public final String settings() {
        return "Settings";
    }

    @Override
    public final String collapse() {
        return "Collapse";
    }

    @Override
    public final String estimatedFare() {
        return "Estimated fare";
    }

    @Override
    public final String install() {
        return "Install";
    }

    @Override
    public final String notConfirmed() {
        return "Not confirmed";
    }

    @Override
    public final String addressSentForReview() {
        return "Thank you! The address was sent for review";
    }

    @Override
    public final String smsWithCoordinates() {
        return "SMS with coordinates";
    }

    @Override
    public final String voicePackListUnavailable() {
        return "The voice pack list is unavailable";
    }

    @Override
    public final String tripToText(String destination) {
        return "Heading to ".concat(destination);
    }

    /**
     * Passes hours and the suffix " h ago" to HashUtils.countLabel. The suffix starts with its own
     * space.
     */
    @Override
    public final String hoursAgo(int hours) {
        return HashUtils.countLabel(hours, " h ago");
    }

    @Override
    public final String downloadFailedText() {
        return "Could not download the update. Try again \u2014 the download will resume where it left off.";
    }

    @Override
    public final String trafficDataDescription() {
        return "Send anonymous GPS points while moving. They are not linked to you and are used only to compute traffic.";
    }

    @Override
    public final String showMyPhoneNumber() {
        return "Show my phone number";
    }

    @Override
    public final String addAnotherPasskey() {
        return "Add another passkey";
    }

    @Override
    public final String replyContactHint() {
        return "Phone or e-mail for a reply (optional)";
    }

    @Override
    public final String saveLabel() {
        return "Save";
    }

    @Override
    public final String allowInstallUpdates() {
        return "To install the update, allow installing apps from Mapora in Android settings.";
    }

    @Override
    public final String houseNumbersLicense() {
        return "House numbers (approximate) \u2014 CDLA-Permissive-2.0";
    }

    @Override
    public final String verifyFailedText() {
        return "Downloaded file is corrupted (SHA-256 mismatch). Please download again.";
    }

    @Override
    public final String signInToReportRoadEvent() {
        return "Sign in on the Profile tab to report a road event";
    }

    @Override
    public final String approximateAddress() {
        return "\u2248 approximate address";
    }

    @Override
    public final String stationary() {
        return "Not moving";
    }

    @Override
    public final String allReviews() {
        return "All reviews";
    }

    @Override
    public final String testText() {
        return "test";
    }

    @Override
    public final String mapNeededOffline() {
        return "The map and directory will not work offline without it. You can download it again at any time.";
    }

    @Override
    public final String myFriends() {
        return "My friends";
    }

    @Override
    public final String collapsePanel() {
        return "Collapse";
    }

    @Override
    public final String voicePacks() {
        return "Voice packs";
    }

    @Override
    public final String addOpeningHours() {
        return "Add opening hours";
    }

    @Override
    public final String mapStyle() {
        return "Map style";
    }

    @Override
    public final String hasUnpavedRoads() {
        return "Has unpaved roads";
    }

    @Override
    public final String noBranchesYet() {
        return "No branches yet";
    }

    /**
     * The collection name appears in curly quotes after "Saved to" and is also passed to
     * formatTwice as its first argument.
     */
    @Override
    public final String savedTo(String collection) {
        return ColorUtils.formatTwice(collection, "Saved to \u201c", collection, "\u201d");
    }

    /**
     * Uses the same prefixNumber helper as sessionsEnded, with a label that ends in a space after
     * the colon.
     */
    @Override
    public final String updatesAvailable(int count) {
        return CancelSignal.prefixNumber(count, "Updates available: ");
    }

    /**
     * The pieces go to startBuilder as "Maps use ", used and " · ", and appendAndBuild then adds
     * free and " free on the device". For example, used "2 GB" and free "10 GB" read "Maps use 2
     * GB · 10 GB free on the device".
     */
    @Override
    public final String mapsStorageUsage(String used, String free) {
        return CancelSignal.appendAndBuild(ColorUtils.startBuilder(used, free, "Maps use ", used, " \u00b7 "), free, " free on the device");
    }

    @Override
    public final String noPasskeyOnPhone() {
        return "There is no Mapora ID passkey on this phone. Sign in with a code and create one.";
    }

    @Override
    public final String aboutSectionTitle() {
        return "About";
    }

    @Override
    public final String expand() {
        return "Expand";
    }

    @Override
    public final String orgTempClosedLabel() {
        return "Temporarily closed";
    }

    @Override
    public final String addPhone() {
        return "Add phone";
    }

    @Override
    public final String getCancelLabel() {
        return "All";
    }

    @Override
    public final String remindLater() {
        return "Later";
    }

    @Override
    public final String onMap() {
        return "On map";
    }

    @Override
    public final String replyExistsLabel() {
        return "Edit reply";
    }

    @Override
    public final String reportSentMessage() {
        return "Thank you! The report was sent";
    }

    @Override
    public final String phones() {
        return "Phones";
    }

    @Override
    public final String branches() {
        return "Branches";
    }

    /**
     * Forwards a ReportStrings2 static field.
     */
    @Override
    public final String Xe() {
        return ReportStrings2.blockedUsersTitle;
    }

    /**
     * concat is called on the literal. For example, "3" gives "floor 3".
     */
    @Override
    public final String floor(String floor) {
        return "floor ".concat(floor);
    }

    /**
     * new StringBuilder(text) throws NullPointerException for a null text. For example, "Bus 12"
     * and "25 min" give "Bus 12 · takes 25 min".
     */
    @Override
    public final String withDuration(String text, String duration) {
        return new StringBuilder(text).append(" \u00b7 takes ").append(duration).toString();
    }

    @Override
    public final String notDownloadedSize(String size) {
        return "Not downloaded \u00b7 ".concat(size);
    }

    @Override
    public final String addressSearchHint() {
        return "Address, place or business";
    }

    @Override
    public final String submitNotice() {
        return "Reviews and photos are checked by a moderator before publishing.";
    }

    @Override
    public final String rejected() {
        return "Rejected";
    }

    @Override
    public final String queued() {
        return "Queued";
    }

    /**
     * Same shape as downloadingProgress but with "Copied " as the first piece. For example, "1 GB"
     * of "3 GB" reads "Copied 1 GB of 3 GB".
     */
    @Override
    public final String copiedProgress(String done, String total) {
        return ColorUtils.startBuilder(done, total, "Copied ", done, " of ").append(total).toString();
    }

    @Override
    public final String routeAlreadySaved() {
        return "This route is already saved";
    }

    /**
     * The key is forwarded to AppStrings.TYPE_FIVE. colourName uses the same holder.
     */
    @Override
    public final String iconLabel(String key) {
        return AppStrings.TYPE_FIVE.iconLabel(key);
    }

    @Override
    public final String themeHeader() {
        return "Theme";
    }

    @Override
    public final String allOptions() {
        return "All options";
    }

    @Override
    public final String reportButton() {
        return "Report";
    }

    @Override
    public final String locationAccessNeeded() {
        return "Mapora needs location access to guide you. Allow it on your phone.";
    }

    /**
     * Forwards a ReportStrings2 static field.
     */
    @Override
    public final String Yb() {
        return ReportStrings2.personalDataNotice;
    }

    @Override
    public final String transitStops() {
        return "Transit stops";
    }

    @Override
    public final String offers() {
        return "Offers";
    }

    @Override
    public final String choose() {
        return "Choose";
    }

    @Override
    public final String seesApproximately() {
        return "Sees where you are, approximately";
    }

    /**
     * The pack name sits between curly quotes in the middle piece passed to CancelSignal.concat.
     */
    @Override
    public final String voicePackQuoted(String name) {
        return CancelSignal.concat("voice pack \u201c", name, "\u201d");
    }

    @Override
    public final String helpMeasureTraffic() {
        return "Help measure traffic";
    }

    @Override
    public final String movePinHint() {
        return "Move the map so that the pin is at the right place";
    }

    @Override
    public final String feedbackPrompt() {
        return "Help us improve the app: what is inconvenient or missing?";
    }

    @Override
    public final String businessesHere() {
        return "Businesses here";
    }

    @Override
    public final String leaveNow() {
        return "Leave now";
    }

    @Override
    public final String offlineRouteDescription() {
        return "Offline route: built without internet from the downloaded map, no traffic data";
    }

    @Override
    public final String entranceShort(String entrance) {
        return "entrance ".concat(entrance);
    }

    @Override
    public final String updateDownloadingText(String version) {
        return ColorUtils.formatTwice(version, "Downloading Mapora ", version, "\u2026");
    }

    /**
     * The key is forwarded to AppStrings.TYPE_THREE. maneuverInstruction goes through the same
     * holder.
     */
    @Override
    public final String categoryName(String key) {
        return AppStrings.TYPE_THREE.categoryName(key);
    }

    @Override
    public final String getConfirmLabel() {
        return "Timetable";
    }

    @Override
    public final String zoneLabel() {
        return "No internet connection";
    }

    /**
     * Forwards a ReportStrings2 static field.
     */
    @Override
    public final String Za() {
        return ReportStrings2.whyYouSeeNote;
    }

    @Override
    public final String phoneSignInHint() {
        return "Enter your phone number \u2014 we'll send a code by SMS. No password needed.";
    }

    @Override
    public final String resetPassword() {
        return "Reset password";
    }

    @Override
    public final String friendLocationOff() {
        return "Location is turned off on the friend's phone";
    }

    @Override
    public final String updatesTitle() {
        return "App updates";
    }

    /**
     * All number formatting for quantities lives in DisplayFormats.INSTANCE. formatAmount,
     * formatDistance, formatCount and formatValueWithUnit below delegate to it in the same way.
     */
    @Override
    public final String formatQuantity(int value) {
        return DisplayFormats.INSTANCE.formatQuantity(value);
    }

    @Override
    public final String codeSentToAccountEmail(String email) {
        return "The code was sent to the account e-mail: ".concat(email);
    }

    @Override
    public final String formatAmount(double value) {
        return DisplayFormats.INSTANCE.formatAmount(value);
    }

    @Override
    public final String openAllDay() {
        return "Open 24 hours";
    }

    @Override
    public final String mockLocation() {
        return "Mock location";
    }

    @Override
    public final String removeFromChildren() {
        return "Remove from children";
    }

    @Override
    public final String navigationTitle() {
        return "Mapora \u2014 navigation";
    }

    @Override
    public final String savedLabel() {
        return "Saved";
    }

    @Override
    public final String noBusinessesInBuilding() {
        return "No businesses in this building";
    }

    /**
     * surroundedNumber puts the minutes between "Closes in " and " min". opensInMinutes does the
     * same with "Opens in ".
     */
    @Override
    public final String closesInMinutes(int minutes) {
        return CancelSignal.surroundedNumber("Closes in ", minutes, " min");
    }

    @Override
    public final String hasTolls() {
        return "Has tolls";
    }

    @Override
    public final String savedPlacesEmptyHint() {
        return "Save your favourite places \u2014 they will appear here";
    }

    @Override
    public final String categories() {
        return "Categories";
    }

    @Override
    public final String correctTheAddress() {
        return "Correct the address";
    }

    @Override
    public final String confirmationCode() {
        return "Confirmation code";
    }

    @Override
    public final String closesAt(String time) {
        return "Open until ".concat(time);
    }

    @Override
    public final String formatDistance(double value) {
        return DisplayFormats.INSTANCE.formatDistance(value);
    }

    @Override
    public final String refresh() {
        return "Refresh";
    }

    @Override
    public final String noGpsSensors() {
        return "No GPS (sensors)";
    }

    @Override
    public final String hideFromAllFriends() {
        return "Hide me from all friends without stopping sharing";
    }

    @Override
    public final String routesStopsTimetables() {
        return "Routes, stops, timetables";
    }

    @Override
    public final String signInLocations() {
        return "Where you signed in with Mapora ID";
    }

    @Override
    public final String whereTo() {
        return "Where to?";
    }

    @Override
    public final String savePassword() {
        return "Save password";
    }

    @Override
    public final String passkeysNotSupported() {
        return "This phone does not support passkeys (Android 9+ with a passkey provider is required)";
    }

    @Override
    public final String moreLabel() {
        return "Show more";
    }

    @Override
    public final String newAddress() {
        return "New address";
    }

    @Override
    public final String formatValueWithUnit(double value, String unitSymbol) {
        return DisplayFormats.INSTANCE.formatValueWithUnit(value, unitSymbol);
    }

    @Override
    public final String presenceCustomLabel() {
        return "Custom\u2026";
    }

    @Override
    public final String online() {
        return "online";
    }

    @Override
    public final String noMovementToday() {
        return "No movement today yet";
    }

    @Override
    public final String sharingNoTimeLimit() {
        return "Friends can see your location with no time limit";
    }

    @Override
    public final String stopSharing() {
        return "Stop sharing";
    }

    @Override
    public final String otherProblemLabel() {
        return "Other";
    }

    @Override
    public final String untilEndOfDay() {
        return "Until end of day";
    }

    @Override
    public final String invisibleDescription() {
        return "You are invisible: friends can't see where you are or your status";
    }

    @Override
    public final String osmLicense() {
        return "License of the OpenStreetMap data";
    }

    @Override
    public final String noServicesMessage() {
        return "No taxi services found";
    }

    @Override
    public final String baseMapNeeded() {
        return "Without the country base map, city maps are visible only when zoomed in.";
    }

    @Override
    public final String checkForUpdates() {
        return "Check for updates";
    }

    @Override
    public final String allTab() {
        return "All";
    }

    /**
     * Forwards a ReportStrings2 static field.
     */
    @Override
    public final String c0() {
        return ReportStrings2.noBlockedUsers;
    }

    @Override
    public final String resume() {
        return "Resume";
    }

    @Override
    public final String wrongCredentials() {
        return "Wrong phone, e-mail or password";
    }

    @Override
    public final String main() {
        return "Main";
    }

    @Override
    public final String correctOpeningHours() {
        return "Correct opening hours";
    }

    @Override
    public final String getDeleteLabel() {
        return "Remove";
    }

    @Override
    public final String deleteCollection() {
        return "Delete collection";
    }

    @Override
    public final String unlink() {
        return "Unlink";
    }

    @Override
    public final String signInToSync() {
        return "Sign in to have your saved places on all your devices";
    }

    @Override
    public final String noGpsFromSensors() {
        return "No GPS \u2014 position from sensors";
    }

    @Override
    public final String getEmptyMessage() {
        return "arriving";
    }

    /**
     * Forwards a ReportStrings2 static field.
     */
    @Override
    public final String cb() {
        return ReportStrings2.reviewModerationNotice;
    }

    @Override
    public final String signOutQuestion() {
        return "Sign out?";
    }

    @Override
    public final String walking() {
        return "Walking";
    }

    @Override
    public final String orLabel() {
        return "or";
    }

    /**
     * Returns a StatusLocalizedStrings constant instead of a literal held in this class.
     */
    @Override
    public final String addLabel() {
        return StatusLocalizedStrings.ADD_LABEL;
    }

    @Override
    public final String accountBlocked() {
        return "The account is blocked";
    }

    /**
     * The raw list goes unchanged to FallbackStrings.DEFAULT, which does the joining.
     */
    @Override
    public final String joinItems(List items) {
        return FallbackStrings.DEFAULT.fallbackList(items);
    }

    @Override
    public final String passkeyDescription() {
        return "Sign in with your fingerprint or face \u2014 no SMS, no password";
    }

    @Override
    public final String business() {
        return "Business";
    }

    @Override
    public final String smsTurkmenistanOnly() {
        return "SMS codes are sent only to Turkmenistan numbers (+993)";
    }

    /**
     * Parenthesised so that concat applies to whichever name the conditional picks. "tr" gives
     * "Turkish voice" and anything else gives "English voice". A null argument throws
     * NullPointerException.
     */
    @Override
    public final String voiceLanguageLabel(String voiceLanguage) {
        return (voiceLanguage.equals("tr") ? "Turkish" : "English").concat(" voice");
    }

    @Override
    public final String showPoint(String point) {
        return "Show point ".concat(point);
    }

    @Override
    public final String allowLocationForDirections() {
        return "Allow location access to get directions from where you are";
    }

    @Override
    public final String sameAsApp() {
        return "Same as the app";
    }

    @Override
    public final String librariesTitle() {
        return "Licenses";
    }

    @Override
    public final String getAction() {
        return "Set it in Mapora on your phone";
    }

    @Override
    public final String metersLabel(int minutes) {
        return CancelSignal.surroundedNumber("~", minutes, " min wait");
    }

    @Override
    public final String openSettings() {
        return "Open settings";
    }

    @Override
    public final String testVoice() {
        return "Test voice";
    }

    @Override
    public final String skipLabel() {
        return "Move down";
    }

    @Override
    public final String savedStatus() {
        return "Saved";
    }

    @Override
    public final String routeSaved() {
        return "Route saved";
    }

    @Override
    public final String sentForReview() {
        return "Thank you! Sent for review";
    }

    @Override
    public final String wantsToAddFriend() {
        return "Wants to add you as a friend";
    }

    @Override
    public final String emailLabel() {
        return "E-mail";
    }

    @Override
    public final String headingUp() {
        return "Heading up";
    }

    @Override
    public final String addHouseNumber() {
        return "Add the house number";
    }

    /**
     * Passes "+" and " min" around the minutes. For example, 5 is placed between them as the
     * middle argument.
     */
    @Override
    public final String getQuantityString(int minutes) {
        return CancelSignal.surroundedNumber("+", minutes, " min");
    }

    @Override
    public final String nameField() {
        return "Name";
    }

    @Override
    public final String backup() {
        return "Backup";
    }

    @Override
    public final String setHomeAddress() {
        return "Set your home address";
    }

    @Override
    public final String mapFontsLicense() {
        return "Map fonts \u2014 SIL Open Font License 1.1";
    }

    /**
     * Builds a label in which the engine name, when present, appears in brackets right after
     * "text-to-speech".
     */
    @Override
    public final String textToSpeechLabel(String voice, String engineName) {
        String engineSuffix;
        // A non-null engine name is wrapped in brackets with a leading space. A null name leaves
        // the suffix null until the return line.
        if (engineName != null) {
            engineSuffix = CancelSignal.concat(" (", engineName, ")");
        } else {
            engineSuffix = null;
        }
        // The null suffix becomes an empty piece. For voice "English" and no engine, the pieces
        // read "text-to-speech", "", ", " and "English".
        return HashUtils.concat("text-to-speech", engineSuffix == null ? "" : engineSuffix, ", ", voice);
    }

    @Override
    public final String fromLabel() {
        return "From";
    }

    @Override
    public final String allMaps() {
        return "All maps";
    }

    @Override
    public final String reroutingOfflineStatus() {
        return "Offline \u2014 not rerouted";
    }

    @Override
    public final String opensInMinutes(int minutes) {
        return CancelSignal.surroundedNumber("Opens in ", minutes, " min");
    }

    /**
     * The name sits in curly quotes inside the warning and is also passed to formatTwice as its
     * first argument.
     */
    @Override
    public final String deleteCollectionWarning(String name) {
        return ColorUtils.formatTwice(name, "The collection \u201c", name, "\u201d will be deleted, its places move to the general list.");
    }

    @Override
    public final String signInToSeeFriends() {
        return "Sign in to see your friends on the map";
    }

    /**
     * Forwards a ReportStrings2 static field.
     */
    @Override
    public final String ec() {
        return ReportStrings2.reportPrompt;
    }

    @Override
    public final String loadingRouteText() {
        return "Finding routes\u2026";
    }

    /**
     * Despite its name, the text reads "Closed until". For example, "09:00" gives "Closed until
     * 09:00", and a null time throws NullPointerException.
     */
    @Override
    public final String opensTodayAt(String time) {
        return "Closed until ".concat(time);
    }

    @Override
    public final String noBuildingLabel() {
        return "No building on the map";
    }

    @Override
    public final String addBusiness() {
        return "Add a business";
    }

    @Override
    public final String map() {
        return "Map";
    }

    @Override
    public final String numberBelongsToAnother() {
        return "This number belongs to another account";
    }

    @Override
    public final String linkOpensOnMap() {
        return "Opens on the map on the website, or in Mapora when installed";
    }

    /**
     * The count goes unchanged to StatusLocalizedStrings.INSTANCE.
     */
    @Override
    public final String batteryText(int count) {
        return StatusLocalizedStrings.INSTANCE.batteryText(count);
    }

    @Override
    public final String locationForFriends() {
        return "Location for friends";
    }

    @Override
    public final String createAccount() {
        return "Create account";
    }

    @Override
    public final String ownerDescription() {
        return "As the owner you can edit the business details, reply to reviews and publish promotions. We will contact you to confirm.";
    }

    /**
     * The code is passed to formatTwice first and again inside the brackets. For example, "409"
     * sits in "(409)".
     */
    @Override
    public final String editRejected(String code) {
        return ColorUtils.formatTwice(code, "Could not submit edit (", code, "): rejected by server");
    }

    @Override
    public final String moveToCollection() {
        return "Move to collection";
    }

    /**
     * Unlike savedTo, this text has no leading word, so the first literal piece is only the
     * opening curly quote.
     */
    @Override
    public final String queuedForDownload(String name) {
        return ColorUtils.formatTwice(name, "\u201c", name, "\u201d is queued for download");
    }

    /**
     * Returns the StatusLocalizedStrings.STATUS_PRESETS list itself as a raw List.
     */
    @Override
    public final List presenceOptions() {
        return StatusLocalizedStrings.STATUS_PRESETS;
    }

    @Override
    public final String homeLabel() {
        return "Home";
    }

    @Override
    public final String verificationTimedOut() {
        return "Verification timed out. Please try again.";
    }

    @Override
    public final String signInBenefits() {
        return "Sign in to write reviews, sync saved places and share your location with friends";
    }

    @Override
    public final String noAccount() {
        return "No account?";
    }

    @Override
    public final String volume() {
        return "Volume";
    }

    @Override
    public final String categoriesNotLoaded() {
        return "Categories are not loaded \u2014 connect to the internet";
    }

    @Override
    public final String notRunningLabel() {
        return "Not running now";
    }

    @Override
    public final String emailText() {
        return "E-mail";
    }

    @Override
    public final String downloadSize(String size) {
        return "Download \u00b7 ".concat(size);
    }

    @Override
    public final String change() {
        return "Change";
    }

    @Override
    public final String getAll() {
        return "All";
    }

    /**
     * Passes the byte count and the three unit labels, from smallest to largest, to
     * SizeFormatter.format. That method chooses the unit and formats the number.
     */
    @Override
    public final String formatCacheSize(long bytes) {
        return SizeFormatter.format(bytes, "KB", "MB", "GB", false);
    }

    @Override
    public final String copiedMessage() {
        return "Copied";
    }

    @Override
    public final String historyCleared() {
        return "History cleared";
    }

    @Override
    public final String openStreetMap() {
        return "OpenStreetMap";
    }

    @Override
    public final String notUsedYet() {
        return "Not used yet";
    }

    @Override
    public final String whatsYourName() {
        return "What's your name?";
    }

    @Override
    public final String newest() {
        return "Newest";
    }

    @Override
    public final String sendRequest() {
        return "Send request";
    }

    @Override
    public final String guest() {
        return "Guest";
    }

    /**
     * Forwards a ReportStrings2 static field.
     */
    @Override
    public final String ga() {
        return ReportStrings2.userBlockedLabel;
    }

    @Override
    public final String emailCodeHint() {
        return "We'll send a code to this e-mail. If there is no account yet, it will be created.";
    }

    @Override
    public final String goalText() {
        return "Server error";
    }

    @Override
    public final String dailyUpdateCheck() {
        return "New versions of maps and the directory are checked once a day";
    }

    @Override
    public final String syncing() {
        return "Syncing\u2026";
    }

    @Override
    public final String friends() {
        return "Friends";
    }

    @Override
    public final String then() {
        return "Then";
    }

    /**
     * Returns the static LOCALE, which is always Language.EN because it is final and set once.
     */
    @Override
    public final Language getStore() {
        return LOCALE;
    }

    /**
     * concat is called on the argument, so a null distance throws NullPointerException. For
     * example, "350 m" gives "350 m from you".
     */
    @Override
    public final String awayText(String distance) {
        return distance.concat(" from you");
    }

    /**
     * Unlike the short-named getters, which read static fields, this calls an instance method on
     * ReportStrings2.INSTANCE with the value unchanged.
     */
    @Override
    public final String blockUserWarning(String value) {
        return ReportStrings2.INSTANCE.blockUserWarning(value);
    }

    /**
     * The map name is the middle of three pieces passed to CancelSignal.concat, wrapped in curly
     * quotes.
     */
    @Override
    public final String deleteMapQuestion(String name) {
        return CancelSignal.concat("Delete the \u201c", name, "\u201d map?");
    }

    @Override
    public final String passkeySaveFailed() {
        return "Couldn't save the new passkey. Please try again.";
    }

    /**
     * Returns the DisplayFormats.TODAY_LABEL constant.
     */
    @Override
    public final String hintText() {
        return DisplayFormats.TODAY_LABEL;
    }

    @Override
    public final String lastUsed() {
        return "Last used";
    }

    /**
     * formatCountValue further down calls this method, so both give the same output for the same
     * count.
     */
    @Override
    public final String formatCount(int value) {
        return DisplayFormats.INSTANCE.formatCount(value);
    }

    @Override
    public final String locationShareNote() {
        return ShareStrings.FRIENDS;
    }

    @Override
    public final String dataSectionTitle() {
        return "Data";
    }

    @Override
    public final String moderatorCheckNotice() {
        return "The data appears on the map after a moderator checks it.";
    }

    @Override
    public final String textToSpeech() {
        return "Text-to-speech";
    }

    @Override
    public final String feedbackLabel() {
        return "Feedback";
    }

    @Override
    public final String sinceText(String time) {
        return "here since ".concat(time);
    }

    @Override
    public final String upToDateText() {
        return "You have the latest version";
    }

    @Override
    public final String yourReview() {
        return "Your review";
    }

    @Override
    public final String friendsSection() {
        return "Friends";
    }

    @Override
    public final String wifiOnly() {
        return "Wi-Fi only";
    }

    @Override
    public final String locationPrecision() {
        return "Location precision";
    }

    /**
     * The limit of 20 is fixed in the literal and is not read from any value in this class.
     */
    @Override
    public final String passkeyLimitReached() {
        return "You have reached the limit of 20 passkeys. Delete an old one to add a new one.";
    }

    @Override
    public final String saveMobileData() {
        return "To save mobile data";
    }

    @Override
    public final String imageText() {
        return "Coming soon";
    }

    @Override
    public final String useful() {
        return "Useful";
    }

    @Override
    public final String showWork() {
        return "Show where your work is";
    }

    @Override
    public final String getLoadingMessage() {
        return "No routes found";
    }

    @Override
    public final String avoidTolls() {
        return "Avoid tolls";
    }

    @Override
    public final String weekdayHoursExample() {
        return "Mon\u2013Fri 09:00\u201318:00";
    }

    @Override
    public final String publish() {
        return "Publish";
    }

    @Override
    public final String childStaysFriend() {
        return "The child stays your friend but no longer has to always show where they are.";
    }

    @Override
    public final String clearCacheDescription() {
        return "Temporary files and the map cache will be removed. Downloaded maps and saved places stay.";
    }

    @Override
    public final String wrongAddressLabel() {
        return "Wrong address";
    }

    @Override
    public final String also() {
        return "Also";
    }

    /**
     * The minutes go between "about every " and " min" through surroundedNumber.
     */
    @Override
    public final String getPluralForm(int minutes) {
        return CancelSignal.surroundedNumber("about every ", minutes, " min");
    }

    @Override
    public final String setPassword() {
        return "Set password";
    }

    @Override
    public final String alreadyHaveAccount() {
        return "Already have an account?";
    }

    @Override
    public final String maxEmailsLinked() {
        return "At most 3 e-mails can be linked";
    }

    @Override
    public final String myEdits() {
        return "My edits";
    }

    @Override
    public final String comment() {
        return "Comment";
    }

    @Override
    public final String deleteReviewQuestion() {
        return "Delete the review?";
    }

    @Override
    public final String addChild() {
        return "Add a child";
    }

    @Override
    public final String voiceGuidanceTitle() {
        return "Voice guidance";
    }

    /**
     * Returns the ShareStrings.TIPS list itself.
     */
    @Override
    public final List featureList() {
        return ShareStrings.TIPS;
    }

    @Override
    public final String seesMe() {
        return "Sees me";
    }

    @Override
    public final String dontShowStatus() {
        return "Don't show status";
    }

    /**
     * Returns a StatusLocalizedStrings constant.
     */
    @Override
    public final String presenceTitle() {
        return StatusLocalizedStrings.CHOOSE_STATUS_TITLE;
    }

    @Override
    public final String downloadAll() {
        return "Download all";
    }

    /**
     * The key is forwarded unchanged to AppStrings.TYPE_SIX.
     */
    @Override
    public final String reportTypeLabel(String key) {
        return AppStrings.TYPE_SIX.reportTypeLabel(key);
    }

    @Override
    public final String trail() {
        return "Trail";
    }

    @Override
    public final String updateTime() {
        return "Update the time";
    }

    /**
     * The text is passed to EnglishTurnFormatter.INSTANCE.cameraName, the same formatter
     * genericInstruction uses.
     */
    @Override
    public final String convertedText(String text) {
        return EnglishTurnFormatter.INSTANCE.cameraName(text);
    }

    /**
     * shortLabel and suffix both return this method's result, so changing this unit changes all
     * three.
     */
    @Override
    public final String speedUnit() {
        return "km/h";
    }

    @Override
    public final String wrongHoursLabel() {
        return "Wrong opening hours";
    }

    /**
     * The count goes between "Photos sent: " and the moderation sentence through surroundedNumber.
     */
    @Override
    public final String photosSent(int count) {
        return CancelSignal.surroundedNumber("Photos sent: ", count, ". They will appear after moderation");
    }

    @Override
    public final String fileDamaged() {
        return "The file is damaged, please download it again";
    }

    @Override
    public final String alreadyLinked() {
        return "Already linked";
    }

    @Override
    public final String create() {
        return "Create";
    }

    @Override
    public final String locationNotKnown() {
        return "Your location is not known yet";
    }

    @Override
    public final String chooseCategory() {
        return "Choose a category";
    }

    @Override
    public final String toLabel() {
        return "To";
    }

    @Override
    public final String reviews() {
        return "Reviews";
    }

    @Override
    public final String sharingUntil(String time) {
        return "Friends can see your location until ".concat(time);
    }

    @Override
    public final String imTheOwnerButton() {
        return "I'm the owner";
    }

    @Override
    public final String unlockForPersonalData() {
        return "Unlock the screen to access personal data";
    }

    @Override
    public final String lowestRated() {
        return "Lowest rated";
    }

    @Override
    public final String keyText() {
        return "Show less";
    }

    @Override
    public final String findingAddress() {
        return "Finding the address\u2026";
    }

    /**
     * Built with +. For example, 1 gives "1 passkey · sign in without a code" and 3 gives "3
     * passkeys · …". Zero takes the plural form.
     */
    @Override
    public final String passkeysCount(int count) {
        return count + " " + (count == 1 ? "passkey" : "passkeys") + " \u00b7 sign in without a code";
    }

    @Override
    public final String findingLocation() {
        return "Finding your location\u2026";
    }

    @Override
    public final String showSavedOnMap() {
        return "Show saved places on the map";
    }

    /**
     * Passes minutes and " min ago" to HashUtils.countLabel, the same way hoursAgo does.
     */
    @Override
    public final String minutesAgo(int minutes) {
        return HashUtils.countLabel(minutes, " min ago");
    }

    @Override
    public final String noLongerFriend() {
        return "This person is no longer among your friends.";
    }

    @Override
    public final String unlock() {
        return "Unlock";
    }

    @Override
    public final String addPhoneButton() {
        return "Add phone";
    }

    @Override
    public final String weatherAttribution() {
        return "Weather data: MET Norway (Norwegian Meteorological Institute), CC BY 4.0";
    }

    @Override
    public final String languageItemTitle() {
        return "Language";
    }

    @Override
    public final String light() {
        return "Light";
    }

    @Override
    public final String countryBaseMapDescription() {
        return "Base map and intercity roads of the whole country \u2014 needed for any city";
    }

    @Override
    public final String moveUp() {
        return "Move up";
    }

    @Override
    public final String resumeDownload() {
        return "Resume download";
    }

    @Override
    public final String correctName() {
        return "Correct name";
    }

    @Override
    public final String addPhoto() {
        return "Add photo";
    }

    @Override
    public final String noTransitRoutes() {
        return "No transit routes found. Try walking or a taxi.";
    }

    @Override
    public final String reportSendFailed() {
        return "Could not send the report";
    }

    @Override
    public final String showPassword() {
        return "Show password";
    }

    @Override
    public final String getBackLabel() {
        return "No routes serve this stop";
    }

    @Override
    public final String lineText() {
        return "Offline \u2014 showing saved data";
    }

    @Override
    public final String closedText() {
        return "Closed down";
    }

    /**
     * Same rule as placesCount: 1 gives "place" and every other count gives "places".
     */
    @Override
    public final String placeCount(int count) {
        return CancelSignal.countWord(count, " ", count == 1 ? "place" : "places");
    }

    /**
     * Only 1 gives "floor". Every other count, including 0, gives "floors".
     */
    @Override
    public final String floorsLabel(int count) {
        return CancelSignal.countWord(count, " ", count == 1 ? "floor" : "floors");
    }

    @Override
    public final String showOnMap() {
        return "Show on the map";
    }

    @Override
    public final String waitingForChildConfirmation() {
        return "Waiting for confirmation on the child's phone";
    }

    @Override
    public final String enhancedAccuracyDescription() {
        return "Sensors (compass, accelerometer) and road snapping: the dot does not jump and keeps moving when GPS drops out. Uses a little more battery while the map is on screen.";
    }

    @Override
    public final String clearHistory() {
        return "Clear search and route history";
    }

    @Override
    public final String walkEtaText(String duration) {
        return "walk ".concat(duration);
    }

    @Override
    public final String findTaxi() {
        return "Find a taxi";
    }

    @Override
    public final String removeFromSavedQuestion() {
        return "Remove from saved?";
    }

    /**
     * Both strings go in order to FallbackStrings.DEFAULT.fallbackPair.
     */
    @Override
    public final String fallbackPair(String first, String second) {
        return FallbackStrings.DEFAULT.fallbackPair(first, second);
    }

    @Override
    public final String kilometersLabel(int count) {
        return CancelSignal.countWord(count, " ", count == 1 ? "stop" : "stops");
    }

    /**
     * Maps a contact link type to a label. Only four keys are handled here; any other key is
     * passed to ResultUtils.
     */
    @Override
    public final String typeLabel(String type) {
        // A null type throws NullPointerException at the switch. The three keys "url", "site" and
        // "website" all return the same "Website", and the matching is case-sensitive.
        switch (type) {
            case "url":
                return "Website";
            case "site":
                return "Website";
            case "email":
                return "Email";
            case "website":
                return "Website";
            default:
                break;
        }
        // Reached only for keys that match none of the cases above, because every case except the
        // default returns directly.
        return ResultUtils.toLabel(type);
    }

    /**
     * Forwards a ReportStrings2 static field.
     */
    @Override
    public final String m3() {
        return ReportStrings2.operatorTitle;
    }

    @Override
    public final String tileSchemaLicense() {
        return "Vector tile schema \u2014 CC BY 4.0";
    }

    @Override
    public final String whatIsWrong() {
        return "What is wrong?";
    }

    /**
     * concat is called on the argument. For example, "20 min" gives "20 min by car", and a null
     * duration throws NullPointerException.
     */
    @Override
    public final String carEtaText(String duration) {
        return duration.concat(" by car");
    }

    /**
     * The second piece is "tomorrow " only when the flag is true. For example, ("06:10", true)
     * gives the pieces "Not running now · first departure ", "tomorrow ", "at about " and "06:10".
     */
    @Override
    public final String formatDeparture(String time, boolean tomorrow) {
        return HashUtils.concat("Not running now \u00b7 first departure ", tomorrow ? "tomorrow " : "", "at about ", time);
    }

    @Override
    public final String office() {
        return "Office";
    }

    @Override
    public final String showOnMapButton() {
        return "Show on the map";
    }

    @Override
    public final String waitingForConfirmation() {
        return "Waiting for confirmation";
    }

    @Override
    public final String menuText() {
        return "Previous page";
    }

    @Override
    public final String carMode() {
        return "Auto";
    }

    @Override
    public final String parent() {
        return "Parent";
    }

    @Override
    public final String startButton() {
        return "Start";
    }

    @Override
    public final String dataLicenseText() {
        return "Map data: \u00a9 OpenStreetMap contributors, available under the Open Database License (ODbL).";
    }

    @Override
    public final String wrongOrExpiredCode() {
        return "Wrong or expired code";
    }

    /**
     * Forwards the three arguments unchanged to AppStrings.TYPE_THREE. formatInstruction and
     * maneuverText in this class both call this method.
     */
    @Override
    public final String maneuverInstruction(String first, String second, Integer number) {
        return AppStrings.TYPE_THREE.maneuverInstruction(first, second, number);
    }

    @Override
    public final String changeEmail() {
        return "Change e-mail";
    }

    @Override
    public final String privacyLabel() {
        return "Privacy";
    }

    @Override
    public final String search() {
        return "Search";
    }

    /**
     * Forwards a ReportStrings2 static field.
     */
    @Override
    public final String n2() {
        return ReportStrings2.commentHint;
    }

    @Override
    public final String noName() {
        return "No name";
    }

    @Override
    public final String getNextLabel() {
        return "Daily";
    }

    @Override
    public final String signOut() {
        return "Sign out";
    }

    @Override
    public final String signOutSubtitle() {
        return "Sign out of your account on this device";
    }

    @Override
    public final String helpTitle() {
        return "Help";
    }

    @Override
    public final String helpSubtitle() {
        return "Questions and feedback";
    }

    @Override
    public final String privacySubtitle() {
        return "How your data is used";
    }

    @Override
    public final String termsSubtitle() {
        return "Terms of use of the app";
    }

    @Override
    public final String accepted() {
        return "Accepted";
    }

    @Override
    public final String invisible() {
        return "Invisible";
    }

    /**
     * Forwards a ReportStrings2 static field.
     */
    @Override
    public final String n8() {
        return ReportStrings2.userUnblockedMessage;
    }

    @Override
    public final String noTrailLastHour() {
        return "No trail for the last hour";
    }

    /**
     * Forwards a ReportStrings2 static field.
     */
    @Override
    public final String na() {
        return ReportStrings2.reportListingLabel;
    }

    @Override
    public final String deletePasskeyQuestion() {
        return "Delete this passkey?";
    }

    @Override
    public final String houseNumberHint() {
        return "e.g. 25, 25a, 25/1";
    }

    @Override
    public final String trailDescription() {
        return "Only with the exact location; the trail is kept for 24 hours";
    }

    @Override
    public final String child() {
        return "Child";
    }

    @Override
    public final String passwordLabel() {
        return "Password";
    }

    @Override
    public final String noReviewsYet() {
        return "No reviews yet";
    }

    @Override
    public final String phoneLabel() {
        return "Phone";
    }

    /**
     * The seconds go between the sentence and " s" through surroundedNumber. The value is not
     * checked, so 0 or a negative number passes through as it is.
     */
    @Override
    public final String resendCodeIn(int seconds) {
        return CancelSignal.surroundedNumber("You can resend the code in ", seconds, " s");
    }

    @Override
    public final String updateButton() {
        return "Update";
    }

    @Override
    public final String arrivedText() {
        return "You have arrived";
    }

    @Override
    public final String syncFailed() {
        return "Sync failed, will try again later";
    }

    @Override
    public final String updateAll() {
        return "Update all";
    }

    @Override
    public final String localizedSubtypeName(String key) {
        return AppStrings.TYPE_SEVEN.arriveAt(key);
    }

    @Override
    public final String emailLinkedToAnother() {
        return "This e-mail is linked to another account";
    }

    @Override
    public final String houseNumber() {
        return "House number";
    }

    @Override
    public final String deals() {
        return "Deals";
    }

    @Override
    public final String seesExactly() {
        return "Sees where you are, exactly";
    }

    /**
     * Returns the ReportStrings2.listingReasons list itself as a raw List.
     */
    @Override
    public final List o9() {
        return ReportStrings2.listingReasons;
    }

    @Override
    public final String serverUnavailableOffline() {
        return "Server unavailable \u2014 only downloaded maps are shown";
    }

    /**
     * Date formatting is entirely in DisplayFormats.INSTANCE.
     */
    @Override
    public final String formatDate(LocalDate date) {
        return DisplayFormats.INSTANCE.formatDate(date);
    }

    @Override
    public final String fareEstimateNote() {
        return "Calculated from the standard tariff; the actual fare may differ";
    }

    @Override
    public final String entrances() {
        return "Entrances";
    }

    @Override
    public final String hide() {
        return "Hide";
    }

    @Override
    public final String offlineMapsDescription() {
        return "Detailed map, directory, search and routes without internet";
    }

    @Override
    public final String features() {
        return "Features";
    }

    @Override
    public final String myLocation() {
        return "My location";
    }

    @Override
    public final String oneHour() {
        return "1 hour";
    }

    @Override
    public final String iconDescription() {
        return "Icon";
    }

    @Override
    public final String loadingText() {
        return "Loading\u2026";
    }

    @Override
    public final String tooManyRequests() {
        return "Too many requests, please wait";
    }

    @Override
    public final String signIn() {
        return "Sign in";
    }

    @Override
    public final String sharingPrivacyInfo() {
        return "Only the friends you allow can see your location. It is sent every 10\u201315 seconds while you move and once a minute when you stay.";
    }

    @Override
    public final String voiceSearch() {
        return "Voice search";
    }

    @Override
    public final String setScreenLock() {
        return "Set up a screen lock (PIN, pattern or fingerprint) on this phone to use passkeys.";
    }

    @Override
    public final String fuelPrices() {
        return "Fuel prices";
    }

    @Override
    public final String getPreviousLabel() {
        return "No connection \u2014 data from the offline map, intervals are approximate";
    }

    @Override
    public final String noPhoneNumber() {
        return "Your account has no phone number";
    }

    @Override
    public final String searchResultTypeLabel(String key) {
        return AppStrings.TYPE_EIGHT.searchResultTypeLabel(key);
    }

    @Override
    public final String shareButton() {
        return "Share";
    }

    @Override
    public final String approximateText() {
        return "Approximate location (~1 km)";
    }

    @Override
    public final String parentConsentDescription() {
        return "They will always see where you are and your path for the day. You won't be able to hide, stop sharing or remove the parent \u2014 only the parent can end this.";
    }

    @Override
    public final String agree() {
        return "Agree";
    }

    @Override
    public final String mostUseful() {
        return "Most useful";
    }

    @Override
    public final String underReview() {
        return "Under review";
    }

    /**
     * The rating arrives already formatted as text. For example, "4.5" gives "4.5 out of 5", and a
     * null rating throws NullPointerException.
     */
    @Override
    public final String outOfFive(String rating) {
        return rating.concat(" out of 5");
    }

    @Override
    public final String friendsNotification() {
        return "New notification in Friends";
    }

    /**
     * The name is passed to formatTwice first and again between "Welcome, " and "!".
     */
    @Override
    public final String welcome(String name) {
        return ColorUtils.formatTwice(name, "Welcome, ", name, "!");
    }

    @Override
    public final String qualityText() {
        return "Pause";
    }

    @Override
    public final String highestRated() {
        return "Highest rated";
    }

    @Override
    public final String childRequestSent() {
        return "Request sent: the child has to confirm it on their phone";
    }

    @Override
    public final String more() {
        return "More";
    }

    @Override
    public final String phoneAndEmailDescription() {
        return "+993 number, national sanly.tm and backup e-mails";
    }

    @Override
    public final String reportAnError() {
        return "Report an error";
    }

    /**
     * The key is forwarded to AppStrings.TYPE_FIVE, the holder iconLabel also uses.
     */
    @Override
    public final String colourName(String key) {
        return AppStrings.TYPE_FIVE.colourName(key);
    }

    /**
     * Only 1 gives "business". Every other count, including 0, gives "businesses".
     */
    @Override
    public final String organizationsLabel(int count) {
        return CancelSignal.countWord(count, " ", count == 1 ? "business" : "businesses");
    }

    @Override
    public final String emailTitle() {
        return "E-mail";
    }

    @Override
    public final String downloadSettings() {
        return "Download settings";
    }

    @Override
    public final String connectedAppsSites() {
        return "Connected apps & sites";
    }

    @Override
    public final String notAVoicePack() {
        return "This file is not a Mapora voice pack";
    }

    @Override
    public final String today(String value) {
        return "Today: ".concat(value);
    }

    @Override
    public final String addChildAsFriendFirst() {
        return "First add your child as a friend by phone number or e-mail";
    }

    @Override
    public final String sessionExpired() {
        return "Your session has expired. Please sign in again";
    }

    @Override
    public final String waitingForGps() {
        return "Waiting for GPS signal\u2026";
    }

    @Override
    public final String addressSentLater() {
        return "No connection: the address will be sent later";
    }

    @Override
    public final String phoneAndEmail() {
        return "Phone & e-mail";
    }

    /**
     * The voice phrase is chosen by exact equality with "tr" and is the middle of three pieces.
     */
    @Override
    public final String streetNamesReadBy(String voiceLanguage) {
        return CancelSignal.concat("street names read by ", voiceLanguage.equals("tr") ? "a Turkish" : "an English", " voice");
    }

    @Override
    public final String openGooglePlayForUpdates() {
        return "Open the app page on Google Play to get automatic updates.";
    }

    @Override
    public final String send() {
        return "Send";
    }

    /**
     * Returns the ReportStrings2.reportReasons list itself.
     */
    @Override
    public final List r3() {
        return ReportStrings2.reportReasons;
    }

    @Override
    public final String applyToWorkingDays() {
        return "Apply to all working days";
    }

    @Override
    public final String getCodeBySms() {
        return "No access to the e-mail? Get the code by SMS";
    }

    @Override
    public final String driving() {
        return "Driving";
    }

    @Override
    public final String noPackTts() {
        return "No pack (text-to-speech)";
    }

    @Override
    public final String nationalMailHint() {
        return "Link the national mail sanly.tm as the main address and a foreign one as a backup.";
    }

    /**
     * Forwards a ReportStrings2 static field.
     */
    @Override
    public final String r9() {
        return ReportStrings2.whyYouSeeThisTitle;
    }

    /**
     * Only 1 gives "branch". Every other count, including 0, gives "branches".
     */
    @Override
    public final String formatBranches(int count) {
        return CancelSignal.countWord(count, " ", count == 1 ? "branch" : "branches");
    }

    /**
     * Both arguments go in order to StatusLocalizedStrings.INSTANCE.
     */
    @Override
    public final String arrivalText(String first, String second) {
        return StatusLocalizedStrings.INSTANCE.arrivalText(first, second);
    }

    @Override
    public final String wrongCurrentPassword() {
        return "Wrong current password";
    }

    /**
     * An overload of the two-argument arriveAt that produces a lowercase fragment. For example,
     * "18:40" gives "arrive at 18:40".
     */
    @Override
    public final String arriveAt(String time) {
        return "arrive at ".concat(time);
    }

    @Override
    public final String retry() {
        return "Retry";
    }

    @Override
    public final String clearLabel() {
        return "Clear";
    }

    @Override
    public final String checkForUpdatesButton() {
        return "Check for updates";
    }

    @Override
    public final String profileTab() {
        return "Profile";
    }

    /**
     * The name is not quoted here, so "Ashgabat" gives the pieces "Download the ", "Ashgabat" and
     * " map?".
     */
    @Override
    public final String downloadMapQuestion(String name) {
        return ColorUtils.formatTwice(name, "Download the ", name, " map?");
    }

    @Override
    public final String addFriendHint() {
        return "Enter a phone number (+993) or e-mail \u2014 we'll send a friend request";
    }

    @Override
    public final String speaker(String name) {
        return "Speaker: ".concat(name);
    }

    @Override
    public final String statusText() {
        return "Status text";
    }

    @Override
    public final String addBusinessButton() {
        return "Add a business";
    }

    @Override
    public final String friendCall() {
        return "Call";
    }

    @Override
    public final String nationalMail() {
        return "National mail";
    }

    @Override
    public final String voicePackInstalled() {
        return "Voice pack installed";
    }

    @Override
    public final String transitLabel() {
        return "Public transport error";
    }

    @Override
    public final String pointActionTitle() {
        return "Point on the map";
    }

    @Override
    public final String children() {
        return "Children";
    }

    /**
     * concat is called on the literal. For example, "12" gives "office 12".
     */
    @Override
    public final String officeNumber(String office) {
        return "office ".concat(office);
    }

    @Override
    public final String notFound() {
        return "Not found";
    }

    @Override
    public final String alsoShowMyTrip() {
        return "Also show my trip";
    }

    /**
     * Chooses the label by the filter constant's ordinal, not by its name.
     */
    @Override
    public final String filterLabel(SearchFilter filter) {
        String label;
        // The cases follow SearchFilter's declaration order, 0 through 9. Reordering or inserting
        // constants in that enum moves the labels without any compile error, and calling ordinal()
        // on a null filter throws NullPointerException.
        switch (filter.ordinal()) {
            case 0:
                label = "Open now";
                break;
            case 1:
                label = "24 hours";
                break;
            case 2:
                label = "Rating 4+";
                break;
            case 3:
                label = "With photos";
                break;
            case 4:
                label = "Accepts cards";
                break;
            case 5:
                label = "Wi-Fi";
                break;
            case 6:
                label = "Delivery";
                break;
            case 7:
                label = "Parking";
                break;
            case 8:
                label = "Verified";
                break;
            case 9:
                label = "Deals";
                break;
            // Any ordinal from 10 upward reaches this branch, which calls Checks.noBranchMatched
            // and then returns null.
            default:
                Checks.noBranchMatched();
                return null;
        }
        return label;
    }

    @Override
    public final String onFoot(String duration) {
        return duration.concat(" on foot");
    }

    @Override
    public final String signInOrCreate() {
        return "Sign in or create an account";
    }

    @Override
    public final String writeReviewLabel() {
        return "Write a review";
    }

    /**
     * Forwards a ReportStrings2 static field.
     */
    @Override
    public final String sh() {
        return ReportStrings2.privacyPolicyLabel;
    }

    @Override
    public final String floorField() {
        return "Floor";
    }

    @Override
    public final String featureUnavailable() {
        return "This feature is not available now";
    }

    @Override
    public final String confirmed() {
        return "Confirmed";
    }

    @Override
    public final String devices() {
        return "Devices";
    }

    @Override
    public final String placeFallbackText() {
        return "a point on the map";
    }

    @Override
    public final String mapAttribution() {
        return "\u00a9 OpenStreetMap contributors (ODbL) \u00b7 Overture Maps (CDLA-Permissive-2.0) \u00b7 Wikidata (CC0)";
    }

    @Override
    public final String signInWithCode() {
        return "Sign in with a one-time code";
    }

    @Override
    public final String resultCountText(int count) {
        // The brackets make concat apply to the whole count phrase. For example, 1 gives "1 place
        // found" and 12 gives "12 places found".
        return (count + " " + (count == 1 ? "place" : "places")).concat(" found");
    }

    @Override
    public final String offlineMapsInstalled() {
        return "Offline maps installed";
    }

    @Override
    public final String done() {
        return "Done";
    }

    @Override
    public final String approximateNumberHint() {
        return "The number was estimated from the neighbouring houses and may be wrong";
    }

    @Override
    public final String keepSavedOnDevice() {
        return "Keep saved places on this device";
    }

    @Override
    public final String friendCanSeeMe() {
        return "This friend can see where I am";
    }

    @Override
    public final String colour() {
        return "Colour";
    }

    @Override
    public final String helpDetectJams() {
        return "Help detect traffic jams";
    }

    @Override
    public final String dataAndPrivacy() {
        return "Data & privacy";
    }

    @Override
    public final String sections() {
        return "Sections";
    }

    @Override
    public final String oneAccountDescription() {
        return "One Mapora account: phone, e-mail and sign-in";
    }

    @Override
    public final String sendMyLocation() {
        return "Send my location";
    }

    @Override
    public final String buildings3d() {
        return "3D buildings";
    }

    @Override
    public final String swap() {
        return "Swap";
    }

    @Override
    public final String numberOfFloors() {
        return "Number of floors";
    }

    @Override
    public final String deleteLabel() {
        return "Delete";
    }

    /**
     * Forwards a ReportStrings2 static field.
     */
    @Override
    public final String blockUser() {
        return ReportStrings2.blockUserQuestion;
    }

    @Override
    public final String allCategories() {
        return "All categories";
    }

    @Override
    public final String accept() {
        return "Accept";
    }

    @Override
    public final String reviewsTab() {
        return "Reviews";
    }

    @Override
    public final String addFriend() {
        return "Add friend";
    }

    @Override
    public final String categoriesTitle() {
        return "Categories";
    }

    @Override
    public final String linkEmail() {
        return "Link e-mail";
    }

    @Override
    public final String unknownError() {
        return "Unknown error";
    }

    @Override
    public final String atLeast8Characters() {
        return "At least 8 characters";
    }

    @Override
    public final String recommended() {
        return "Recommended";
    }

    @Override
    public final String toHere() {
        return "To here";
    }

    @Override
    public final String walkLabel() {
        return "Walk";
    }

    @Override
    public final String openInGooglePlay() {
        return "Open in Google Play";
    }

    @Override
    public final String accountAlreadyExists() {
        return "An account with this phone or e-mail already exists";
    }

    @Override
    public final String whatsWrong() {
        return "What's wrong?";
    }

    /**
     * Same builder shape as downloadingProgress, with "Paused: " as the first piece.
     */
    @Override
    public final String pausedProgress(String done, String total) {
        return ColorUtils.startBuilder(done, total, "Paused: ", done, " of ").append(total).toString();
    }

    @Override
    public final String mapStyleTitle() {
        return "Map style";
    }

    @Override
    public final String accountServiceName() {
        return "Mapora ID";
    }

    @Override
    public final String locationShareSubtitle() {
        return ShareStrings.MY_LOCATION;
    }

    @Override
    public final String storageWriteError() {
        return "Not enough storage space or file write error.";
    }

    @Override
    public final String signInWithPasskey() {
        return "Sign in with a passkey";
    }

    @Override
    public final String endNavigationQuestion() {
        return "End navigation?";
    }

    /**
     * concat is called on the argument, so the size leads the sentence, as in "350 MB will be
     * downloaded. …".
     */
    @Override
    public final String mobileDataWarning(String size) {
        return size.concat(" will be downloaded. Without Wi-Fi your operator may charge for the data.");
    }

    @Override
    public final String roadEvents() {
        return "Road events";
    }

    /**
     * Forwards a ReportStrings2 static field.
     */
    @Override
    public final String reportRemark() {
        return ReportStrings2.unblockLabel;
    }

    @Override
    public final String doesNotSeeYou() {
        return "Does not see where you are";
    }

    @Override
    public final String disconnectSiteDescription() {
        return "The site will no longer get your data. To come back, sign in with Mapora ID again.";
    }

    @Override
    public final String locationButtonLabel() {
        return "My location";
    }

    @Override
    public final String deviceLocked() {
        return "Device is locked";
    }

    @Override
    public final String themeLightLabel() {
        return "Light";
    }

    @Override
    public final String offlineApproximateRoute() {
        return "Approximate route without connection: intervals and times are estimates";
    }

    @Override
    public final String signInToAddPhotos() {
        return "Sign in to add photos";
    }

    @Override
    public final String buildingAddressesLicense() {
        return "Building addresses \u2014 CC0 1.0";
    }

    @Override
    public final String thisDevice() {
        return "This device";
    }

    @Override
    public final String codeSentToLinkedEmail() {
        return "The code was sent to the e-mail linked to your account";
    }

    /**
     * Forwards a ReportStrings2 static field.
     */
    @Override
    public final String reportLabel() {
        return ReportStrings2.accountDeletionLabel;
    }

    @Override
    public final String alreadyExists() {
        return "This item already exists or was modified";
    }

    @Override
    public final String layers() {
        return "Layers";
    }

    @Override
    public final String themeDarkLabel() {
        return "Dark";
    }

    @Override
    public final String doneButton() {
        return "Done";
    }

    @Override
    public final String collectionEmpty() {
        return "This collection is empty";
    }

    @Override
    public final String device() {
        return "Device";
    }

    @Override
    public final String rerouting() {
        return "Recalculating\u2026";
    }

    @Override
    public final String accountDescription() {
        return "Personal info, phone, e-mail, password, passkeys and devices";
    }

    @Override
    public final String friendsAndChildren() {
        return "Friends and children";
    }

    /**
     * Only 1 gives "review". Every other count, including 0, gives "reviews".
     */
    @Override
    public final String reviewsCount(int count) {
        return CancelSignal.countWord(count, " ", count == 1 ? "review" : "reviews");
    }

    /**
     * Forwards a ReportStrings2 static field.
     */
    @Override
    public final String wd() {
        return ReportStrings2.operatorDetails;
    }

    @Override
    public final String addSecondFavoriteTitle() {
        return "Add work";
    }

    @Override
    public final String entrance(String entrance) {
        return "Entrance ".concat(entrance);
    }

    @Override
    public final String download() {
        return "Download";
    }

    @Override
    public final String entranceLocation() {
        return "Entrance location";
    }

    @Override
    public final String defaultDestinationLabel() {
        return "Destination";
    }

    @Override
    public final String addStop() {
        return "Add stop";
    }

    @Override
    public final String nearby() {
        return "Nearby";
    }

    @Override
    public final String sendInvite() {
        return "Send an invite";
    }

    @Override
    public final String tooLarge() {
        return "The file or request is too large";
    }

    @Override
    public final String moderatorNote(String note) {
        return "Moderator's note: ".concat(note);
    }

    @Override
    public final String correctAddress() {
        return "Correct address";
    }

    @Override
    public final String turnOnLocationButton() {
        return "Turn on location";
    }

    /**
     * Builds one line of a timetable from a route name, its first and last departures and the
     * service interval in minutes.
     */
    @Override
    public final String formatTemplate(int interval, String route, String firstDeparture, String lastDeparture) {
        // new StringBuilder(route) throws NullPointerException for a null route. The single space
        // appended next separates the route name from the times.
        StringBuilder builder = new StringBuilder(route);
        builder.append(" ");
        // Appends the first departure, an en dash, the last departure and the interval phrase to
        // the same builder.
        ColorUtils.appendAll(builder, firstDeparture, "\u2013", lastDeparture, " \u00b7 about every ");
        // HashUtils.appendNumber adds the interval and " min" and returns the finished String. For
        // route "12", departures "06:00" and "22:00" and interval 15, the pieces read "12
        // 06:00–22:00 · about every 15 min".
        return HashUtils.appendNumber(builder, interval, " min");
    }

    @Override
    public final String getRubricLabel() {
        return "Category";
    }

    @Override
    public final String couldNotUploadPhotos(String error) {
        return "Could not upload photos: ".concat(error);
    }

    /**
     * Passes the count and " selected" to HashUtils.countLabel.
     */
    @Override
    public final String selectedCountText(int count) {
        return HashUtils.countLabel(count, " selected");
    }

    @Override
    public final String installFailedText() {
        return "Could not start the update installation. Please try again.";
    }

    @Override
    public final String updateAvailable() {
        return "Update available";
    }

    @Override
    public final String workLabel() {
        return "Work";
    }

    @Override
    public final String getFooterText() {
        return "Arrival times are estimated from the service interval";
    }

    @Override
    public final String leaveAt(String time) {
        return "Leave at ".concat(time);
    }

    /**
     * Chooses the label by the SortOrder constant's ordinal: 0 gives "Relevance", 1 "Distance" and
     * 2 "Rating".
     */
    @Override
    public final String sortOrderLabel(SortOrder order) {
        int ordinal = order.ordinal();
        String label;
        // The nested tests check 0, then 1, then 2. Reordering the SortOrder constants would swap
        // these labels with no compile error.
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    // Ordinals from 3 upward call Checks.noBranchMatched and then return null.
                    Checks.noBranchMatched();
                    return null;
                }
                label = "Rating";
            } else {
                label = "Distance";
            }
        } else {
            label = "Relevance";
        }
        return label;
    }

    @Override
    public final String ownerRequestSent() {
        return "Request sent. We will contact you to confirm";
    }

    @Override
    public final String updatedAt(String time) {
        return "updated ".concat(time);
    }

    /**
     * The key is forwarded unchanged to AppStrings.TYPE_FOUR.
     */
    @Override
    public final String feedbackTypeLabel(String key) {
        return AppStrings.TYPE_FOUR.feedbackTypeLabel(key);
    }

    @Override
    public final String edit() {
        return "Edit";
    }

    @Override
    public final String searchCategories() {
        return "Search categories";
    }

    @Override
    public final String tooManyAttempts() {
        return "Too many attempts. Please try again a bit later";
    }

    @Override
    public final String openingHoursNotSpecified() {
        return "Opening hours not specified";
    }

    @Override
    public final String clearButton() {
        return "Clear";
    }

    @Override
    public final String getCaption() {
        return "Allow on phone";
    }

    @Override
    public final String noSatellites() {
        return "No satellites \u2014 by sensors";
    }

    @Override
    public final String alwaysSharedWithParents() {
        return "Your location is always shared with your parents";
    }

    @Override
    public final String editReviewTitle() {
        return "Edit my review";
    }

    @Override
    public final String noRouteBetweenPoints() {
        return "No route found between these points";
    }

    @Override
    public final String end() {
        return "End";
    }

    @Override
    public final String linkAnEmail() {
        return "Link an e-mail";
    }

    @Override
    public final String getHeaderText() {
        return "Transit";
    }

    @Override
    public final String stopLabel() {
        return "Stop";
    }

    @Override
    public final String streetNamesByTts() {
        return "street names by text-to-speech";
    }

    @Override
    public final String cantFindBusiness() {
        return "Can't find a business? Tell us about it \u2014 it will appear on the map after moderation.";
    }

    @Override
    public final String editCollection() {
        return "Edit collection";
    }

    @Override
    public final String downloadedSize(String size) {
        return "Downloaded \u00b7 ".concat(size);
    }

    /**
     * Forwards a ReportStrings2 static field.
     */
    @Override
    public final String z3() {
        return ReportStrings2.acceptTermsLabel;
    }

    @Override
    public final String zoomIn() {
        return "Zoom in";
    }

    /**
     * Forwards a ReportStrings2 static field.
     */
    @Override
    public final String z5() {
        return ReportStrings2.placeConfirmation;
    }

    @Override
    public final String friendNotSharing() {
        return "Your friend is not sharing their location now";
    }

    @Override
    public final String securityAndSignIn() {
        return "Security & sign-in";
    }

    @Override
    public final String mapDownloads() {
        return "Map downloads";
    }

    @Override
    public final String until(String time) {
        return "until ".concat(time);
    }

    @Override
    public final String enterValidEmail() {
        return "Enter a valid e-mail address";
    }

    @Override
    public final String wrongPhoneLabel() {
        return "Wrong phone";
    }

    @Override
    public final String unknownAddress() {
        return "No address";
    }

    /**
     * The count is forwarded unchanged to StatusLocalizedStrings.INSTANCE.
     */
    @Override
    public final String accuracyText(int count) {
        return StatusLocalizedStrings.INSTANCE.accuracyText(count);
    }

    @Override
    public final String runningNow() {
        return "Running now";
    }

    @Override
    public final String nowOnGooglePlay() {
        return "Mapora is now on Google Play";
    }

    @Override
    public final String pickFriendForChild() {
        return "Pick a friend to send a request. Once confirmed, you always see where they are and their path for the day.";
    }

    // Keys of the sub-interfaces that no table carried: texts written from the key names and their readers
    @Override
    public final String priceText() {
        // Returns "Save", the same text as getSaveLabel and saveLabel, but as an independent
        // literal.
        return "Save";
    }

    @Override
    public final String titleText() {
        return "Contact us";
    }

    @Override
    public final String updateText() {
        return "Could not read the server response";
    }

    /**
     * Returns whatever nextPage returns, so it currently reads "Next page" and follows any later
     * edit to that method.
     */
    @Override
    public final String dayLabel() {
        return nextPage();
    }

    /**
     * Returns the text of resume(), "Resume".
     */
    @Override
    public final String openingText() {
        return resume();
    }

    /**
     * Returns approximateAddress(), so the approximate sign and its wording stay the same in both
     * places.
     */
    @Override
    public final String approxLabel() {
        return approximateAddress();
    }

    @Override
    public final String brandHeading() {
        return "Brand";
    }

    /**
     * The equals call is made on the literal, so a null kind is returned as null and does not
     * throw. Only the exact "website" is relabelled; any other kind is returned unchanged.
     */
    @Override
    public final String linkKindLabel(String kind) {
        return "website".equals(kind) ? "Website" : kind;
    }

    @Override
    public final String title() {
        return "Organizations in the building";
    }

    @Override
    public final String getWeatherLabel() {
        return "Weather";
    }

    /**
     * Returns the text of notRunningLabel(), "Not running now".
     */
    @Override
    public final String getRetryLabel() {
        return notRunningLabel();
    }

    /**
     * Built with +. For example, "Home" gives "From Home". Unlike fromPlace, "From" is capitalised
     * here.
     */
    @Override
    public final String routeFrom(String origin) {
        return "From " + origin;
    }

    /**
     * Returns reportAnError(), so both show "Report an error".
     */
    @Override
    public final String reportProblem() {
        return reportAnError();
    }

    /**
     * For example, "14:20" and "8 km" give "14:20 · 8 km", joined by the same middle dot used in
     * the rest of the class.
     */
    @Override
    public final String etaAndDistance(String eta, String distance) {
        return eta + " \u00b7 " + distance;
    }

    @Override
    public final String followRoute() {
        return "Follow the route";
    }

    /**
     * Turns a maneuver with a textual modifier into an instruction by converting the modifier to a
     * number and calling maneuverInstruction.
     */
    @Override
    public final String formatInstruction(String maneuver, String modifier, String roadName) {
        // The arguments are passed in the order maneuver, roadName, number, so roadName goes into
        // the second slot. A null modifier passes null without parsing. Otherwise Kotlin's
        // toIntOrNull gives 2 for "2" and null for "left".
        return maneuverInstruction(maneuver, roadName, modifier == null ? null : kotlin.text.StringsKt.toIntOrNull(modifier));
    }

    /**
     * Returns speedLimit(), "Speed limit".
     */
    @Override
    public final String prefix() {
        return speedLimit();
    }

    /**
     * Returns speedUnit(), "km/h". suffix returns the same value.
     */
    @Override
    public final String shortLabel() {
        return speedUnit();
    }

    @Override
    public final String suffix() {
        return speedUnit();
    }

    @Override
    public final String limitLabel() {
        return "limit";
    }

    @Override
    public final String L() {
        return "Report";
    }

    @Override
    public final String Y9() {
        return "Road event";
    }

    @Override
    public final String unnamedRoad() {
        return "Unnamed road";
    }

    /**
     * The Integer is turned into text by + and followed by the currency code. For example, 25
     * gives "25 TMT".
     */
    @Override
    public final String formatFare(Integer fare) {
        return fare + " TMT";
    }

    @Override
    public final String variantTitle() {
        return "Variant";
    }

    /**
     * Returns the name as it is, with no change for English.
     */
    @Override
    public final String localizeName(String name) {
        return name;
    }

    @Override
    public final String offlineMessage() {
        return "Turn it on in Settings";
    }

    @Override
    public final String getNoticeText() {
        return "Sign in to continue";
    }

    /**
     * Returns saved(), "Saved".
     */
    @Override
    public final String de() {
        return saved();
    }

    /**
     * Returns a fixed literal even though the method has a short name.
     */
    @Override
    public final String I4() {
        return "Collection deleted";
    }

    @Override
    public final String noteText() {
        throw new UnsupportedOperationException("noteText: no text known; MapContentRenderer, its only reader, is built by nothing");
    }

    // ExtendedContext keys the callers read that no table had a text for: written from the key names and
    // the callers' use (same meaning in en/tk/ru); where an existing key fits, its text is reused.
    @Override
    public String aboutIntro() {
        // Returns appDescription(), so the app description and this intro always match.
        return appDescription();
    }

    @Override
    public String aboutDetails() {
        // Returns mapAttribution(), the one-line credit for the map data sources.
        return mapAttribution();
    }

    @Override
    public String aboutNote() {
        // Returns houseNumbersAttribution(), the same long credit text shown in the data sources
        // list.
        return houseNumbersAttribution();
    }

    @Override
    public String actionLabel() {
        // Returns locationButtonLabel(), "My location".
        return locationButtonLabel();
    }

    @Override
    public String altActionLabel() {
        // Returns overview(), "Overview".
        return overview();
    }

    @Override
    public String actionText() {
        // actionText and proceedText each hold their own "Continue" literal, which matches
        // continueLabel but does not read it.
        return "Continue";
    }

    @Override
    public String proceedText() {
        return "Continue";
    }


    @Override
    public String activeTitle() {
        return "Active";
    }

    @Override
    public String inactiveTitle() {
        return "Not active";
    }

    /**
     * Built with +. For example, ("Park Street", "12", "10001") gives "Park Street 12, 10001". A
     * null part prints as the text "null".
     */
    @Override
    public String addressLine(String street, String houseNumber, String postalCode) {
        return street + " " + houseNumber + ", " + postalCode;
    }

    /**
     * Returns the city unchanged.
     */
    @Override
    public String cityLabel(String city) {
        return city;
    }

    @Override
    public String locationPrefix() {
        return "Location:";
    }

    @Override
    public String noLocationText() {
        return "Location unknown";
    }

    @Override
    public String unknownLocation() {
        return "Unknown place";
    }

    @Override
    public String applyLabel() {
        return "Apply";
    }

    /**
     * For example, "13:00" gives "Break from 13:00". breakEndLabel gives "Break until …" in the
     * same way.
     */
    @Override
    public String breakStartLabel(String time) {
        return "Break from " + time;
    }

    @Override
    public String breakEndLabel(String time) {
        return "Break until " + time;
    }

    @Override
    public String cancelledMessage() {
        return "Cancelled";
    }

    @Override
    public String enabledMessage() {
        return "Turned on";
    }

    @Override
    public String disabledMessage() {
        return "Turned off";
    }

    @Override
    public String checkedLabel() {
        return "Selected";
    }

    @Override
    public String uncheckedLabel() {
        return "Not selected";
    }

    @Override
    public String onText() {
        return "On";
    }

    @Override
    public String offText() {
        return "Off";
    }

    @Override
    public String selectedLabel(String option) {
        return "Selected: " + option;
    }

    @Override
    public String confirmLabel() {
        return "Confirm";
    }

    /**
     * Returns the metres unchanged. English output here uses metric units, so no conversion is
     * made.
     */
    @Override
    public double convertDistance(double meters) {
        return meters;
    }

    @Override
    public String defaultActivityText() {
        return "Location";
    }

    @Override
    public String localOnlyText() {
        return "Shown on this device only";
    }

    @Override
    public String dismissHint() {
        return "Tap to close";
    }

    /**
     * For example, 3 gives "Entrances: 3". No singular or plural choice is made, unlike the
     * countWord-based counters.
     */
    @Override
    public String entrancesLabel(int count) {
        return "Entrances: " + count;
    }

    @Override
    public String modeAutoLabel() {
        return "Auto";
    }

    @Override
    public String featureHeader() {
        return "Features";
    }

    @Override
    public String featureTitle() {
        return "Feature";
    }

    @Override
    public String featureSummary() {
        return "Turn the feature on or off";
    }

    @Override
    public String configHeader() {
        return "Settings";
    }

    @Override
    public String configTitle() {
        return "Configuration";
    }

    @Override
    public String routingTitle() {
        return "Routes";
    }

    @Override
    public String routingSummary() {
        return "Routes are turned off";
    }

    @Override
    public String sessionOptionTitle() {
        return "Keep signed in";
    }

    @Override
    public String sessionOptionSummary() {
        return "Stay signed in on this device";
    }

    @Override
    public String optInHeader() {
        return "Data";
    }

    @Override
    public String optInTitle() {
        return "Help with traffic data";
    }

    @Override
    public String restrictionsTitle() {
        return "Restrictions";
    }

    @Override
    public String storageHeader() {
        return "Storage";
    }

    /**
     * Forwards to formatCount, which in turn forwards to DisplayFormats.INSTANCE.
     */
    @Override
    public String formatCountValue(int count) {
        return formatCount(count);
    }

    @Override
    public String getUnknownValue() {
        return "\u2014";
    }

    /**
     * minutes is already text. For example, "10" gives "Every 10 min".
     */
    @Override
    public String formatHeadway(String minutes) {
        return "Every " + minutes + " min";
    }

    /**
     * The seconds are passed to formatDuration, which the interfaces of this class provide, since
     * this class does not declare it.
     */
    @Override
    public String formatTime(long seconds) {
        return formatDuration(seconds);
    }

    /**
     * A new formatter with the 24-hour "HH:mm" pattern formats the time in the zone it carries.
     * For example, 14:05 gives "Arrival at 14:05", and a null time throws NullPointerException.
     */
    @Override
    public String formatZoned(java.time.ZonedDateTime time) {
        return "Arrival at " + java.time.format.DateTimeFormatter.ofPattern("HH:mm").format(time);
    }

    @Override
    public String getCardTitle() {
        return "Categories";
    }

    @Override
    public String getCountLabel(int count) {
        return "Places: " + count;
    }

    @Override
    public String getDefaultTitle() {
        return "Places";
    }

    @Override
    public String getInfoLine() {
        return "";
    }

    @Override
    public List getPairs() {
        throw new UnsupportedOperationException("getPairs: the (first, second) pairs the step list reads are unknown");
    }

    /**
     * Returns done(), "Done".
     */
    @Override
    public String getQuery() {
        return done();
    }

    @Override
    public String getText() {
        return "Sign in to send a report";
    }

    /**
     * Returns updateAvailable(), "Update available".
     */
    @Override
    public String t7() {
        return updateAvailable();
    }

    @Override
    public String headerTitle() {
        return "Map";
    }

    @Override
    public String sectionTitle() {
        return "Map layers";
    }

    @Override
    public String rowCaption() {
        return "Show on map";
    }

    @Override
    public String turnLabel() {
        return "Turn";
    }

    @Override
    public String linksSectionTitle() {
        return "Links";
    }

    @Override
    public String socialLabel() {
        return "Social media";
    }

    @Override
    public String supportLabel() {
        return "Support";
    }

    @Override
    public String websiteLabelAlt() {
        return "Website";
    }

    /**
     * Returns the text unchanged.
     */
    @Override
    public String transliterate(String text) {
        return text;
    }

    /**
     * Passes type and street to maneuverInstruction with a null number, in the same argument slots
     * that formatInstruction uses.
     */
    @Override
    public String maneuverText(String type, String destination, String street) {
        return maneuverInstruction(type, street, null);
    }

    @Override
    public String menuItemText() {
        return "Menu";
    }

    @Override
    public String newPlaceHint() {
        return "Describe the new place";
    }

    @Override
    public String noDestinationText() {
        return "No destination set";
    }

    @Override
    public String notAvailable() {
        return "Not available";
    }

    /**
     * Collections.emptyList gives a shared list that cannot be changed, so callers that try to add
     * to it get UnsupportedOperationException.
     */
    @Override
    public List optionLabels() {
        return java.util.Collections.emptyList();
    }

    @Override
    public String photoLabel() {
        return "Photo";
    }

    @Override
    public String pickerSubtitle() {
        return "Choose one";
    }

    @Override
    public String removeFriend() {
        return "Remove friend";
    }

    @Override
    public String rightActionLabel() {
        return "Next";
    }

    /**
     * Joins the three parts with newline characters. For example, ("Cafe", "41.1,58.2", "link")
     * gives three lines in that order.
     */
    @Override
    public String shareText(String title, String encoded, String link) {
        return title + "\n" + encoded + "\n" + link;
    }

    @Override
    public String subtitleText() {
        return "How to contact you";
    }

    @Override
    public String tagsTitle() {
        return "Tags";
    }

    @Override
    public String tagsHint() {
        return "Choose the tags that fit";
    }

    @Override
    public String updateFailedText() {
        return "Update failed";
    }

    @Override
    public String categoryTitleSuffix() {
        return "nearby";
    }

    @Override
    public String searchTitleSuffix() {
        return "search results";
    }

    /**
     * Returns "Back", the same text as backLabel, but from its own literal.
     */
    @Override
    public String contentDescription() {
        return "Back";
    }

    @Override
    public String routeErrorFailed() {
        return "Could not build a route";
    }

    @Override
    public String routeErrorTooFar() {
        return "The destination is too far";
    }

    @Override
    public String searchErrorMessage() {
        return "Search failed";
    }
}

/*
 * Declares one getter for each piece of navigation text, so an implementation supplies all of the
 * wording. carMode, taxiMode and scooterMode match the three values that
 * RouteRepositoryCompanion.isMotorized accepts.
 */
package unnamed;

public interface NavigationStrings {
    String getOff();

    /**
     * Minutes, hours, meters and kilometers come in as whole ints, so any fraction must be dropped
     * or rounded before the call.
     */
    String minutesLabel(int minutes);

    String formatLegs(int hours);

    String searchHint();

    /**
     * routeTo and routeFrom take the place as a plain String, so any lookup or formatting of the
     * place happens before the call.
     */
    String routeTo(String destination);

    String cancelLabel();

    String doneLabel();

    String passkeyVerificationFailed();

    String whatsHere();

    String navigator();

    String voiceAndVoicePacks();

    String noGpsSignal();

    String notEnoughStorage();

    String openSettings();

    /**
     * homeLabel, workLabel, setHome and setWork name the same two places that NavigateToPlace
     * loads under the keys home and work.
     */
    String homeLabel();

    String workLabel();

    String changePhoto();

    String downloadForOffline();

    String voiceLanguage();

    String recentSearches();

    String clearHistory();

    String carMode();

    String deviceLocationOff();

    String directions();

    String childrenPlaceholder();

    String chooseAPoint();

    String enhancedAccuracy();

    String securityDescription();

    String signedOutOfSite();

    String avoidTolls();

    String avoidHighways();

    String signInToRateReviews();


    String update();

    String address();

    String collapse();

    String estimatedFare();

    String onMap();

    String phones();

    String allOptions();

    String reportButton();

    String movePinHint();

    String feedbackPrompt();

    String friendLocationOff();

    String myLocation();

    String zoomIn();

    String zoomOut();

    String shareRoute();

    String metersLabel(int meters);

    String routeSaved();

    String wantsToAddFriend();

    String signInToSeeFriends();

    String voiceGuidance();

    String addBusiness();

    String lastUsed();

    String offlineMaps();

    String updateTime();

    String fileDamaged();

    String retryLabel();

    String light();

    String routeFrom(String origin);

    String loadingLabel();

    String kilometersLabel(int kilometers);

    /**
     * One method covers both turn directions: left is true for a left turn and false otherwise.
     */
    String formatDeparture(String street, boolean left);

    /**
     * arriveAt and departAt take the time as an already formatted String.
     */
    String arriveAt(String time);

    String passwordLabel();

    String speaker(String name);

    String atLeast8Characters();

    String recommended();

    String toHere();

    String openInGooglePlay();

    String mapStyleTitle();

    String accountServiceName();

    String locationShareSubtitle();

    String reportProblem();

    String searchResultsFor(String query);

    String cantFindBusiness();

    // Read by the callers under these names (declared for them; the tables still name these keys otherwise).
    String etaAndDistance(String eta, String distance);
    String followRoute();
    String formatInstruction(String maneuver, String modifier, String roadName);
    String getDefaultTimeLabel();
    String myLocationLabel();
    String navigationTitle();
    String rerouting();
    // The past route's mode line: the travel mode's name is routeTo's, by the mode's key.
    default String routeModeLabel(String mode) { return routeTo(mode); }
    String stop();
    String timeLabel(String time);

    String formatDistance(double meters);
}

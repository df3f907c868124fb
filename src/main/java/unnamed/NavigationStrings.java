/*
 * Declares one getter for each piece of navigation text, so an implementation supplies all of the
 * wording. carMode, taxiMode and scooterMode match the three values that
 * RouteRepositoryCompanion.isMotorized accepts.
 */
package unnamed;

public interface NavigationStrings {
    String appTitle();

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

    String startNavigation();

    String stopNavigation();

    String recalculatingRoute();

    String routeNotFound();

    String noGpsSignal();

    String locationPermissionRequired();

    String openSettings();

    /**
     * homeLabel, workLabel, setHome and setWork name the same two places that NavigateToPlace
     * loads under the keys home and work.
     */
    String homeLabel();

    String workLabel();

    String setHome();

    String setWork();

    String favoritesTitle();

    String recentSearches();

    String clearHistory();

    String carMode();

    String taxiMode();

    String scooterMode();

    String walkingMode();

    String busMode();

    String bicycleMode();

    String fastestRoute();

    String shortestRoute();

    String avoidTolls();

    String avoidHighways();

    String arrivedMessage();

    String continueStraight();

    String turnLeft();

    String turnRight();

    String makeUTurn();

    String keepLeft();

    String keepRight();

    String enterRoundabout();

    String exitRoundabout();

    String trafficLabel();

    String mapLayers();

    String satelliteView();

    String schemeView();

    String myLocation();

    String zoomIn();

    String zoomOut();

    String shareRoute();

    String metersLabel(int meters);

    String saveRoute();

    String deleteRoute();

    String routeOptions();

    String voiceGuidance();

    String muteVoice();

    String unmuteVoice();

    String offlineMaps();

    String downloadMap();

    String noInternet();

    String retryLabel();

    String errorMessage();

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

    String nearbyPlaces();

    String departAt(String time);

    String gasStations();

    String parkingLabel();

    String restaurantsLabel();

    String hotelsLabel();

    String pharmaciesLabel();

    String atmLabel();

    String hospitalsLabel();

    String reportProblem();

    String searchResultsFor(String query);

    String aboutLabel();

    // Read by the callers under these names (declared for them; the tables still name these keys otherwise).
    String etaAndDistance(String eta, String distance);
    String followRoute();
    String formatInstruction(String maneuver, String modifier, String roadName);
    String getDefaultTimeLabel();
    String myLocationLabel();
    String navigationTitle();
    String rerouting();
    String routeModeLabel(String mode);
    String stop();
    String timeLabel(String time);

    String formatDistance(double meters);
}

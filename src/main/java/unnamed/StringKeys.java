/*
 * Interface of localized text accessors with no default bodies, so an implementation must supply
 * every member. Only two members take arguments, and all others take none. This differs from
 * StringResources, where slots that no code reads have default bodies that throw.
 */
package unnamed;

/**
 * 69 accessors, all returning String. downloadingProgress takes registrationSource then value, both
 * Strings, so a swapped call still compiles.
 */
public interface StringKeys {
  // members named after the tables' methods in the order both list them; no caller reads them through this interface

  String imHere();

  String approximateLocationDescription();

  String removedFromSaved();

  String codeExpired();

  String changePassword();

  String installingOfflineMaps();

  String downloadingProgress(String registrationSource, String value);

  String friendsSeeDestination();

  String newPassword();

  String offlineRouteNoTraffic();

  String direction();

  String route();

  String couldNotVerifyPasskey();

  String tellOthersAboutPlace();

  String reviewSentForModeration();

  String turnOnDeviceLocation();

  String droppedPin();

  String websiteOrSocial();

  String noInternetWillSync();

  String tooManyCodeAttempts();

  String sitesAndApps();

  String routingServerUnavailable();

  String weakGps();

  String phoneNumber();

  String noGpsSignalTitle();

  String commentOptional();

  String whileSharingLocation();

  String offlineDirectoryResults();

  String trafficLayer();

  String unmute();

  String myPhotos();

  String saveToCollection();

  String accountNotFound();

  String replyHint();

  /**
   * Takes a single String named constant. It is the only accessor besides downloadingProgress that
   * has a parameter.
   */
  String notDownloadedSize(String constant);

  String addressSearchHint();

  String rejected();

  String queued();

  String routeAlreadySaved();

  String locationAccessNeeded();

  String offers();

  String seesApproximately();

  String businessesHere();

  String leaveNow();

  String offlineRouteDescription();

  String checkForUpdates();

  String allTab();

  String main();

  String correctOpeningHours();

  String deleteCollection();

  String unlink();

  String signInToSync();

  String noGpsFromSensors();

  String accountBlocked();

  String smsTurkmenistanOnly();

  String linkOpensOnMap();

  String locationForFriends();

  String createAccount();

  String ownerDescription();

  String textToSpeech();

  String yourReview();

  String friendsSection();

  String wifiOnly();

  String locationPrecision();

  String passkeyLimitReached();

  String saveMobileData();

  String useful();

  String showWork();

  String weekdayHoursExample();
}

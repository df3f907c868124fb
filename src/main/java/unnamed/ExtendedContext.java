package unnamed;

import java.util.List;
import java.time.LocalDate;
import java.time.ZonedDateTime;

/**
 * Combines every string interface into one type, which is what message formatting receives.
 */
public interface ExtendedContext extends UnitFormatter, SpeedLimitStrings, AccountStrings, MapStrings, NavigationStrings, ReviewStrings, LocalizedStrings5, CollectionStrings, WaypointStrings, SessionStrings, FriendsStrings, StringKeys, StringResources, OfflineStrings, SharingStrings, ContentPolicyText, TextProvider, RatingStrings, LocalizedStringsInterface {
    Language getStore();

    // Read by the callers under these names (declared for them; the tables still name these keys otherwise).
    String aboutDetails();
    String aboutIntro();
    String aboutNote();
    String aboutSectionTitle();
    String actionLabel();
    String actionText();
    String activeLine();
    // The always-open badge and the hours editor's 24/7 switch show openAllDay's text ("Open 24 hours").
    default String activeText() {
        return openAllDay();
    }
    String activeTitle();
    String addFirstFavoriteTitle();
    String addLabel();
    String addSecondFavoriteTitle();
    String addressLabel();
    String addressLine(String street, String houseNumber, String postalCode);
    String altActionLabel();
    default String alwaysOpenLabel() {
        return openAllDay();
    }
    String appDescription();
    String appName();
    String applyLabel();
    String approximateLabel();
    String approximateLocation();
    String approximateText();
    String arrivalLabel();
    String arrivedText();
    String awayText(String distance);
    String backLabel();
    String blockUser();
    String breakEndLabel(String time);
    String breakLabel();
    String breakStartLabel(String time);
    String buildingLabel();
    String buildingLevelsLabel();
    String cancelledMessage();
    String carEtaText(String duration);
    String chargingText();
    String checkedLabel();
    String cityLabel(String city);
    String clearCacheTitle();
    String clearLabel();
    String closeLabel();
    String closedLabel();
    String closedNow();
    String closedText();
    String closesAt(String time);
    String commonActionTitle();
    String configHeader();
    String configTitle();
    String confirmLabel();
    String continueLabel();
    double convertDistance(double meters);
    String dataLicenseText();
    String dataSectionTitle();
    String dataSourcesText();
    String dataSourcesTitle();
    // The hours editor's day labels are UnitFormatter's short weekday list (ru's own name for it: getDayNames).
    default List<String> dayNames() {
        return badgeList();
    }
    String decorateDate(String date);
    String defaultActivityText();
    String defaultAddress();
    String defaultDescription();
    String defaultDestinationLabel();
    String defaultLocationName();
    String defaultStartLabel();
    String defaultTitle();
    String delete();
    String deleteAccountMessage();
    String deleteAccountTitle();
    String deleteLabel();
    String departureLabel();
    String descriptionLabel();
    // The navigation screen's off-route chip (NavState.offRoute): "You left the route".
    default String deviatedText() {
        return offRouteStatus();
    }
    String dialogConfirm();
    String dialogText();
    String dialogTitle();
    String disabledMessage();
    String dismissHint();
    String displayText();
    // The callers' names for UnitFormatter's keys (the tables carry those): distances, dates, amounts with a unit.
    default String distanceText(double meters) {
        return formatDistance(meters);
    }
    String downloadFailedText();
    String driving();
    // The common "Edit" button (also the building sheet's edit action).
    default String editLabel() {
        return edit();
    }
    // The account's rename dialog (the user's own name): "Change name".
    default String editNameTitle() {
        return changeName();
    }
    String editReviewTitle();
    String emailLabel();
    String emailText();
    String emptyListText();
    String emptySubtitle();
    String emptyTitle();
    String enabledMessage();
    String entranceLabel();
    String entrancesLabel(int count);
    String estimateLabel();
    String familyLockedText();
    String featureHeader();
    String featureSummary();
    String featureTitle();
    String feedbackLabel();
    String finalText();
    String firstFavoriteTitle();
    // A friend's accuracy line: StringResources' "accuracy +-N m".
    default String formatAccuracy(int meters) {
        return accuracyText(meters);
    }
    // A friend's altitude line: StringResources' "altitude N m".
    default String formatAltitude(int meters) {
        return altitudeText(meters);
    }
    String formatCacheSize(long bytes);
    String formatCountValue(int count);
    default String formatDateText(LocalDate date) {
        return formatDate(date);
    }
    String formatDuration(long seconds);
    // A stop's arrival estimate in minutes: UnitFormatter's minute count ("5 min").
    default String formatEstimate(int minutes) {
        return formatCount(minutes);
    }
    String formatHeadway(String minutes);
    default String formatLength(long meters) {
        return formatDistance((double) meters);
    }
    // The language sizes and numbers are formatted for (UpdateUtils.formatSize): the table's own.
    default Language formatLocale() {
        return getStore();
    }
    default String formatMoney(Double amount, String currency) {
        return formatValueWithUnit(amount, currency);
    }
    String formatTime(long seconds);
    String formatZoned(ZonedDateTime time);
    String genericError();
    String genericErrorMessage();
    String getCardTitle();
    String getCountLabel(int count);
    String getDefaultTitle();
    String getDestinationLabel();
    String getEmptyText();
    String getFallbackText();
    String getGroupLabel();
    String getInfoLine();
    String getLevelLabel(int level);
    List getPairs();
    String getQuery();
    String getRecentLabel();
    String getRouteTitle();
    String getRubricLabel();
    String getSearchHint();
    String getSectionTitle();
    String getText();
    String getUnknownValue();
    // ApiError's 5xx text (UnitFormatter's placeholder name) is the tables' "server unreachable" key.
    default String headerText() {
        return serverUnreachable();
    }
    String headerTitle();
    String hiddenLocation();
    String home();
    String hoursDefault();
    String hoursTitle();
    String iconDescription();
    String inactiveTitle();
    String installFailedText();
    String itemTitle();
    List<String> labels();
    String languageFallback();
    String languageHeader();
    String languageItemTitle();
    String lastItemTitle();
    String librariesTitle();
    String linksSectionTitle();
    String loadingRouteText();
    String loadingText();
    String localOnlyText();
    String localizeLabel(String label);
    String locationButtonLabel();
    String locationOffText();
    String locationPrefix();
    String maneuverInstruction(String type, String name, Integer exitNumber);
    String maneuverText(String type, String destination, String street);
    String mapErrorLabel();
    String menuItemText();
    String menuLabel();
    String modeAlwaysLabel();
    String modeAutoLabel();
    String modeHeader();
    String modeNeverLabel();
    String nameLabel();
    String nearPlace(String place);
    String newPlaceHint();
    // A place without an address shows MapStrings' "No address".
    default String noAddressLabel() {
        return unknownAddress();
    }
    String noBuildingLabel();
    String noDestinationText();
    String noItemsText();
    String noLocationMessage();
    String noLocationText();
    String noName();
    String noPermissionText();
    String noSelectionText();
    String noServicesMessage();
    String notAvailable();
    String notRunningLabel();
    String offRouteOfflineStatus();
    String offText();
    String offlineLabel();
    String offlineTitle();
    String okLabel();
    String onText();
    String openAllDay();
    String openLabel();
    String opensTodayAt(String time);
    String opensTomorrowAt(String time);
    String optInHeader();
    String optInSummary();
    String optInTitle();
    List optionLabels();
    String orgClosedLabel();
    String orgMovedLabel();
    String orgTempClosedLabel();
    String otherProblemLabel();
    String ownerReplyLabel();
    String phoneLabel();
    String phoneText();
    String photoLabel();
    String pickerSubtitle();
    String placeActionLabel();
    String placeFallbackText();
    String placeFallbackTitle();
    String pointActionTitle();
    String presenceCustomLabel();
    String presenceHiddenLabel();
    List presenceOptions();
    String presenceTitle();
    String primaryActionSubtitle();
    String primaryActionTitle();
    String primaryCountLabel();
    String privacyLabel();
    String problemTypeCaption();
    String proceedText();
    String progressText(int done, int total);
    String promoLabel();
    // The add-child picker with no friends: "First add your child as a friend..." (the only fitting key in qe's shrunk range).
    default String qe() {
        return addChildAsFriendFirst();
    }
    String ratingLabel(int stars);
    // The chip shown for six seconds after an event (NavState.viaReachedAt): "Stopover reached".
    default String recentEventText() {
        return stopoverReached();
    }
    String removeFriend();
    String removeFriendQuestion();
    // The common "Remove" button.
    default String removeLabel() {
        return getDeleteLabel();
    }
    String reportSentMessage();
    String requireLabel();
    String reroutingOfflineStatus();
    String restrictionsTitle();
    String reviewTextHint();
    String rightActionLabel();
    String roleLabel(String role);
    String routeDetailsTitle();
    String routingSummary();
    String routingTitle();
    String rowCaption();
    String rubricTitle(String key);
    // The rename dialog's "Save" is LocalizedStrings5's save key.
    default String save() {
        return getSaveLabel();
    }
    String saveLabel();
    String savedLabel();
    String search();
    String searchTitle();
    String secondFavoriteTitle();
    String secondaryActionSubtitle();
    String secondaryActionTitle();
    String secondaryCountLabel();
    String secondaryPlaceActionLabel();
    String sectionTitle();
    String selectActionLabel();
    String selectedCountText(int count);
    String selectedEstimateLabel();
    String selectedLabel(String option);
    String servicesHeader();
    String sessionOptionSummary();
    String sessionOptionTitle();
    String settingsTitle();
    // The common "Share" button (also the building sheet's share action).
    default String shareLabel() {
        return shareButton();
    }
    String shareText(String title, String encoded, String link);
    String sinceText(String time);
    String skipLabel();
    String socialLabel();
    // A friend's speed: StringResources' "N km/h".
    default String speedLabel(int kmh) {
        return speedText(kmh);
    }
    String staffKeyRequiredText();
    String staleDataText();
    String startText();
    String stationary();
    String stopActionLabel();
    String stopLabel();
    String stopTitle();
    String storageHeader();
    String storeLabel();
    String submitHint();
    String submitNotice();
    String submitText();
    String subtitle();
    String subtitleText();
    String successMessage();
    String supportLabel();
    String t7();
    String tagsHint();
    String tagsTitle();
    String tertiaryCountLabel();
    String themeDarkLabel();
    String themeHeader();
    String themeLightLabel();
    String themeSystemLabel();
    String toggleOffLabel();
    String toggleOnLabel();
    String transitLabel();
    String transliterate(String text);
    String tripToText(String place);
    String turnLabel();
    String unavailableServiceText();
    // The first chip, the position lost (NavState.gpsLost): "No GPS signal".
    default String unavailableText() {
        return noGpsSignal();
    }
    String uncheckedLabel();
    String unknownLocation();
    String upToDateText();
    String updateAvailableText(String version, String size);
    String updateCheckingText();
    String updateDownloadingText(String version);
    String updateFailedText();
    String updateIdleText();
    String updateInstallingText();
    // Rerouting that could not run (offline): "Offline - not rerouted".
    default String updateWarningText() {
        return reroutingOfflineStatus();
    }
    String updatesTitle();
    // The spinner chip while the route is rebuilt (NavState.rerouting): "Recalculating...".
    default String updatingRouteText() {
        return rerouting();
    }
    String verifiedLabel();
    String verifyFailedText();
    String versionLabel();
    // The voice search's recognizer prompt is the search prompt "Where to?".
    default String voicePrompt() {
        return whereTo();
    }
    String voiceUnavailable();
    String walkEtaText(String duration);
    String walkLabel();
    String walking();
    String websiteLabel();
    String websiteLabelAlt();
    // "Closes on <day>" names the day from the long weekday list (the tables' comments: the list closedOpensOn indexes).
    default List<String> weekdayNames() {
        return quickList();
    }
    String work();
    String writeReviewTitle();
    String wrongAddressLabel();
    String wrongHoursLabel();
    String wrongNameLabel();
    String wrongPhoneLabel();
    // The add-child picker heading over the friends: "Pick a friend to send a request..." (zg's shrunk range).
    default String zg() {
        return pickFriendForChild();
    }
    // The car road-alert categories (accident, mobile_radar, police...): the turn formatters' cameraName key (en slot 649 in j7's shrunk range).
    default String j7(String query) {
        return convertedText(query);
    }
    // The car row of an unset home/work: TextProvider's "Set it in <app> on your phone".
    default String addPlaceHint() {
        return getAction();
    }
    String categoryTitleSuffix();
    String contentDescription();
    String copiedMessage();
    // The car list in history mode: TextProvider's "Recent places".
    default String historyTitle() {
        return getTitle();
    }
    String navigateLabel();
    String navigation();
    // The car history list when empty: TextProvider's "No recent places".
    default String noHistoryMessage() {
        return getHint();
    }
    String noResultsMessage();
    String routeErrorFailed();
    String routeErrorNetwork();
    String routeErrorNoLocation();
    String routeErrorNotFound();
    String routeErrorTooFar();
    String routeErrorTryAgain();
    String routeFeatureLabel(String feature);
    String savedPlacesTitle();
    String searchErrorMessage();
    String searchTitleSuffix();

    // NavigationStrings declares formatDistance for its own readers; the unit formatter's version serves both.
    @Override
    default String formatDistance(double d) {
        return UnitFormatter.super.formatDistance(d);
    }
    // The category search reads a rubric slug's label as localize: SessionStrings' icon label key ("cafe" -> "Cafe").
    default String localize(String slug) {
        return iconLabel(slug);
    }

    // Keys no caller reads, declared under the English table's name (the tables carried them as overrides).
    // (session 8) en/tk/ru partners by position and by the sub-tables they read (turn formatters, StatusLocalizedStrings /
    // LocalizedStrings4 / MessageStrings constants, ReportStrings2 / ReportStrings).
    String convertedText(String text);
    String localizedSubtypeName(String key);
    String fallbackPair(String first, String second);
    String reportRemark();
    String reportLabel();
    String sharingHint();
    String yourName();
    String placeCount(int count);
    String locationShareMessage();
    String general();
    String friendsOnMap();
    String whatsWrong();
    String callButton();
    String imHere();
    String wantsToAddYouAsChild(String who);
    String notEnoughStorageNeeded(String needed, String free);
    String dailyHoursExample();
    String fromHere();
    String hideTrail();
    String later();
    String approximateLocationDescription();
    String removedFromSaved();
    String changePassword();
    String installingOfflineMaps();
    String showMore();
    String locationAccess();
    String noLongerSignIn();
    String details();
    String replyToReview();
    String passkey();
    String routeSharingInfo();
    String accuracyWithSatellites(int accuracy, Integer satellites);
    String locationOutOfDate();
    String updateAutomatically();
    String replyDeleted();
    String dark();
    String streetOrMicrodistrict();
    String spokenTurnsAndCameras();
    String notDownloaded();
    String updatesChecked();
    String myReviews();
    // The account list's sign-out dialog reads WaypointStrings' "Sign out of <account>?" key (LocaleStrings' text).
    default String signOutConfirm(String who) {
        return signOutOf(who);
    }
    // AccountStrings' "Showing results for <query>" (LocaleStrings variant 9 = ru table's searchResultsFor text).
    @Override
    default String showingResultsFor(String query) {
        return searchResultsFor(query);
    }
    String cameras();
    String slowInternetDownloadMap(String size);
    String justNow();
    String phoneExample();
    String weakGpsHint();
    String startSharing();
    String installFromFile();
    String nameShownHint();
    String trafficDataConsent();
    String sentRequests();
    String photos();
    String signInWithPassword();
    String manageAccount();
    String routeInApp();
    String builtInMapsInstallFailed();
    String noVoiceAvailable();
    String active(String value);
    String regionsSize(int count, String size);
    String passwordNotSet();
    String overview();
    String faceNorth();
    String hideHistory();
    String publicTransport();
    String saved();
    String recentRoutes();
    String setWorkAddress();
    String regionsDownloaded(int count, String size);
    String hideFromMap();
    String houseNumbersAttribution();
    String northUp();
    String passkeysLoadFailed();
    String board();
    String turkmenVoicePackHint(String voiceLanguage);
    String hasFerry();
    String stopoverReached();
    String downloadingProgress(String done, String total);
    String speedLimit();
    String downloadAccountData();
    String passkeyDeleted();
    String position();
    String turkmenTextReadBy();
    String noTimeLimit();
    String friendsSeeDestination();
    String newPassword();
    String offlineRouteNoTraffic();
    String direction();
    String laterButton();
    String route();
    String couldNotVerifyPasskey();
    String tellOthersAboutPlace();
    String reviewSentForModeration();
    String turnOnDeviceLocation();
    String droppedPin();
    String websiteOrSocial();
    String noInternetWillSync();
    String offlineMapSize(String size);
    String message();
    String nothingHereYet();
    String phoneHintExample();
    String messageSent();
    String cannotRequestYourself();
    String sitesAndApps();
    String routingServerUnavailable();
    String weakGps();
    String homeWorkAndMore(int count);
    String phoneNumber();
    String noGpsSignalTitle();
    String commentOptional();
    String whileSharingLocation();
    String offlineDirectoryResults();
    String trafficLayer();
    String smsWorksOffline();
    String voiceFallbackHint();
    String friendPhone();
    String unmute();
    String downloadingMap(String name);
    String myPhotos();
    String saveToCollection();
    String accountNotFound();
    String directionsButton();
    String replyHint();
    String install();
    String notConfirmed();
    String addressSentForReview();
    String smsWithCoordinates();
    String voicePackListUnavailable();
    String hoursAgo(int hours);
    String trafficDataDescription();
    String showMyPhoneNumber();
    String addAnotherPasskey();
    String replyContactHint();
    String allowInstallUpdates();
    String houseNumbersLicense();
    String signInToReportRoadEvent();
    String approximateAddress();
    String allReviews();
    String testText();
    String mapNeededOffline();
    String collapsePanel();
    String voicePacks();
    String addOpeningHours();
    String mapStyle();
    String hasUnpavedRoads();
    String noBranchesYet();
    String updatesAvailable(int count);
    String mapsStorageUsage(String used, String free);
    String branches();
    String withDuration(String text, String duration);
    String notDownloadedSize(String size);
    String addressSearchHint();
    String rejected();
    String queued();
    String copiedProgress(String done, String total);
    String routeAlreadySaved();
    String locationAccessNeeded();
    String transitStops();
    String offers();
    String choose();
    String seesApproximately();
    String businessesHere();
    String leaveNow();
    String offlineRouteDescription();
    String entranceShort(String entrance);
    String newAddress();
    String online();
    String noMovementToday();
    String sharingNoTimeLimit();
    String stopSharing();
    String untilEndOfDay();
    String invisibleDescription();
    String osmLicense();
    String baseMapNeeded();
    String checkForUpdates();
    String allTab();
    String resume();
    String main();
    String correctOpeningHours();
    String deleteCollection();
    String unlink();
    String signInToSync();
    String noGpsFromSensors();
    String signOutQuestion();
    String orLabel();
    String accountBlocked();
    String showPoint(String point);
    String headingUp();
    String addHouseNumber();
    String map();
    String linkOpensOnMap();
    String locationForFriends();
    String createAccount();
    String ownerDescription();
    String queuedForDownload(String name);
    String downloadSize(String size);
    String deleteMapQuestion(String name);
    String moderatorCheckNotice();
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
    String publish();
    String childStaysFriend();
    String clearCacheDescription();
    String also();
    String comment();
    String deleteReviewQuestion();
    String addChild();
    String voiceGuidanceTitle();
    String seesMe();
    String dontShowStatus();
    String downloadAll();
    String photosSent(int count);
    String create();
    String locationNotKnown();
    String chooseCategory();
    String toLabel();
    String reviews();
    String minutesAgo(int minutes);
    String weatherAttribution();
    String moveUp();
    String correctName();
    String addPhoto();
    String noTransitRoutes();
    String reportSendFailed();
    String showPassword();
    String showOnMap();
    String waitingForChildConfirmation();
    String enhancedAccuracyDescription();
    String findTaxi();
    String removeFromSavedQuestion();
    String tileSchemaLicense();
    String whatIsWrong();
    String parent();
    String startButton();
    String resendCodeIn(int seconds);
    String updateButton();
    String syncFailed();
    String updateAll();
    String houseNumber();
    String deals();
    String seesExactly();
    String serverUnavailableOffline();
    String fareEstimateNote();
    String entrances();
    String hide();
    String offlineMapsDescription();
    String features();
    String oneHour();
    String signIn();
    String sharingPrivacyInfo();
    String voiceSearch();
    String setScreenLock();
    String fuelPrices();
    String noPhoneNumber();
    String agree();
    String mostUseful();
    String underReview();
    String outOfFive(String rating);
    String friendsNotification();
    String welcome(String name);
    String highestRated();
    String childRequestSent();
    String more();
    String phoneAndEmailDescription();
    String waitingForGps();
    String addressSentLater();
    String phoneAndEmail();
    String nationalMailHint();
    String retry();
    String checkForUpdatesButton();
    String profileTab();
    String voicePackInstalled();
    String children();
    String officeNumber(String office);
    String notFound();
    String alsoShowMyTrip();
    String onFoot(String duration);
    String confirmed();
    String devices();
    String mapAttribution();
    String signInWithCode();
    String pausedProgress(String done, String total);
    String storageWriteError();
    String signInWithPasskey();
    String endNavigationQuestion();
    String mobileDataWarning(String size);
    String roadEvents();
    String doesNotSeeYou();
    String disconnectSiteDescription();
    String deviceLocked();
    String offlineApproximateRoute();
    String signInToAddPhotos();
    String buildingAddressesLicense();
    String thisDevice();
    String codeSentToLinkedEmail();
    String alreadyExists();
    String layers();
    String doneButton();
    String collectionEmpty();
    String device();
    String accountDescription();
    String friendsAndChildren();
    String entrance(String entrance);
    String download();
    String entranceLocation();
    String addStop();
    String nearby();
    String sendInvite();
    String tooLarge();
    String moderatorNote(String note);
    String correctAddress();
    String turnOnLocationButton();
    String couldNotUploadPhotos(String error);
    String updatedAt(String time);
    String editCollection();
    String downloadedSize(String size);
    String friendNotSharing();
    String securityAndSignIn();
    String mapDownloads();
    String until(String time);
    String enterValidEmail();
    String runningNow();
    String nowOnGooglePlay();
    String pickFriendForChild();
    String today(String value);
    String addChildAsFriendFirst();
    String leaveAt(String time);

    // Account and sign-in error texts (moved from AccountStrings, whose keys are the search-results texts of
    // the merged sub-tables: LocaleStrings variant 9 and AppStrings carry no account texts).
    String codeExpired();
    String tooManyCodeAttempts();
    String wrongOrExpiredCode();
    String accessDenied();
    String wrongCredentials();
    String smsTurkmenistanOnly();
    String accountAlreadyExists();
    String passwordTooWeak();
    String tooManyRequests();
    String codeSentTo(String destination);
    String emailCodeHint();
    String emailDelayHint();
    String sessionExpired();
    String serverUnreachable();
    String numberBelongsToAnother();
    String emailLinkedToAnother();
    String alreadyLinked();
    String cannotUnlink();
    String maxEmailsLinked();
    String wrongCurrentPassword();

    // The sign-in view model reads the same texts under these names.
    default String codeExpiredMessage() { return codeExpired(); }
    default String tooManyAttemptsMessage() { return tooManyCodeAttempts(); }
    default String invalidCodeMessage() { return wrongOrExpiredCode(); }
    default String forbiddenMessage() { return accessDenied(); }
    default String loginUnauthorizedMessage() { return wrongCredentials(); }
    default String invalidPhoneMessage() { return smsTurkmenistanOnly(); }
    default String conflictMessage() { return accountAlreadyExists(); }
    default String weakPasswordMessage() { return passwordTooWeak(); }
    default String rateLimitedMessage() { return tooManyRequests(); }
    default String codeSentToAddress(String address) { return codeSentTo(address); }
    // Shown under an e-mail code: the letter may be slow or in Spam.
    default String resendHint() { return emailDelayHint(); }
    default String sessionExpiredMessage() { return sessionExpired(); }
    default String serviceUnavailableMessage() { return serverUnreachable(); }
    // The account screen's error texts (AuthScreenUtils.toErrorMessage) under its names.
    default String phoneTakenError() { return numberBelongsToAnother(); }
    default String emailTakenError() { return emailLinkedToAnother(); }
    default String alreadyLinkedError() { return alreadyLinked(); }
    default String keepSignInMethodError() { return cannotUnlink(); }
    default String tooManyEmailsError() { return maxEmailsLinked(); }
    default String smsOnlyError() { return smsTurkmenistanOnly(); }
    default String codeExpiredError() { return codeExpired(); }
    default String tooManyAttemptsError() { return tooManyCodeAttempts(); }
    default String wrongCodeError() { return wrongOrExpiredCode(); }
    default String wrongPasswordError() { return wrongCurrentPassword(); }
    default String rateLimitedError() { return tooManyRequests(); }
    // The route planner's texts (RouteComposables2) under its names: one per PlanError kind, and the avoid options.
    default String linkedErrorText() { return noInternetOfflineRoutes(); }
    default String simpleErrorText() { return routingServerUnavailable(); }
    default String retryErrorText() { return noRouteBetweenPoints(); }
    default String alternativesErrorText() { return noTransitRoutes(); }
    default String genericErrorText() { return tooManyRequests(); }
    default String locationRequiredText() { return allowLocationForDirections(); }
    default String locationBlockedText() { return deviceLocationOff(); }
    default String locationUnavailableText() { return couldNotDetermineLocation(); }
    default String linkedErrorAltText() { return noTransitConnection(); }
    default String avoidHighwaysLabel() { return avoidHighways(); }
    default String avoidTollsLabel() { return avoidTolls(); }
    default String avoidUnpavedLabel() { return avoidUnpavedRoads(); }
    // The route share text: its mode line and the share sheet's title.
    default String modeLabel(String mode) { return routeModeLabel(mode); }
    default String shareRouteTitle() { return routeInApp(); }
    // StringResources keys under their placeholder names: the Turkmen sub-table's texts show which table key each
    // is (LocalizedStrings4.hb "here since <time>", k2 "your location is shown until <time>").
    @Override
    default String hb(String a) { return sinceText(a); }
    @Override
    default String k2(String someInteger) { return sharingUntil(someInteger); }
    // A2, the first StringResources key (en slot 3), is the tables' privacy label: all three return their sub-table's PRIVACY constant.
    @Override
    default String A2() { return sharingHint(); }
    // f8, StringResources' only List key (en slots 557..593), is the presence presets list at en 572 (the sub-table's STATUS_PRESETS).
    @Override
    default List f8() { return presenceOptions(); }
    // ApiError's 429 text (UnitFormatter's placeholder name) is the tables' "too many requests" key.
    @Override
    default String pathText() { return tooManyRequests(); }
    // UnitFormatter's placeholders whose Russian texts (ru implements them under these names) show the key:
    // "Svernut'"/"Razvernut'" are the panel's collapse/expand, "N iz 5" the rating out of five.
    @Override
    default String weekLabel() { return collapsePanel(); }
    @Override
    default String extraText() { return expand(); }
    @Override
    default String formatPhone(String rating) { return outOfFive(rating); }
    // NavigationStrings' common labels under the tables' keys (same English texts: "Cancel", "Done", "Retry",
    // "Loading...", "My location"; the departure chip: "Leave at <time>", else "Leave now").
    @Override
    default String cancelLabel() { return itemLabel(); }
    @Override
    default String doneLabel() { return doneButton(); }
    @Override
    default String retryLabel() { return retry(); }
    @Override
    default String loadingLabel() { return loadingText(); }
    @Override
    default String myLocationLabel() { return myLocation(); }
    @Override
    default String timeLabel(String time) { return leaveAt(time); }
    @Override
    default String getDefaultTimeLabel() { return leaveNow(); }
    // The offline pack sheet's confirm (AppUtils2.offlinePackDialogs) asks before a download over mobile data:
    // the tables' only such title and message, with the total size formatted as UpdateUtils does.
    default String downloadPackTitle() { return downloadOverMobileData(); }
    default String downloadPackMessage(String size) { return mobileDataWarning(size); }
    default String formatSize(long bytes) { return tm.takmyn.update.UpdateUtils.formatSize(bytes, formatLocale()); }
    // The warning under a passkey's label in the delete confirm (the tables' text for it).
    default String deletePasskeyMessage() { return noLongerSignIn(); }
}

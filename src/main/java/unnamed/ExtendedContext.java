package unnamed;

import java.util.List;
import java.time.LocalDate;
import java.time.ZonedDateTime;

/**
 * Combines every string interface into one type, which is what message formatting receives.
 */
public interface ExtendedContext extends UnitFormatter, SpeedLimitStrings, AccountStrings, MapStrings, NavigationStrings, ReviewStrings, LocalizedStrings5, CollectionStrings, WaypointStrings, SessionStrings, FriendsStrings, StringKeys, StringResources, OfflineStrings, SharingStrings, ContentPolicyText, TextProvider, RatingStrings, LocalizedStringsInterface, LabelResolver, lt4 {
    Language getStore();

    // Read only by ContentLambda6 kinds 5 and 17, which nothing builds yet; their texts are not in the tables.
    default String errorNote() { throw new UnsupportedOperationException("search error note text unknown"); }
    default String pendingNote() { throw new UnsupportedOperationException("search pending note text unknown"); }
    default String completedText() { throw new UnsupportedOperationException("progress completed text unknown"); }
    default String inProgressText() { throw new UnsupportedOperationException("progress in-progress text unknown"); }
    default String notStartedText() { throw new UnsupportedOperationException("progress not-started text unknown"); }

    // Read by the callers under these names (declared for them; the tables still name these keys otherwise).
    String aboutDetails();
    String aboutIntro();
    String aboutNote();
    String aboutSectionTitle();
    String actionLabel();
    String actionText();
    // The hours row's line for an active org without hours.
    default String activeLine() {
        return openingHoursNotSpecified();
    }
    // The always-open badge and the hours editor's 24/7 switch show openAllDay's text ("Open 24 hours").
    default String activeText() {
        return openAllDay();
    }
    String activeTitle();
    String addFirstFavoriteTitle();
    String addLabel();
    String addSecondFavoriteTitle();
    default String addressLabel() { return address(); } // "Address"
    String addressLine(String street, String houseNumber, String postalCode);
    String altActionLabel();
    default String alwaysOpenLabel() {
        return openAllDay();
    }
    String appDescription();
    String appName();
    String applyLabel();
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
    default String commonActionTitle() { return chooseOnMap(); } // "Choose on map"
    String configHeader();
    String configTitle();
    String confirmLabel();
    String continueLabel();
    double convertDistance(double meters);
    String dataLicenseText();
    String dataSectionTitle();
    default String dataSourcesText() { return houseNumbersAttribution(); } // "Some house numbers: Overture Maps Foundation (...) and Wikidata (CC0). Numbers marked with \"
    String dataSourcesTitle();
    // The hours editor's day labels are UnitFormatter's short weekday list (ru's own name for it: getDayNames).
    default List<String> dayNames() {
        return badgeList();
    }
    String defaultActivityText();
    default String defaultAddress() { return chooseOnMap(); } // "Choose on map"
    String defaultDestinationLabel();
    default String defaultLocationName() { return droppedPin(); } // "Dropped pin"
    String defaultStartLabel();
    default String defaultTitle() { return droppedPin(); } // "Dropped pin"
    String delete();
    String deleteAccountMessage();
    String deleteAccountTitle();
    String deleteLabel();
    String departureLabel();
    default String descriptionLabel() { return comment(); } // "Comment"
    // The navigation screen's off-route chip (NavState.offRoute): "You left the route".
    default String deviatedText() {
        return offRouteStatus();
    }
    default String dialogConfirm() { return deleteLabel(); } // "Delete"
    default String dialogText() { return deleteReviewDescription(); } // "The review and your rating will be deleted."
    default String dialogTitle() { return deleteReviewQuestion(); } // "Delete the review?"
    String disabledMessage();
    String dismissHint();
    default String displayText() { return wantsToAddFriend(); } // "Wants to add you as a friend"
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
    default String emptySubtitle() { return sharingPrivacyInfo(); } // "Only the friends you allow can see your location. It is sent every 10-15 seconds..."
    String enabledMessage();
    String entranceLabel();
    String entrancesLabel(int count);
    default String estimateLabel() { return fareEstimateNote(); } // "Calculated from the standard tariff; the actual fare may differ"
    String familyLockedText();
    String featureHeader();
    String featureSummary();
    String featureTitle();
    String feedbackLabel();
    default String firstFavoriteTitle() { return home(); } // "Home"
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
    // A duration in seconds: UnitFormatter's hours-and-minutes text ("1 h 30 min").
    default String formatDuration(long seconds) {
        return formatAmount(seconds);
    }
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
    // VoicePackScreens: the table's language (pack names, the update card's notes and date).
    default Language language() {
        return getStore();
    }
    // The update card's title (ApkUpdateCard): "1.2", and with the release date "1.2 · date". No table holds a bare
    // "Version" word (versionLabel is the installed app's own "Version 1.4.3 (17)").
    default String versionOnly(String version) {
        return version;
    }
    default String versionWithDate(String version, String date) {
        return version + " \u00b7 " + date;
    }
    // installVoicePack's result messages: the installed, storage, checksum and generic failure texts.
    default String installSucceeded() {
        return voicePackInstalled();
    }
    default String storageErrorMessage() {
        return storageWriteError();
    }
    default String integrityErrorMessage() {
        return verifyFailedText();
    }
    default String installFailed() {
        return installFailedText();
    }
    default String formatMoney(Double amount, String currency) {
        return formatValueWithUnit(amount, currency);
    }
    String formatTime(long seconds);
    String formatZoned(ZonedDateTime time);
    default String genericError() { return unknownError(); } // "Unknown error"
    default String genericErrorMessage() { return unknownError(); } // "Unknown error"
    String getCardTitle();
    String getCountLabel(int count);
    String getDefaultTitle();
    default String getDestinationLabel() { return defaultDestinationLabel(); } // "Destination"
    default String getEmptyText() { return getEmptyMessage(); } // "arriving"
    default String getFallbackText() { return signInToWriteReview(); } // "Sign in to write a review"
    default String getGroupLabel() { return sameAsApp(); } // "Same as the app"
    String getInfoLine();
    default String getLevelLabel(int level) { return placesCount(level); } // a rubric's count of places (Rubric.level)
    List getPairs();
    String getQuery();
    String getRecentLabel();
    default String getRouteTitle() { return chooseAPoint(); } // "Choose a point"
    String getRubricLabel();
    default String getSearchHint() { return voiceLanguage(); } // "Voice language"
    default String getSectionTitle() { return friendsAndChildren(); } // "Friends and children"
    String getText();
    String getUnknownValue();
    // ApiError's 5xx text (UnitFormatter's placeholder name) is the tables' "server unreachable" key.
    default String headerText() {
        return serverUnreachable();
    }
    String headerTitle();
    String hiddenLocation();
    String home();
    String hoursTitle();
    String iconDescription();
    String inactiveTitle();
    String installFailedText();
    default String itemTitle() { return general(); } // "General"
    default List<String> labels() { return badgeList(); }
    // The settings screen's voice-language row with none picked: the voice follows the app's language (VoiceGuide).
    default String languageFallback() { return sameAsApp(); } // "Same as the app"
    default String languageHeader() { return languageItemTitle(); } // "Language"
    String languageItemTitle();
    default String lastItemTitle() { return clearHistory(); } // "Clear search and route history"
    String librariesTitle();
    String linksSectionTitle();
    String loadingRouteText();
    String loadingText();
    String localOnlyText();
    // The transit card's label chips (TransitRouteLambda): a route's tag by the tables' tag labels, as the road card's.
    default String localizeLabel(String label) { return formatLabel(label); }
    String locationButtonLabel();
    String locationOffText();
    String locationPrefix();
    String maneuverInstruction(String type, String name, Integer exitNumber);
    String maneuverText(String type, String destination, String street);
    String mapErrorLabel();
    String menuItemText();
    // The turn-by-turn panel's last button, the road-event report (MenuButtonHandler): "Report" (tk "Habar ber").
    default String menuLabel() { return reportButton(); }
    default String modeAlwaysLabel() { return dark(); } // "Dark"
    String modeAutoLabel();
    default String modeHeader() { return mapStyle(); } // "Map style"
    default String modeNeverLabel() { return light(); } // "Light"
    String nameLabel();
    String nearPlace(String place);
    String newPlaceHint();
    // A place without an address shows MapStrings' "No address".
    default String noAddressLabel() {
        return unknownAddress();
    }
    String noBuildingLabel();
    String noDestinationText();
    default String noItemsText() { return nothingHereYet(); } // "Nothing here yet"
    String noLocationText();
    String noName();
    String noPermissionText();
    default String getState() { return locationPermissionNeeded(); } // the friends screen's refused location permission (SyncActionHandler)
    default String noSelectionText() { return choose(); } // "Choose"
    String noServicesMessage();
    String notAvailable();
    String notRunningLabel();
    String offRouteOfflineStatus();
    String offText();
    default String offlineLabel() { return offlineDirectoryResults(); } // "Results from the offline directory"
    default String offlineTitle() { return mapDownloads(); } // "Map downloads"
    String okLabel();
    String onText();
    String openAllDay();
    String openLabel();
    String opensTodayAt(String time);
    String opensTomorrowAt(String time);
    String optInHeader();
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
    default String placeActionLabel() { return directionsButton(); } // "Directions"
    String placeFallbackText();
    default String placeFallbackTitle() { return droppedPin(); } // "Dropped pin"
    String pointActionTitle();
    String presenceCustomLabel();
    String presenceHiddenLabel();
    List presenceOptions();
    String presenceTitle();
    default String primaryCountLabel() { return myReviews(); } // "My reviews"
    String privacyLabel();
    default String problemTypeCaption() { return whatsWrong(); } // "What's wrong?"
    String proceedText();
    String progressText(int done, int total);
    default String promoLabel() { return offers(); } // "Offers"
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
    String reroutingOfflineStatus();
    String restrictionsTitle();
    default String reviewTextHint() { return tellOthersAboutPlace(); } // "Tell others about this place"
    String rightActionLabel();
    String roleLabel(String role);
    default String routeDetailsTitle() { return yourReview(); } // "Your review"
    String routingSummary();
    String routingTitle();
    String rowCaption();
    default String rubricTitle(String key) { return iconLabel(key); }
    // The rename dialog's "Save" is LocalizedStrings5's save key.
    default String save() {
        return getSaveLabel();
    }
    String saveLabel();
    String savedLabel();
    String search();
    default String searchTitle() { return search(); } // "Search"
    default String secondFavoriteTitle() { return work(); } // "Work"
    default String secondaryActionTitle() { return messengerLink(); } // "Link for messengers and social networks"
    default String secondaryCountLabel() { return myPhotos(); } // "My photos"
    default String secondaryPlaceActionLabel() { return fromHere(); } // "From here"
    String sectionTitle();
    String selectActionLabel();
    String selectedCountText(int count);
    default String selectedEstimateLabel() { return fareEstimateNote(); } // "Calculated from the standard tariff; the actual fare may differ"
    String selectedLabel(String option);
    String servicesHeader();
    String sessionOptionSummary();
    String sessionOptionTitle();
    default String settingsTitle() { return profileTab(); } // "Profile"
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
    default String staleDataText() { return locationOutOfDate(); } // "The location may be out of date"
    default String startText() { return publish(); } // "Publish"
    String stationary();
    default String stopActionLabel() { return shareButton(); } // "Share"
    String stopLabel();
    default String stopTitle() { return stopLabel(); } // "Stop"
    String storageHeader();
    default String storeLabel() { return openInGooglePlay(); } // "Open in Google Play"
    String submitNotice();
    default String submitText() { return send(); } // "Send"
    default String subtitle() { return getRubricLabel(); } // "Category"
    String subtitleText();
    default String successMessage() { return addressSentForReview(); } // "Thank you! The address was sent for review"
    String supportLabel();
    String t7();
    String tagsHint();
    String tagsTitle();
    default String tertiaryCountLabel() { return myEdits(); } // "My edits"
    String themeDarkLabel();
    String themeHeader();
    String themeLightLabel();
    String themeSystemLabel();
    default String toggleOffLabel() { return unmute(); } // "Unmute"
    default String toggleOnLabel() { return mute(); } // "Mute"
    String transitLabel();
    String transliterate(String text);
    String tripToText(String place);
    String turnLabel();
    default String unavailableServiceText() { return routingServerUnavailable(); } // "The routing server is unavailable. Please try again later."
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
    default String updateIdleText() { return checkForUpdates(); } // "Check for updates"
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
    default String websiteLabel() { return websiteOrSocial(); } // "Website or social network"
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
    default String navigateLabel() { return startButton(); } // "Start"
    String navigation();
    // The friends location-sharing notification channel (LocationSharingHelper).
    String sharingChannelName();
    // The car history list when empty: TextProvider's "No recent places".
    default String noHistoryMessage() {
        return getHint();
    }
    String noResultsMessage();
    String routeErrorFailed();
    default String routeErrorNetwork() { return routingServerUnavailable(); } // "The routing server is unavailable. Please try again later."
    default String routeErrorNotFound() { return notFound(); } // "Not found"
    String routeErrorTooFar();
    default String routeErrorTryAgain() { return retry(); } // "Retry"
    default String routeFeatureLabel(String feature) { return localizedSubtypeName(feature); }
    default String savedPlacesTitle() { return saved(); } // "Saved"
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
    // The en/tk/ru tables pair them by position and by the sub-tables they read (turn formatters, StatusLocalizedStrings /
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
    String locationShareNote();
    String savedTab();
    String general();
    String friendsOnMap();
    String whatsWrong();
    String callButton();
    String wantsToAddYouAsChild(String who);
    String notEnoughStorageNeeded(String needed, String free);
    String dailyHoursExample();
    String fromHere();
    String hideTrail();
    String later();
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
    // "My friends": no drawn screen reads it.
    String myFriends();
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
    String speedLimit();
    String downloadAccountData();
    String passkeyDeleted();
    String position();
    String turkmenTextReadBy();
    String noTimeLimit();
    String laterButton();
    String offlineMapSize(String size);
    String message();
    String nothingHereYet();
    String phoneHintExample();
    String messageSent();
    String cannotRequestYourself();
    String homeWorkAndMore(int count);
    String smsWorksOffline();
    String voiceFallbackHint();
    String friendPhone();
    String downloadingMap(String name);
    String directionsButton();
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
    String copiedProgress(String done, String total);
    String transitStops();
    String choose();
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
    String resume();
    String signOutQuestion();
    // Subtitles and the help title of the profile screen's bottom rows (ProfileScreenContent).
    String signOutSubtitle();
    String helpTitle();
    String helpSubtitle();
    String privacySubtitle();
    String termsSubtitle();
    String orLabel();
    String showPoint(String point);
    String headingUp();
    String addHouseNumber();
    String map();
    String queuedForDownload(String name);
    String downloadSize(String size);
    String deleteMapQuestion(String name);
    String moderatorCheckNotice();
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
    // The sign-in screen's code request, code field and resend button (AuthScreens): "Get code", "Confirmation code".
    String getCode();
    String confirmationCode();
    String resendCode();
    // Above its e-mail step (a phone account asked for an address): "Next time the code comes by e-mail instead of SMS...".
    String codeByEmailInfo();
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

    // Account and sign-in error texts (not in AccountStrings, whose keys are the search-results texts of
    // the merged sub-tables: LocaleStrings variant 9 and AppStrings carry no account texts).
    String wrongOrExpiredCode();
    String accessDenied();
    String wrongCredentials();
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
    default String modeLabel(String mode) { return routeTo(mode); }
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
    // The offline screen's "process selected packs" (MultiActionCoroutine kind 6) queues each pack: the tables'
    // queued texts, one pack by name, several as the plain "queued".
    default String packProcessed(String name) { return queuedForDownload(name); }
    default String packsProcessed() { return queued(); }
    // SuspendTask3 kind 4 (built nowhere) reads a snapshot of the host; it is told nowhere.
    default Object snapshot() { throw new UnsupportedOperationException("ExtendedContext.snapshot: what a host snapshot holds is unknown"); }
    // SuspendTask3 kind 5 words the number of sessions DELETE v1/me/sessions ended.
    default String getText(int id) { return sessionsEnded(id); }
    // ScreenContent kind 5 heads the privacy section; the tables' "Data & privacy" (dataAndPrivacy, read nowhere else) is that heading.
    default String privacySectionTitle() { return dataAndPrivacy(); }
    // ScreenContent kinds 5 and 3 (built nowhere) read the consent-switch and AR texts; no table holds them.
    default String analyticsTitle() { throw new UnsupportedOperationException("ExtendedContext.analyticsTitle: no string table holds this text"); }
    default String analyticsDescription() { throw new UnsupportedOperationException("ExtendedContext.analyticsDescription: no string table holds this text"); }
    default String crashReportsTitle() { throw new UnsupportedOperationException("ExtendedContext.crashReportsTitle: no string table holds this text"); }
    default String crashReportsDescription() { throw new UnsupportedOperationException("ExtendedContext.crashReportsDescription: no string table holds this text"); }
    // The map controls' ViewInAr toggle (ScreenContent kind 3) tilts the map to show the 3D buildings.
    default String viewInArLabel() { return buildings3d(); }
    // The offline status job (OfflineStatusJob) posts these: the catalog and packs read, or the server not reached.
    default String offlineReadyText() { return offlineMapsInstalled(); }
    default String offlineUnavailableText() { return serverUnavailableOffline(); }
    // Caller names joined to the table key whose text fits the caller's use:
    // the follow-me tap with no fix yet and the car route error "no location": "Your location is not known yet";
    // the hint under the place-edit form's submit button: "The data appears on the map after a moderator checks it.".
    default String noLocationMessage() { return locationNotKnown(); }
    default String routeErrorNoLocation() { return locationNotKnown(); }
    default String submitHint() { return moderatorCheckNotice(); }
    // The point share sheet (StopScreenContent kind 6): the first row's handler gets no container (no server), only
    // the point and its text: "SMS with coordinates" / "Arrives even without internet; the coordinates open in ...";
    // the second row's gets the container and name (a link): "Opens on the map on the website, or in ... when installed".
    default String primaryActionTitle() { return smsWithCoordinates(); }
    default String primaryActionSubtitle() { return smsWorksOffline(); }
    default String secondaryActionSubtitle() { return linkOpensOnMap(); }
    // The add-place form (RubricEditContent): the category row with no rubric chosen: "Choose a category"; the
    // hours row with no hours yet: "Add opening hours"; the note under its submit button, as under the report form's.
    default String defaultDescription() { return chooseCategory(); }
    default String hoursDefault() { return addOpeningHours(); }
    default String finalText() { return moderatorCheckNotice(); }
    // The friends tab's card with no friends yet (DrawableUtils.emptyFriendsCard): "Your friends on the map".
    default String emptyTitle() { return friendsOnMap(); }
    // The settings switch of the traffic-sharing consent (NotificationSettings.optIn = locationConsent; the probe
    // uploader sends by it): "Send anonymous GPS points while moving. They are not linked to you ...".
    default String optInSummary() { return trafficDataDescription(); }
    // A promo's validUntil date (ComposeLambda3): "until <date>" (tk "Möhleti: <date>", the validity term).
    default String decorateDate(String date) { return until(date); }
    // The offline what's-here title of a building whose address is approximate (GeoLocator, bld.addressApprox):
    // "\u2248 approximate address" (tk "\u2248 takmyny salgy"), joined with the area.
    default String approximateLabel() { return approximateAddress(); }
    // A search around a point (AdComposable's last kind) with neither a chosen point nor a location: the same
    // "Your location is not known yet".
    default String requireLabel() { return locationNotKnown(); }
    // StringResources keys no caller reads, under the tables' names: members named after the tables' methods in the order
    // both list them (within session7 sr2.py's intervals); SR's sub-tables keep the placeholder names.
    @Override
    default String Bg() { return dailyHoursExample(); }
    @Override
    default String C() { return hideTrail(); }
    @Override
    default String C1() { return later(); }
    @Override
    default String Cf() { return locationAccess(); }
    @Override
    default String E5() { return accessDenied(); }
    @Override
    default String Eg() { return noLongerSignIn(); }
    @Override
    default String F2() { return details(); }
    @Override
    default String G() { return replyToReview(); }
    @Override
    default String G2() { return general(); }
    @Override
    default String G9() { return installFromFile(); }
    @Override
    default String Lg() { return emailDelayHint(); }
    @Override
    default String M0() { return friendsOnMap(); }
    @Override
    default String M2() { return speedLimit(); }
    @Override
    default String M3() { return downloadAccountData(); }
    @Override
    default String M9() { return passkeyDeleted(); }
    @Override
    default String Nf() { return position(); }
    @Override
    default String Ng() { return turkmenTextReadBy(); }
    @Override
    default String O4() { return noTimeLimit(); }
    @Override
    default String Pg() { return message(); }
    @Override
    default String Q5() { return nothingHereYet(); }
    @Override
    default String Q7() { return phoneHintExample(); }
    @Override
    default String R8() { return messageSent(); }
    @Override
    default String S1() { return cannotRequestYourself(); }
    @Override
    default String Sa() { return callButton(); }
    @Override
    default String T3() { return smsWorksOffline(); }
    @Override
    default String T8() { return voiceFallbackHint(); }
    @Override
    default String Ub() { return directionsButton(); }
    @Override
    default String Uf() { return install(); }
    @Override
    default String V() { return notConfirmed(); }
    @Override
    default String Vf() { return smsWithCoordinates(); }
    @Override
    default String W6() { return voicePackListUnavailable(); }
    @Override
    default String Wa() { return trafficDataDescription(); }
    @Override
    default String X9() { return branches(); }
    @Override
    default String Yf() { return transitStops(); }
    @Override
    default String Zd() { return newAddress(); }
    @Override
    default String ae() { return online(); }
    @Override
    default String ag() { return noMovementToday(); }
    @Override
    default String b6() { return sharingNoTimeLimit(); }
    @Override
    default String b7() { return stopSharing(); }
    @Override
    default String b9() { return untilEndOfDay(); }
    @Override
    default String ba() { return invisibleDescription(); }
    @Override
    default String bc() { return osmLicense(); }
    @Override
    default String bd() { return baseMapNeeded(); }
    @Override
    default String c5() { return wrongCredentials(); }
    @Override
    default String cd() { return signOutQuestion(); }
    @Override
    default String cf() { return orLabel(); }
    @Override
    default String df() { return headingUp(); }
    @Override
    default String dg() { return addHouseNumber(); }
    @Override
    default String f2() { return map(); }
    @Override
    default String gf() { return emailCodeHint(); }
    @Override
    default String h(String email) { return deleteMapQuestion(email); }
    @Override
    default String hg() { return moderatorCheckNotice(); }
    @Override
    default String j3() { return comment(); }
    @Override
    default String j4() { return deleteReviewQuestion(); }
    @Override
    default String j5() { return addChild(); }
    @Override
    default String j8() { return voiceGuidanceTitle(); }
    @Override
    default String j9() { return seesMe(); }
    @Override
    default String kc() { return create(); }
    @Override
    default String ma() { return parent(); }
    @Override
    default String nd() { return updateButton(); }
    @Override
    default String o8() { return syncFailed(); }
    @Override
    default String p() { return serverUnavailableOffline(); }
    @Override
    default String p4() { return fareEstimateNote(); }
    @Override
    default String p9() { return hide(); }
    @Override
    default String pc() { return offlineMapsDescription(); }
    @Override
    default String r6() { return nationalMailHint(); }
    @Override
    default String s0() { return retry(); }
    @Override
    default String s2() { return checkForUpdatesButton(); }
    @Override
    default String s4() { return profileTab(); }
    @Override
    default String sc() { return voicePackInstalled(); }
    @Override
    default String se(String newServerType) { return officeNumber(newServerType); }
    @Override
    default String t0() { return confirmed(); }
    @Override
    default String t3() { return devices(); }
    @Override
    default String tb() { return mapAttribution(); }
    @Override
    default String u5() { return accountAlreadyExists(); }
    @Override
    default String u7() { return whatsWrong(); }
    @Override
    default String va() { return storageWriteError(); }
    @Override
    default String x3() { return download(); }
    @Override
    default String y1(String name) { return couldNotUploadPhotos(name); }
    @Override
    default String z6() { return friendNotSharing(); }
    @Override
    default String za() { return securityAndSignIn(); }
    // UnitFormatter's ApiError texts (placeholder names; the sub-tables DisplayFormats/TurkishLocale/DateLabels keep them):
    // 413 payload_too_large, 409 conflict and 403 forbidden read the tables' keys of the same texts; the update
    // notification's cancel action is the tables' "Cancel".
    @Override
    default String xText() { return tooLarge(); }
    @Override
    default String widthText() { return alreadyExists(); }
    @Override
    default String emptyText() { return accessDenied(); }
    @Override
    default String cancelText() { return itemLabel(); }
    // UnitFormatter members no caller reads, under the tables' names: members named after the tables' methods in the order
    // both list them (each within the shrunk-name letter its placeholder name starts with).
    @Override
    default String quoteText() { return agree(); }
    @Override
    default String quantityText() { return mostUseful(); }
    @Override
    default String queryText() { return underReview(); }
    @Override
    default String rangeText() { return waitingForGps(); }
    @Override
    default String regionText() { return addressSentLater(); }
    @Override
    default String rowText() { return phoneAndEmail(); }
    @Override
    default String unitText() { return signInWithPasskey(); }
    @Override
    default String valueText() { return endNavigationQuestion(); }
    @Override
    default String yText() { return editCollection(); }
    @Override
    default String groupLabel() { return passkey(); }
    @Override
    default String nameText() { return updateAll(); }
    @Override
    default String pageText() { return features(); }
    @Override
    default String categoryName() { return oneHour(); }
    @Override
    default String greetingText() { return signIn(); }
    // LocalizedStringsInterface: the profile screen's "About" row (version below it) is the tables' "About".
    @Override
    default String aboutTitle() { return about(); }
    // LocalizedStringsInterface members no caller reads, under the tables' names in the order both list them (between
    // about (en 18) and featureList (en 641), after settingsTitle (profileTab)); getNoticeText is read and left.
    @Override
    default String addPlaceTitle() { return showMore(); }
    @Override
    default String cancelTitle() { return routeSharingInfo(); }
    @Override
    default String doneTitle() { return updateAutomatically(); }
    @Override
    default String errorTitle() { return replyDeleted(); }
    @Override
    default String loadingTitle() { return dark(); }
    @Override
    default String retryTitle() { return streetOrMicrodistrict(); }
    @Override
    default String saveTitle() { return spokenTurnsAndCameras(); }
    @Override
    default String shareTitle() { return children(); }
    @Override
    default String updateTitle() { return alsoShowMyTrip(); }
    // LocalizedStrings5.getSubtitle2 (no caller) between getTitle3 and getHint2, in the order both list them.
    @Override
    default String getSubtitle2() { return passwordNotSet(); }
    // ContentPolicyText keys no caller reads (shrunk order, between sh and wd): the three tables' methods there that
    // return ReportStrings2 constants (block question, unblock, account deletion), then the next free key by order.
    @Override
    default String u3() { return blockUser(); }
    @Override
    default String v() { return reportRemark(); }
    @Override
    default String v9() { return reportLabel(); }
    @Override
    default String w2() { return collectionEmpty(); }
    // Sub-table caller names whose screens tell the key: the map layers sheet (its title and the traffic, stops, cameras
    // and road-events switches, as their icons tell: the bus stops', the photo studios' and the hazard's), the
    // navigation status line ("You have arrived"; "Recalculating..." beside the offline "not rerouted"), the review
    // card (the likes badge "Useful . N"; "Edit my review" beside "Write a review"), the map packs notification channel.
    @Override
    default String getMapTitle() { return layers(); }
    @Override
    default String getTrafficLabel() { return trafficLayer(); }
    @Override
    default String getOtpLabel() { return roadEvents(); }
    @Override
    default String getTaxiLabel() { return getTitle3(); }
    @Override
    default String getFriendsLabel() { return cameras(); }
    @Override
    default String arrivedStatus() { return arrivedText(); }
    @Override
    default String reroutingStatus() { return rerouting(); }
    @Override
    default String likesLabel() { return useful(); }
    @Override
    default String editReviewLabel() { return editReviewTitle(); }
    @Override
    default String packsChannelName() { return mapDownloads(); }
    // A transit line's variant caption ("<title> . N stops", one per variant = direction) is the tables' "Direction".
    @Override
    default String variantTitle() { return direction(); }
    // The route card's (RouteCard) names for the route's warning flags: the tables' "Has tolls", "Has unpaved roads", "Has a ferry".
    default String getTollLabel() { return hasTolls(); }
    default String getUnpavedLabel() { return hasUnpavedRoads(); }
    default String getFerryLabel() { return hasFerry(); }
    // A route label tag ("fastest", "less_walking") as the card's chip; null for an unknown tag, as the car route list reads it.
    default String formatLabel(String tag) { return routeFeatureLabel(tag); }
    // The card's timing line: "arrive at <time>", then the traffic delay "+N min".
    default String formatArrival(String time) { return arriveAt(time); }
    default String formatMinutes(int minutes) { return getQuantityString(minutes); }
    // The friend row's placeholder line (shown instead of place and battery): the friend is not sharing, as locationLabel says it.
    default String vehicleTitle() { return hiddenLocation(); }
    // The friends list's sharing row (PartnerHeaderContent): its title, and the word joined to its state line while I am
    // hidden from my friends ("Invisible").
    default String getName() { return locationForFriends(); }
    default String getSecondaryLabel() { return invisible(); }
    // The view-list icon button beside Start opens the route's details: "Details".
    default String getIconLabel() { return details(); }
    // A route's duration in seconds as the route card holds it (a double), cut to whole seconds.
    default String formatDuration(double seconds) { return formatDuration((long) seconds); }

    // lt4, the details screen's strings (DetailsScreenContent): the category row with no rubric ("Choose a category",
    // as the add-place form's); the building address form's hint while the address is approximate; the collection
    // form's chip headers ("Icon", "Colour"); the map pick card's row while the address is looked up; a rejected edit
    // (its kind's label, as the edits list labels it, in the tables' only rejected-edit line).
    @Override
    default String x9() { return chooseCategory(); }
    @Override
    default String t9() { return approximateAddress(); }
    @Override
    default String tc() { return iconDescription(); }
    @Override
    default String p0() { return colour(); }
    @Override
    default String k7() { return loadingText(); }
    @Override
    default String f5(String label) { return editRejected(label); }
    @Override
    default String y2(String kind) { return feedbackTypeLabel(kind); }
    // The code hides this text and no table holds it in plain words: not decoded.
    @Override
    default String Lf() { throw new UnsupportedOperationException("ExtendedContext.Lf: the text is hidden"); }
    // A collection's name as ViewRenderer kind 5 shows it once picked (nothing builds that kind): which names it
    // localises is in no file.
    default String localizedCollectionName(String name) {
        throw new UnsupportedOperationException("collection name localisation: in no file");
    }
}

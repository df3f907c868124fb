/*
 * Supplies the Turkmen wording for a long list of string interfaces through one shared instance,
 * INSTANCE, whose getStore reports Language.TK. Most methods return a fixed literal, and methods
 * with arguments splice them into text, either directly with + and String.concat or through the
 * helper classes CancelSignal, HashUtils, TextBuilders and ColorMath. Other methods hand the call
 * on to shared tables and formatters such as LocalizedStrings4, the LocaleStrings variants,
 * PrivacyStrings, ReportStrings, TurkishLocale and TurkmenInstructionFormatter, so that text is
 * edited there. The class keeps no instance state, and some later methods return the result of
 * earlier ones, so editing one text also changes its aliases. Two methods, noteText and getPairs,
 * throw UnsupportedOperationException instead of returning text.
 */
package unnamed;

import java.time.LocalDate;
import java.util.List;

/**
 * One object implements every listed string interface, so the same instance can be handed to any
 * screen that needs any of them; because the class is final, a single text cannot be swapped by
 * subclassing, and another language needs its own implementation.
 */
public final class TurkmenStrings implements
        ExtendedContext, Clock3,
        UnitFormatter,
        SpeedLimitStrings,
        AccountStrings,
        MapStrings,
        NavigationStrings,
        ReviewStrings,
        LocalizedStrings5,
        CollectionStrings,
        WaypointStrings,
        SessionStrings,
        FriendsStrings,
        StringKeys,
        StringResources,
        OfflineStrings,
        SharingStrings,
        ContentPolicyText,
        TextProvider,
        RatingStrings,
        LocalizedStringsInterface {

    /**
     * The class holds no instance fields, so this single shared instance gives every caller the
     * same texts, and there is no reason to build a second one.
     */
    public static final TurkmenStrings INSTANCE = new TurkmenStrings();

    /**
     * Fixed when the class loads; getStore returns this same constant, and it is the value that
     * identifies this object as the Turkmen set of texts.
     */
    public static final Language store = Language.TK;

    @Override
    public Language getStore() {
        return store;
    }

    @Override
    public String connectedServicesTitle() {
        return "Kartam ID arkaly giren hyzmatlaryňyz";
    }

    @Override
    public String altitudeText(int value) {
        // The altitude text is not written here: the value is passed unchanged to
        // LocalizedStrings4.INSTANCE, so editing that method changes this output too.
        return LocalizedStrings4.INSTANCE.altitudeText(value);
    }

    @Override
    public String imHere() {
        return "Men şu ýerde";
    }

    @Override
    public String sharingHint() {
        // Reuses a constant kept in LocalizedStrings4 instead of a literal, so the wording is
        // shared with whatever else reads that constant.
        return LocalizedStrings4.PRIVACY;
    }

    @Override
    public String selectActionLabel() {
        return "Saýla";
    }

    @Override
    public String ageLabel() {
        return "Nädogry talap ýa-da maglumatlar";
    }

    @Override
    public String sessionsEnded(int value) {
        // The suffix starts with a space, so the helper receives the count and the words
        // separately; the same HashUtils.concatCount pattern is used for every count-plus-word
        // text in this class.
        return HashUtils.concatCount(value, " enjamdan çykyldy");
    }

    @Override
    public String opensTomorrowAt(String until) {
        // The opening time goes through ColorMath.formatTime before it is placed between the
        // closed-tomorrow prefix and the opening suffix; opensTodayAt builds the same sentence
        // without the tomorrow word.
        return CancelSignal.concatAll("Ýapyk, ertir ", ColorMath.formatTime(until), " açylar");
    }

    @Override
    public String wantsToAddYouAsChild(String severe) {
        // String.concat is called on the name, so a null name throws NullPointerException; the
        // name comes first and the fixed phrase follows, matching Turkmen word order.
        return severe.concat(" sizi çagasy hökmünde goşmak isleýär");
    }

    @Override
    public String getOff() {
        return "Düşmeli ýer";
    }

    @Override
    public String minutesLabel(int minutes) {
        // The delay prefix ends in a plus sign and the unit is a separate fragment, so the minute
        // count is placed between them by CancelSignal.concatWithInt; getQuantityString uses the
        // same helper with only the plus sign.
        return CancelSignal.concatWithInt("ulag dykylyşygy sebäpli +", minutes, " min");
    }

    @Override
    public String newPlace() {
        return "Täze ýeri";
    }

    @Override
    public String voiceUnavailable() {
        return "Bu telefonda ses bilen gözleg ýok";
    }

    @Override
    public String setButton() {
        return "Bellenen";
    }

    @Override
    public String profileScopeDescription() {
        return "At, surat we esasy profil maglumatlary";
    }

    @Override
    public String yourName() {
        return "Adyňyz";
    }

    @Override
    public String formatLegs(int count) {
        // Zero and negative counts both take the no-transfer phrase; only positive counts reach
        // CancelSignal.prefixWithInt, so 1 or 3 gets the numbered form and 0 never does.
        return count <= 0
                ? "ulag çalyşmazdan"
                : CancelSignal.prefixWithInt(count, "ulag çalyşmak: ");
    }

    @Override
    public String makeMain() {
        return "Esasy et";
    }

    @Override
    public String about() {
        return "Programma barada";
    }

    @Override
    public String avoidUnpavedRoads() {
        return "Toprak ýollarsyz";
    }

    @Override
    public String yourNameLabel() {
        // Same literal as yourName; the two keys are separate methods, so editing one leaves the
        // other unchanged.
        return "Adyňyz";
    }

    @Override
    public String termsLabel() {
        // The terms text is owned by ReportStrings; this method only exposes that constant under
        // the termsLabel key.
        return ReportStrings.TERMS_OF_USE;
    }

    @Override
    public String entranceNumber() {
        return "Girişiň belgisi";
    }

    @Override
    public String wrongNameLabel() {
        return "Ady nädogry";
    }

    @Override
    public String password() {
        return "Açar sözi";
    }

    @Override
    public String notEnoughStorageNeeded(String required, String free) {
        // The builder gets the opening words with required and the start of the free-space
        // parenthesis, and the finishing call adds free and the closing sentence; no size
        // formatting happens here, so both strings appear exactly as passed.
        return CancelSignal.finishBuilder(TextBuilders.startBuilder(required, free, "Enjamda ýer ýeterlik däl: ýene ", required, " gerek (boş: "), free,
                "). Ýer boşadyň we gaýtadan synanyşyň.");
    }

    @Override
    public String sort() {
        return "Tertipleşdirmek";
    }

    @Override
    public String approximateLocation() {
        // The distance figure is part of the literal; nothing here reads it from a setting, so the
        // text must be edited by hand if the precision it describes changes.
        return "Takmynan (~1 km)";
    }

    @Override
    public List badgeList() {
        // Hands back the short day-name list from TurkishLocale itself; the raw List return type
        // gives callers no element type, so they cast entries to String as opensOnWeekdayAt does.
        return TurkishLocale.TURKMEN_DAY_NAMES_SHORT;
    }

    @Override
    public String notSet() {
        return "Görkezilmedi";
    }

    @Override
    public String savedPlacesStay() {
        return "Saýlananlaryňyz we synlaryňyz hasabyňyzda saklanar.";
    }

    @Override
    public String verifiedLabel() {
        return "Maglumat barlandy";
    }

    @Override
    public String Bd() {
        return ReportStrings.REFUND_POLICY;
    }

    @Override
    public String dailyHoursExample() {
        return "Her gün 09:00–21:00";
    }

    @Override
    public String fromHere() {
        return "Şu ýerden";
    }

    @Override
    public String hideTrail() {
        return "Yzy gizle";
    }

    @Override
    public String shareRoute() {
        return "Ýerimi paýlaş";
    }

    @Override
    public String later() {
        return "Soňrak";
    }

    @Override
    public String approximateLocationDescription() {
        // Carries the same distance figure as approximateLocation and approximateText, so the
        // three literals have to be kept in step by hand.
        return "Takmynan: diňe ~1 km töweregindäki etrap, tizliksiz we yzsyz. Takyk koordinatlar bu dosta hiç haçan iberilmeýär.";
    }

    @Override
    public String removedFromSaved() {
        return "Saýlananlardan aýryldy";
    }

    @Override
    public String codeExpired() {
        return "Koduň möhleti geçdi. Täze kod soraň";
    }

    @Override
    public String getTitle() {
        return "Soňky ýerler";
    }

    @Override
    public String changePassword() {
        return "Açar sözüni üýtget";
    }

    @Override
    public String installingOfflineMaps() {
        return "Oflaýn kartalar gurnalýar";
    }

    @Override
    public String showMore() {
        return "Köpräk görkez";
    }

    @Override
    public String routeTo(String mode) {
        // Route text for a mode comes from the shared LocaleStrings.VARIANT_26 table;
        // localizedSubtypeName further down calls arriveAt on that same table.
        return LocaleStrings.VARIANT_26.routeTo(mode);
    }

    @Override
    public String profile() {
        return "Profil";
    }

    @Override
    public String closeLabel() {
        return "Ýap";
    }

    @Override
    public String staffKeyRequiredText() {
        return "Işgär hasaby: bu hereket üçin programma giriş açary (Passkey) bilen giriň";
    }

    @Override
    public String translate(String text) {
        // Delegates to LocaleStrings.VARIANT_29, the table that joinItems and fallbackPair also
        // use, so those three keys share one source.
        return LocaleStrings.VARIANT_29.translate(text);
    }

    @Override
    public String LQRCodeSharingMessage(String street, String houses, String city) {
        // Street, houses and city are passed in that order to PrivacyStrings.INSTANCE.joinAddress,
        // and its result is returned without change.
        return PrivacyStrings.INSTANCE.joinAddress(street, houses, city);
    }

    @Override
    public String removeStop() {
        return "Nokady aýyr";
    }

    @Override
    public String chargingText() {
        return "zarýad alýar";
    }

    @Override
    public String arriveAt(String start, String finish) {
        // The Unicode escapes give the letter with cedilla in the arrival word and the middle dot
        // separator that other methods here use between two parts; start and finish are joined
        // with +, so a null prints as the word null.
        return "Bary\u015f " + start + " \u00b7 " + finish;
    }

    @Override
    public String cannotUnlink() {
        return "Aýryp bolmaýar: girmek üçin telefon ýa-da başga e-poçta gerek";
    }

    @Override
    public String nowLabel(String platformName) {
        // String.concat with a null platformName throws NullPointerException, unlike the + joins
        // elsewhere that print null.
        return "Häzir: ".concat(platformName);
    }

    @Override
    public String zoomOut() {
        return "Uzaklaşdyr";
    }

    @Override
    public String sharingWithFriends() {
        return "Ýeriňizi dostlaryňyza görkezýärsiňiz";
    }

    @Override
    public String locationShareTitle() {
        // Wording lives in PrivacyStrings.PRIVACY_NOTE; the location-sharing keys below take other
        // PrivacyStrings constants, so that class holds the whole sharing privacy text set.
        return PrivacyStrings.PRIVACY_NOTE;
    }

    @Override
    public String getCode() {
        return "Kod al";
    }

    @Override
    public String reportError() {
        return "Ýalňyşlyk barada habar ber";
    }

    @Override
    public String phoneText() {
        return "Telefon";
    }

    @Override
    public String noRouteSelected() {
        return "Ugur saýlanmady";
    }

    @Override
    public String builtInMapsCopying() {
        // Shown while bundled data is copied to the device; copiedProgress gives the matching
        // progress line with its two counters.
        return "Programma bilen gelen kartalar, maglumatlar we nawigatoryň sesi enjama göçürilýär. Bu diňe bir gezek edilýär.";
    }

    @Override
    public String nextPage() {
        return "Indiki sahypa";
    }

    @Override
    public String servicesHeader() {
        return "Taksi gulluklary";
    }

    @Override
    public String mapIconsLicense() {
        return "Kartadaky nyşanlar — CC0 1.0 (jemgyýetçilik eýeçiligi)";
    }

    @Override
    public String passkeyAlreadySaved() {
        return "Bu hasap üçin giriş açary şu enjamda eýýäm döredilen.";
    }

    @Override
    public String searchThisArea() {
        return "Şu ýerde gözle";
    }

    @Override
    public String locationAccess() {
        return "Ýerleşiş rugsady";
    }

    @Override
    public String Df() {
        return ReportStrings.COOKIE_POLICY;
    }

    @Override
    public String Dg() {
        return ReportStrings.OPEN_DATA;
    }

    @Override
    public String accessDenied() {
        return "Rugsat ýok";
    }

    @Override
    public String noLongerSignIn() {
        return "Bu açar bilen indi girip bolmaz.";
    }

    @Override
    public String details() {
        // The literal is shared in meaning with showMore and moreLabel but kept separately, so
        // changing one key does not change the others.
        return "Doly görkez";
    }

    @Override
    public String nameLabel() {
        return "Ady";
    }

    @Override
    public String departureLabel() {
        return "Ugraýyş wagty";
    }

    @Override
    public String passkeyVerificationFailed() {
        return "Giriş açary bilen amal başa barmady. Gaýtadan synanyşyň ýa-da kod bilen giriň.";
    }

    @Override
    public String showTrailLastHour() {
        return "Soňky sagatdaky yzymy görkez";
    }

    @Override
    public String whatsHere() {
        return "Bu ýerde näme bar?";
    }

    @Override
    public String getSubtitle() {
        return "Oflaýn ugur";
    }

    /**
     * The builder is given the break word, start and the dash, and end is appended afterwards, so
     * the end time always comes last; for 13:00 and 14:00 the label reads break word, 13:00, dash,
     * 14:00.
     */
    @Override
    public String breakRangeLabel(String start, String end) {
        return TextBuilders.startBuilder(start, end, "arakesme ", start, "–").append(end).toString();
    }

    @Override
    public String searchHint() {
        return "Ýer, salgy ýa-da gurama";
    }

    @Override
    public String replyPublished() {
        return "Jogap çap edildi";
    }

    @Override
    public String replyToReview() {
        return "Syna jogap";
    }

    @Override
    public String general() {
        return "Umumy sanaw";
    }

    @Override
    public String searchResultsFor(String query) {
        // The query is wrapped in Turkmen quotation marks by the surrounding fragments; the same
        // guillemets are used by choose, savedTo and other quoting methods so quoted names look
        // alike across screens.
        return CancelSignal.concatAll("«", query, "» boýunça netijeler görkezildi");
    }

    @Override
    public String passkey() {
        return "Giriş açary (Passkey)";
    }

    @Override
    public String endTime() {
        return "Ulgama giriň";
    }

    @Override
    public String routeSharingInfo() {
        return "Nawigatorda ugur gurlanda dostlar barjak ýeriňizi we ýetjek wagtyňyzy görer";
    }

    @Override
    public String navigator() {
        return "Nawigator";
    }

    @Override
    public String arrivalLabel() {
        return "Baryş";
    }

    @Override
    public String accuracyWithSatellites(int dist, Integer minutes) {
        // The distance is always shown with a plus-minus sign and metres; the Integer is only
        // added when it is not null, and then it is placed before the satellite word, so dist 5
        // with null gives just the accuracy part and with 7 adds a dot-separated satellite count.
        return "±" + dist + " m" + (minutes != null ? CancelSignal.concatWithInt(" · ", minutes, " hemra") : "");
    }

    @Override
    public String locationOutOfDate() {
        return "Ýeri köne bolmagy mümkin";
    }

    @Override
    public String updateAutomatically() {
        return "Awtomatik täzelemek";
    }

    @Override
    public String replyDeleted() {
        return "Jogap pozuldy";
    }

    @Override
    public String getDescription() {
        return "Telefonda geolokasiýany açyň";
    }

    @Override
    public String dark() {
        return "Garaňky";
    }

    @Override
    public String locationOffText() {
        return "Geolokasiýa öçük";
    }

    @Override
    public String streetOrMicrodistrict() {
        return "Köçe ýa-da kiçi etrap";
    }

    @Override
    public String spokenTurnsAndCameras() {
        return "Öwrümler we kameralar barada sesli duýduryş";
    }

    @Override
    public String notDownloaded() {
        return "Ýüklenmedi";
    }

    @Override
    public String updatesChecked() {
        return "Täzelenmeler barlandy";
    }

    @Override
    public String myReviews() {
        return "Synlarym";
    }

    @Override
    public String signOutOf(String platformName) {
        // The platform name comes first, followed by the sign-out question; a null name throws
        // NullPointerException from concat.
        return platformName.concat(" saýtyndan çykmalymy?");
    }

    @Override
    public String cameras() {
        return "Kameralar";
    }

    @Override
    public String slowInternetDownloadMap(String name) {
        // The map name appears once, inside the parentheses, between the slow-internet advice and
        // the promise of fast offline use; TextBuilders.formatPair is the helper used for every
        // quoted single-argument sentence in this class.
        return TextBuilders.formatPair(name, "Internet haýal ýaly. Kartany bir gezek ýükläň (", name, ") — soň ol çalt we internetsiz işlär.");
    }

    @Override
    public String justNow() {
        return "ýaňy";
    }

    @Override
    public String phoneExample() {
        // Sample number shown as a hint in the phone field; phoneHintExample shows the same digits
        // with a leading for-example phrase.
        return "65 123456";
    }

    @Override
    public String weakGpsHint() {
        return "GPS signaly gowşak: geolokasiýa sazlamalarynda «Ýokary takyklygy» açyň ýa-da açyk ýere çykyň";
    }

    @Override
    public String navigation() {
        return "Ýol görkeziji";
    }

    @Override
    public String sharingChannelName() {
        return "Ýerleşişi paýlaşmak";
    }

    @Override
    public String startSharing() {
        return "Paýlaşmagy başla";
    }

    @Override
    public String backLabel() {
        return "Yza";
    }

    @Override
    public String G4() {
        return ReportStrings.ABOUT_PARTNER;
    }

    @Override
    public String installFromFile() {
        return "Faýldan gurna";
    }

    @Override
    public String progressText(int current, int max) {
        // CancelSignal.concatTwoInts receives the photo prefix and the slash, so current and max
        // form a progress counter such as 2 of 5 under the photos heading.
        return CancelSignal.concatTwoInts(current, max, "Suratlar: ", "/");
    }

    @Override
    public String nameShownHint() {
        return "At synlaryňyzda we dostlaryňyza görünýär";
    }

    @Override
    public String trafficDataConsent() {
        // Consent text shown before traffic data is sent; trafficDataDescription and
        // helpMeasureTraffic are the shorter settings texts for the same option.
        return "Ýol görkeziji işleýän wagty Kartam hereketiňiz barada anonim maglumatlary (ýerleşiş we tizlik) iberer. Olar diňe ulag dykylyşyklaryny hasaplamak üçin ulanylýar we size baglanyşdyrylmaýar. Islän wagtyňyz sazlamalarda öçürip bilersiňiz.";
    }

    @Override
    public String sentRequests() {
        return "Iberilen haýyşlar";
    }

    @Override
    public String photos() {
        return "Suratlar";
    }

    @Override
    public String signInWithPassword() {
        return "Açar sözi bilen gir";
    }

    @Override
    public String manageAccount() {
        return "Kartam ID hasabyny dolandyrmak";
    }

    @Override
    public String routeInApp() {
        return "Kartam-da ugur";
    }

    @Override
    public String builtInMapsInstallFailed() {
        return "Programma bilen gelen kartalary gurnap bolmady";
    }

    /**
     * No lookup by id takes place: the int is shown as a count before the stop word, so this
     * method and kilometersLabel return identical text for the same number.
     */
    @Override
    public String getStringById(int value) {
        return HashUtils.concatCount(value, " duralga");
    }

    @Override
    public String noVoiceAvailable() {
        return "ses elýeterli däl";
    }

    /**
     * Same helper and suffix as placesCount, so the two keys give identical output for the same
     * count and can be changed independently.
     */
    @Override
    public String placeCount(int value) {
        return HashUtils.concatCount(value, " ýer");
    }

    @Override
    public String orgMovedLabel() {
        return "Başga ýere göçdi";
    }

    @Override
    public String serverUnreachable() {
        return "Serwer bilen baglanyşyk ýok";
    }

    @Override
    public String delete() {
        return "Poz";
    }

    @Override
    public String choose(String place) {
        // The place name is quoted with guillemets and followed by the choose verb;
        // TextBuilders.formatPair is given the name twice, once for its own use and once as a text
        // part.
        return TextBuilders.formatPair(place, "«", place, "» saýla");
    }

    @Override
    public String updateAvailableText(String version, String section) {
        // Joined with +, so a null version or section prints as null; the middle dot separates the
        // version from the section as in other two-part texts.
        return "Täze wersiýa elýeterli: " + version + " · " + section;
    }

    @Override
    public String incomingRequests() {
        return "Gelen haýyşlar";
    }

    @Override
    public String turnOnLocation() {
        return "Ýerleşişi aç";
    }

    @Override
    public String removeFriendQuestion() {
        return "Dostlardan aýyrmalymy?";
    }

    @Override
    public String traffic() {
        return "Ulag dykylyşygy";
    }

    @Override
    public String allow() {
        return "Rugsat ber";
    }

    @Override
    public String avoidHighways() {
        return "Awtomagistrallarsyz";
    }

    @Override
    public String codeByEmailInfo() {
        return "Indiki girişlerde kod SMS däl-de, e-poçta geler. Milli sanly.tm ýa-da islendik başga poçta bolar.";
    }

    @Override
    public String voiceAndVoicePacks() {
        return "Ses we ses bukjalary";
    }

    @Override
    public String hoursTitle() {
        return "Iş wagty";
    }

    @Override
    public String notEnoughStorage() {
        return "Enjamda ýer ýeterlik däl";
    }

    @Override
    public String parentsSeeYou(String name) {
        // The name follows the colon; concat throws NullPointerException if it is null.
        return "Ene-ataňyz nirededigiňizi görýär: ".concat(name);
    }

    @Override
    public String correctPhones() {
        return "Dogry telefonlar";
    }

    @Override
    public String I() {
        return ReportStrings.AD_LOCATION_NOTE;
    }

    @Override
    public String imTheOwner() {
        return "Bu meniň guramam";
    }

    @Override
    public String downloadOverMobileData() {
        return "Mobil internet arkaly ýüklemelimi?";
    }

    @Override
    public String genericInstruction(String word, String formatted, Integer remaining) {
        // Builds the instruction through TurkmenInstructionFormatter.INSTANCE and returns the text
        // of its result, while maneuverInstruction uses LocaleStrings.VARIANT_22, so the two keys
        // may word the same arguments differently.
        return TurkmenInstructionFormatter.INSTANCE.format(word, formatted, remaining).text();
    }

    @Override
    public String active(String text) {
        return "Işjeňlik: ".concat(text);
    }

    @Override
    public String noInternetWillSend() {
        return "Internet ýok: maglumat birikme peýda bolanda iberiler";
    }

    @Override
    public String versionLabel() {
        // The version shown is a literal, so it changes only when this line is edited.
        return "Wersiýa 1.4.3 (17)";
    }

    @Override
    public String coordinates() {
        return "Koordinatlar";
    }

    @Override
    public String infoText() {
        return "Serwer wagtynda jogap bermedi. Gaýtadan synanyşyň";
    }

    @Override
    public String changeName() {
        return "Ady üýtget";
    }

    @Override
    public String closesOnDayAt(String mode, String closingTime) {
        // The day word in mode leads, then a space, then the closing time formatted by
        // ColorMath.formatClock and the open-until suffix; closesAt gives the same sentence
        // without the day.
        return HashUtils.concatParts(mode, " ", ColorMath.formatClock(closingTime), " çenli açyk");
    }

    @Override
    public String getTitle3() {
        return "Duralgalar";
    }

    @Override
    public String speedText(int minutes) {
        // Speed text comes from LocalizedStrings4.INSTANCE, the same source as altitudeText,
        // accuracyText and batteryText.
        return LocalizedStrings4.INSTANCE.speedText(minutes);
    }

    @Override
    public String formatShareText(String city, String country) {
        // City and country are passed in that order to PrivacyStrings.INSTANCE.cityHint, whose
        // text is returned unchanged.
        return PrivacyStrings.INSTANCE.cityHint(city, country);
    }

    @Override
    public String changePhoto() {
        return "Suraty çalyş";
    }

    @Override
    public String block() {
        return ReportStrings.BLOCK_ACTION;
    }

    @Override
    public String downloadForOffline() {
        return "Kartany we guramalaryň maglumatlaryny ýükläp, olary internetsiz ulanyň";
    }

    @Override
    public String itemLabel() {
        return "Ýatyr";
    }

    @Override
    public String regionsSize(int index, String label) {
        // Joined with +, so the int comes first: 3 and a label of 120 MB give 3, the region word,
        // a middle dot and 120 MB.
        return index + " sebit · " + label;
    }

    @Override
    public String tapMapToChoose() {
        return "Nokady saýlamak üçin karta basyň";
    }

    @Override
    public String voiceLanguage() {
        return "Ses dili";
    }

    @Override
    public String passwordNotSet() {
        return "Bellenmedik — kod bilen girýärsiňiz";
    }

    @Override
    public String overview() {
        return "Umumy görnüş";
    }

    @Override
    public String getRecentLabel() {
        return "Soňky gözlegler";
    }

    @Override
    public String faceNorth() {
        return "Demirgazyga öwür";
    }

    @Override
    public String closedLabel() {
        return "Dynç günü";
    }

    @Override
    public String writeReviewTitle() {
        return "Syn ýaz";
    }

    @Override
    public String hideHistory() {
        return "Taryhy gizle";
    }

    @Override
    public String publicTransport() {
        return "Jemgyýetçilik ulagy";
    }

    @Override
    public String joinText() {
        return "Jaň et";
    }

    @Override
    public String saved() {
        // A past-tense literal; de further down returns this method's result, so editing it
        // changes both keys.
        return "Saklandy";
    }

    @Override
    public String recentRoutes() {
        return "Soňky ugurlar";
    }

    @Override
    public String apartments(String value) {
        // The apartment word precedes the value here, unlike most suffix-based texts; a null value
        // throws NullPointerException from concat.
        return "öýler ".concat(value);
    }

    @Override
    public String emptyListText() {
        return "Entek surat ýok";
    }

    @Override
    public String navigationSection() {
        return "Ýol görkeziji";
    }

    @Override
    public String setWorkAddress() {
        return "Işiňiziň salgysyny saýlaň";
    }

    @Override
    public String replyLabel() {
        return "Jogap ber";
    }

    @Override
    public String regionsDownloaded(int value, String time) {
        // Joined with +: 5 and 12:30 give 5, the downloaded-regions words, a middle dot and 12:30;
        // a null time prints as null.
        return value + " sebit ýüklendi · " + time;
    }

    @Override
    public String hideFromMap() {
        return "Kartada gizle";
    }

    @Override
    public String houseNumbersAttribution() {
        // The licence names inside this attribution are part of one literal; aboutNote returns
        // this same text, so both keys show it.
        return "Jaý belgileriniň bir bölegi: Overture Maps Foundation (CDLA-Permissive-2.0; ýazgylaryň çeşmeleri Meta, Microsoft, Foursquare — Apache-2.0, AllThePlaces — CC0) we Wikidata (CC0). «≈» bilen belgilenen belgiler takmyny: goňşy jaýlar boýunça hasaplanyldy.";
    }

    @Override
    public String updateInstallingText() {
        return "Täzelenme gurnalýar…";
    }

    @Override
    public String northUp() {
        return "Demirgazyk ýokarda";
    }

    @Override
    public String passkeysLoadFailed() {
        return "Açarlaryň sanawyny alyp bolmady. Gaýtadan synanyşmak üçin basyň.";
    }

    @Override
    public String report() {
        return "Şikaýat et";
    }

    @Override
    public String orgClosedLabel() {
        return "Gurama işini bes etdi";
    }

    @Override
    public String passwordTooWeak() {
        return "Bu açar sözi gaty ýönekeý. Başga, has çylşyrymly açar sözi saýlaň.";
    }

    @Override
    public String board() {
        return "Münmeli ýer";
    }

    @Override
    public String ownerReplyLabel() {
        return "Eýesiniň jogaby";
    }

    @Override
    public String turkmenVoicePackHint(String engineName) {
        // The base advice is always returned; only an engine name equal to tr adds the
        // Turkish-voice install path, and equals is called on engineName, so null throws
        // NullPointerException.
        return "Türkmen ses bukjasyny aşakdan ýükläp alyň. Bukja bolmasa, türkmen sözleýiş sintezi ulanylýar (mysal üçin, mugt eSpeak NG programmasy: ony gurnaň we sözleýiş sintezi sazlamalarynda saýlaň), ol hem bolmasa — türkmençe teksti iňlis ýa-da türk sesi okaýar (aşakda saýlaň)."
                .concat(engineName.equals("tr")
                ? " Türk sesini ýüklemek: Android sazlamalary → Sözleýiş sintezi → Ses maglumatlaryny gurnamak → Türkçe."
                : "");
    }

    @Override
    public String hasFerry() {
        return "Parom bar";
    }

    @Override
    public String stopoverReached() {
        return "Aralyk nokada ýetdiňiz";
    }

    @Override
    public String home() {
        return "Öý";
    }

    /**
     * Uses the same count-plus-suffix helper as the other counters; the suffix's leading space
     * keeps the number apart from the words.
     */
    @Override
    public String streetNamesCount(int value) {
        return HashUtils.concatCount(value, " köçe ady");
    }

    @Override
    public String signedOut() {
        return "Siz ulgamdan çykdyňyz";
    }

    @Override
    public String whatsOnTheRoad() {
        return "Ýolda näme bar?";
    }

    @Override
    public String all() {
        return "Hemmesi";
    }

    @Override
    public String forgotPassword() {
        return "Açar sözüni ýatdan çykardyňyzmy?";
    }

    @Override
    public String ttsUnavailable() {
        return "Sözleýiş sintezi elýeterli däl — sesli görkezmeler öçürildi";
    }

    @Override
    public String personalInfo() {
        return "Şahsy maglumatlar";
    }

    @Override
    public String opensOnWeekdayAt(int isoDay, String closingTime) {
        // ISO day numbers start at 1 for Monday, so one is subtracted to reach a list index, and
        // CloseUtils.clamp with bounds 0 and 6 is applied to it; the day name is lower-cased with
        // the Turkmen locale because it sits mid-sentence.
        String en = ((String) TurkishLocale.TURKMEN_DAY_NAMES_FULL.get(CloseUtils.clamp(isoDay - 1, 0, 6))).toLowerCase(Language.TK.locale);
        // The day name, its day word and the formatted opening time are placed between the closed
        // prefix and the opens suffix; for isoDay 1 the name at index 0 is used.
        return CancelSignal.concatFive("Ýapyk, ", en, " güni ", ColorMath.formatTime(closingTime), " açylar");
    }

    @Override
    public String placeOnMap() {
        return "Kartadaky ýeri";
    }

    @Override
    public String guidanceVoiceDescription(String mode, String synthesisName) {
        // Starts as null so that a missing synthesis name adds nothing at all rather than empty
        // parentheses.
        String suffix = null;
        if (synthesisName != null) {
            // Only a non-null name is wrapped in parentheses with a leading space, e.g. a name X
            // becomes a space, X in brackets.
            suffix = CancelSignal.concatAll(" (", synthesisName, ")");
        }
        // LocaleStrings.turkmenVoiceLanguage turns the mode into the voice-language word; the null
        // check on suffix picks the empty string when no synthesis name was given.
        return HashUtils.concatParts("türkmençe görkezmeleri ", LocaleStrings.turkmenVoiceLanguage(mode), " sintez sesi okaýar", suffix == null ? "" : suffix);
    }

    @Override
    public String noThanks() {
        return "Ýok, sag boluň";
    }

    @Override
    public String linkText() {
        return "Panel";
    }

    @Override
    public String L9() {
        return ReportStrings.LEGAL_OPERATOR_INFO;
    }

    @Override
    public String emailDelayHint() {
        return "Hat birnäçe minut gidip biler, «Spam» bukjasyny hem barlaň.";
    }

    @Override
    public String mapErrorLabel() {
        return "Kartada ýalňyşlyk";
    }

    @Override
    public String buildingLabel() {
        return "Bina";
    }

    @Override
    public String offlineMaps() {
        return "Oflaýn kartalar";
    }

    @Override
    public String onlyParentCanDo() {
        return "Muny diňe ene-atasy edip biler";
    }

    @Override
    public String signInToWriteReview() {
        return "Syn ýazmak üçin ulgama giriň";
    }

    @Override
    public String enterTurkmenNumber() {
        return "Türkmenistanyň 8 sanly belgisini giriziň";
    }

    @Override
    public String downloadingProgress(String current, String max) {
        // current follows the downloading word and max is appended after the slash separator;
        // copiedProgress and pausedProgress build the same shape with other leading words.
        return TextBuilders.startBuilder(current, max, "Ýüklenýär: ", current, " / ").append(max).toString();
    }

    @Override
    public String requestSent() {
        return "Çakylyk iberildi";
    }

    @Override
    public String monthLabel() {
        return "Paýlaş";
    }

    @Override
    public String showMyTrip() {
        return "Saparymy görkez (nirä we haçan ýetjegimi)";
    }

    @Override
    public String inviteText() {
        // The invite literal embeds the link text directly, so changing the shared link means
        // editing this string.
        return "Meni Kartam kartasynda dost hökmünde goş: https://kartam.example/app";
    }

    @Override
    public String codeSentTo(String to) {
        return "Tassyklama kody iberildi: ".concat(to);
    }

    @Override
    public String stepByStep() {
        return "Ýol görkezmeleri";
    }

    @Override
    public String getLabel() {
        return "Internet we oflaýn karta ýok. Telefonda kartany ýükläň.";
    }

    @Override
    public String noTransitConnection() {
        return "Ugur serweri bilen aragatnaşyk ýok. Jemgyýetçilik ulagy bilen ugurlar aragatnaşyksyz hem gurulmagy üçin şäheriň kartasyny «Oflaýn kartalar» bölüminde ýükläň.";
    }

    @Override
    public String noGpsSignal() {
        return "GPS signaly ýok";
    }

    @Override
    public String locationPermissionNeeded() {
        return "Ýeriňizi paýlaşmak üçin ýerleşiş rugsady gerek";
    }

    @Override
    public String todaysHistory() {
        return "Günüň taryhy";
    }

    @Override
    public String mute() {
        return "Sesi öçür";
    }

    @Override
    public String familyLockedText() {
        return "Çaga hökmünde goşulan wagtyňyz gizlenip ýa-da ýeri ibermegi öçürip bolmaýar";
    }

    @Override
    public String closedNow() {
        return "Ýapyk";
    }

    @Override
    public String photosShrunk() {
        return "Suratlar iberilmezden öň kiçeldilýär — mobil trafigiňiz tygşytlanýar";
    }

    @Override
    public String exact() {
        return "Takyk";
    }

    @Override
    public String otherSessionsEnded() {
        return "Bu enjamdan başga ähli ýerde ulgamdan çykylar.";
    }

    @Override
    public String turkmenVoiceMissingRussian() {
        return "Enjamyňyzda türkmen sesi ýok, şonuň üçin görkezmeler rus dilinde aýdylýar. Türkmen ses bukjasyny Sazlamalar → Nawigator → Ses we ses bukjalary bölüminden ýükläp alyp bilersiňiz.";
    }

    @Override
    public String apartmentsHint() {
        return "Öýler, mysal üçin 1–20";
    }

    @Override
    public String deviceLocationOff() {
        return "Enjamda ýerleşiş öçürilen";
    }

    @Override
    public String themeSystemLabel() {
        return "Ulgamdaky ýaly";
    }

    @Override
    public String directions() {
        return "Ugurlar";
    }

    @Override
    public String friendsOnMap() {
        return "Dostlaryňyz kartada";
    }

    @Override
    public String notSharingYourLocation() {
        return "Siz ýeriňizi paýlaşmaýarsyňyz";
    }

    @Override
    public String speedLimit() {
        return "Tizlik çäklendirmesi";
    }

    @Override
    public String downloadAccountData() {
        return "Hasap maglumatlaryny JSON görnüşinde ýükläp almak";
    }

    @Override
    public String offRouteOfflineStatus() {
        return "Baglanyşyk ýok — ugur täzeden gurulmady";
    }

    @Override
    public String passkeyDeleted() {
        return "Açar pozuldy";
    }

    @Override
    public String roleLabel(String level) {
        // hashCode is called first, so a null level throws NullPointerException before any
        // comparison.
        int hash = level.hashCode();
        // The integer constants only pre-sort the level; each branch still checks the exact string
        // with equals, so a different level that shares a hash code falls through to the plain
        // user label.
        if (hash != -2004703995) {
            if (hash != -1146830912) {
                // Only the exact lower-case spelling matches, because equals is case-sensitive;
                // Admin or ADMIN gets the plain user label.
                if (hash == 92668751 && level.equals("admin")) {
                    return "Administrator";
                }
            } else if (level.equals("business")) {
                return "Biznes hasaby";
            }
        } else if (level.equals("moderator")) {
            return "Moderator";
        }
        // Any level not matched above, including an empty one, is shown as an ordinary user.
        return "Ulanyjy";
    }

    @Override
    public String reportUser() {
        return "Ulanyjydan şikaýat et";
    }

    @Override
    public String position() {
        return "Wezipäňiz";
    }

    @Override
    public String turkmenTextReadBy() {
        return "Türkmen sesi bolmasa, türkmençe teksti okaýar";
    }

    @Override
    public String offRouteStatus() {
        return "Siz ugurdan çykdyňyz";
    }

    @Override
    public String noTimeLimit() {
        return "Möhletsiz";
    }

    @Override
    public String friendsSeeDestination() {
        return "Dostlar barjak ýeriňizi we ýetjek wagtyňyzy görer";
    }

    @Override
    public String newPassword() {
        return "Täze açar sözi";
    }

    @Override
    public String offlineRouteNoTraffic() {
        return "Oflaýn ugur — ulag dykyşlyklary hasaba alynmaýar";
    }

    @Override
    public String continueLabel() {
        return "Dowam et";
    }

    @Override
    public String direction() {
        return "Ugry";
    }

    @Override
    public String laterButton() {
        return "Soňrak";
    }

    @Override
    public String route() {
        return "Ugur";
    }

    @Override
    public String couldNotVerifyPasskey() {
        return "Giriş açaryny tassyklap bolmady. Internet baglanyşygyny barlaň ýa-da bir gezeklik kod bilen giriň.";
    }

    @Override
    public String breakLabel() {
        return "Arakesme";
    }

    @Override
    public String dataSourcesTitle() {
        return "Maglumat çeşmeleri";
    }

    @Override
    public String tellOthersAboutPlace() {
        return "Bu ýer barada gürrüň beriň";
    }

    @Override
    public String reviewSentForModeration() {
        return "Syn barlaga iberildi";
    }

    @Override
    public String turnOnDeviceLocation() {
        return "Ýeriňizi kartada görkezmek üçin enjamyňyzda geolokasiýany açyň";
    }

    @Override
    public String locationShareMessage() {
        return PrivacyStrings.FINISH_LABEL;
    }

    @Override
    public String Oc() {
        return ReportStrings.CONTENT_POLICIES_TITLE;
    }

    @Override
    public String Od(String empty) {
        // The argument leads and the fixed question phrase follows; concat throws
        // NullPointerException on null.
        return empty.concat(" näme görýär");
    }

    @Override
    public String droppedPin() {
        return "Kartadaky nokat";
    }

    @Override
    public String websiteOrSocial() {
        return "Saýt ýa-da sosial ulgam";
    }

    @Override
    public String entranceLabel() {
        return "Giriş ýok ýa-da nädogry";
    }

    @Override
    public String noInternetWillSync() {
        return "Internet ýok — birikme peýda bolanda sinhronlarys";
    }

    @Override
    public String tooManyCodeAttempts() {
        return "Kody girizmek synanyşyklary gutardy. Täze kod soraň";
    }

    @Override
    public String P1() {
        return ReportStrings.COMPLAINT_SENT_MESSAGE;
    }

    @Override
    public String toPlace(String until) {
        // Formats with ColorMath.formatClock, the same helper as closesAt and closesOnDayAt, while
        // the opening-time texts use ColorMath.formatTime.
        return ColorMath.formatClock(until).concat(" çenli");
    }

    @Override
    public String P3() {
        return ReportStrings.MAP_DISCLAIMER;
    }

    @Override
    public String hidePassword() {
        return "Açar sözüni gizle";
    }

    @Override
    public String getHint() {
        return "Soňky ýerler ýok";
    }

    @Override
    public String messengerLink() {
        return "Messenjerlerde we sosial ulgamlarda salgylanma";
    }

    @Override
    public String osmBaseMapCredit() {
        return "© OpenStreetMap contributors — kartanyň esasy maglumatlary";
    }

    @Override
    public String reviewDeleted() {
        return "Syn pozuldy";
    }

    @Override
    public String newCollection() {
        return "Täze ýygyndy";
    }

    @Override
    public String getSaveLabel() {
        return "Ýatda sakla";
    }

    @Override
    public String getHint2() {
        return "Marşrutyň belgisi ýa-da ady";
    }

    @Override
    public String couldNotDetermineLocation() {
        return "Ýerleşýän ýeriňizi kesgitläp bolmady. Başlangyç nokady özüňiz saýlaň.";
    }

    @Override
    public String defaultStartLabel() {
        return "Ugruň başy";
    }

    @Override
    public String yourRating() {
        return "Siziň bahaňyz";
    }

    @Override
    public String maxStops() {
        // The stop limit is written into the text; nothing here reads it from the code that
        // enforces it.
        return "Iň köp 8 aralyk nokat goşup bolýar";
    }

    @Override
    public String presenceHiddenLabel() {
        // Wording comes from LocalizedStrings4.CANNOT_SEE_ME, one of the presence texts kept in
        // that class with STATUS_OPTIONS and CHOOSE_STATUS.
        return LocalizedStrings4.CANNOT_SEE_ME;
    }

    @Override
    public List quickList() {
        // The full day-name list, the same one opensOnWeekdayAt indexes, so the order of that list
        // decides which day each index means.
        return TurkishLocale.TURKMEN_DAY_NAMES_FULL;
    }

    @Override
    public String okLabel() {
        return "Bolýar";
    }

    @Override
    public String noInternetOfflineRoutes() {
        return "Internet ýok. Internetsiz ugurlar ýüklenen oflaýn kartalar boýunça gurulýar — bu ýeriň kartasyny «Oflaýn kartalar» bölüminde ýükläň ýa-da internete birigiň.";
    }

    @Override
    public String missingVoicePackNotice(String engine) {
        // The engine is turned into a language word by LocaleStrings.turkmenVoiceLanguage and
        // placed mid-sentence, followed by the settings path to the voice packs.
        return CancelSignal.concatAll("Türkmen ses bukjasy ýok: görkezmeleri ", LocaleStrings.turkmenVoiceLanguage(engine), " dilindäki sintez sesi okaýar. Türkmen ses bukjasyny Sazlamalar → Nawigator → Ses we ses bukjalary bölüminden ýükläp alyp bilersiňiz.");
    }

    @Override
    public String tryDifferentQuery() {
        return "Soragy ýa-da sözgüçleri üýtgedip görüň";
    }

    @Override
    public String openLabel() {
        return "Aç";
    }

    @Override
    public String locationRequestSent() {
        return "Haýyş iberildi: ýeri bir minudyň içinde täzelener";
    }

    @Override
    public String addFirstFavoriteTitle() {
        return "Öý salgysyny goş";
    }

    @Override
    public String noPermissionText() {
        return "Dostuňyzyň programmasynyň ýerleşişe rugsady ýok";
    }

    @Override
    public String appName() {
        return "Kartam";
    }

    @Override
    public String streetNamesNotSpoken() {
        return "köçe atlary aýdylmaýar";
    }

    @Override
    public String childrenPlaceholder() {
        return "Bu ýerde çagalaryňyz bolar: olaryň kartadaky ýeri size hemişe görner";
    }

    @Override
    public String chooseAPoint() {
        return "Nokady saýlaň";
    }

    @Override
    public String deleteAccountTitle() {
        return "Hasaby pozmak";
    }

    @Override
    public String enhancedAccuracy() {
        return "Ýokarlandyrylan takyklyk";
    }

    @Override
    public String offlineMapSize(String value) {
        // The size string appears once, at the end of the offline-features sentence before the
        // closing full stop.
        return TextBuilders.formatPair(value, "Karta, guramalar we gözleg internetsiz hem işlär. Göwrümi: ", value, ".");
    }

    @Override
    public String securityDescription() {
        return "Açar sözi, Passkey (barmak yzy / ýüz) we işjeň enjamlar";
    }

    @Override
    public String getActionLabel() {
        return "Ýol kireýi";
    }

    @Override
    public String clearCacheTitle() {
        return "Keşi arassala";
    }

    @Override
    public String lowBatteryText(int count) {
        // Battery-warning text is delegated with its count to LocalizedStrings4.INSTANCE.
        return LocalizedStrings4.INSTANCE.lowBatteryText(count);
    }

    @Override
    public String signedOutOfSite() {
        return "Saýtdan çykyldy";
    }

    @Override
    public String message() {
        return "Habaryňyz";
    }

    @Override
    public String nothingHereYet() {
        return "Entek hiç zat ýok";
    }

    @Override
    public String phoneHintExample() {
        return "Mysal üçin: 65 123456";
    }

    @Override
    public String messageSent() {
        return "Sag boluň! Habaryňyz iberildi";
    }

    @Override
    public String ratingLabel(int stars) {
        // Stars 1 to 4 have their own labels; the default branch catches 5 and every other value,
        // so 0, negatives and 6 are all shown with the top label.
        switch (stars) {
            case 1:
                return "Örän erbet";
            case 2:
                return "Erbet";
            case 3:
                return "Ortaça";
            case 4:
                return "Gowy";
            default:
                return "Ajaýyp";
        }
    }

    @Override
    public String recentSearches() {
        return "Gözleg taryhy";
    }

    @Override
    public String cannotRequestYourself() {
        return "Özüňize çakylyk iberip bolmaýar";
    }

    @Override
    public String buildingLevelsLabel() {
        return "Gat sany nädogry";
    }

    @Override
    public String sitesAndApps() {
        return "Saýtlar we programmalar";
    }

    @Override
    public String routingServerUnavailable() {
        return "Ugur serweri elýeterli däl. Biraz soňrak synanyşyň.";
    }

    @Override
    public String weakGps() {
        return "GPS gowşak";
    }

    @Override
    public String homeWorkAndMore(int count) {
        // Only a positive count uses the numbered form, e.g. 3 reads home, work and 3 places; 0
        // and negatives fall back to the generic saved-places wording.
        return count > 0 ? CancelSignal.concatWithInt("Öý, iş we ", count, " ýer") : "Öý, iş we saýlanan ýerler";
    }

    @Override
    public String nearestTo(String hint) {
        // The hint is shown in guillemets after the not-found sentence, offered as the nearest
        // match.
        return CancelSignal.concatAll("Tapylmady. Golaýdakylar: «", hint, "»");
    }

    @Override
    public String phoneNumber() {
        return "Telefon belgisi";
    }

    @Override
    public String noGpsSignalTitle() {
        return "GPS signaly ýok";
    }

    @Override
    public String sourceText() {
        return "Serwer häzir diňe okamak üçin işleýär. Üýtgetmeleri biraz soňrak ýatda saklaň";
    }

    @Override
    public String commentOptional() {
        return "Teswir (hökman däl)";
    }

    @Override
    public String whileSharingLocation() {
        return "Siz ýeriňizi paýlaşýan wagtyňyz";
    }

    @Override
    public String offlineDirectoryResults() {
        return "Oflaýn maglumatlardan netijeler";
    }

    @Override
    public String trafficLayer() {
        return "Ulag dykylyşygy";
    }

    @Override
    public String phrasesCount(int sylables) {
        // The count precedes the phrase word through the shared count helper; the parameter is
        // only a number, nothing here counts syllables.
        return HashUtils.concatCount(sylables, " söz düzümi");
    }

    @Override
    public String syncedWithAccount() {
        return "Hasabyňyz bilen sinhronlandy";
    }

    @Override
    public String stop() {
        return "Aralyk nokat";
    }

    @Override
    public String locationShareHint() {
        // Another PrivacyStrings constant; locationShareTitle, locationShareMessage,
        // locationShareNote and locationShareSubtitle read the rest of that set.
        return PrivacyStrings.PRIVACY_DESCRIPTION;
    }

    @Override
    public String resendCode() {
        return "Kody gaýtadan iber";
    }

    @Override
    public String passkeyCreated() {
        return "Giriş açary döredildi";
    }

    @Override
    public String myStatus() {
        return "Meniň ýagdaýym";
    }

    @Override
    public String getMessage() {
        return "Telefonyňyza serediň";
    }

    @Override
    public String searchInBuilding() {
        return "Binanyň içinde gözle";
    }

    @Override
    public String reorder() {
        return "Tertibini üýtget";
    }

    @Override
    public String voiceGuidance() {
        return "Sesli görkezmeler";
    }

    @Override
    public String signOutOtherDevices() {
        return "Beýleki ähli enjamlardan çyk";
    }

    @Override
    public String signInToRateReviews() {
        return "Synlara baha bermek üçin ulgama giriň";
    }

    @Override
    public String callButton() {
        return "Jaň et";
    }

    @Override
    public String appDescription() {
        return "Türkmenistanyň kartasy we guramalaryň salgy kitaby: gözleg, ugurlar, jemgyýetçilik ulaglary we internetsiz kartalar.";
    }

    @Override
    public String nearPlace(String street) {
        // The street leads and the near-to word follows; concat throws NullPointerException on
        // null.
        return street.concat(" golaýynda");
    }

    @Override
    public String update() {
        return "Täzele";
    }

    @Override
    public String hiddenLocation() {
        return "Ýerini görkezmeýär";
    }

    @Override
    public String reviewPublished() {
        return "Syn çap edildi";
    }

    @Override
    public String smsWorksOffline() {
        return "Internet bolmasa-da barýar; koordinatalary Kartam-yň gözleginde açyp bolýar";
    }

    @Override
    public String T6() {
        return ReportStrings.LOGIN_TO_COMPLAINT;
    }

    @Override
    public String voiceFallbackHint() {
        return "Ilki saýlanan ses ulanylýar, ol gurnalmadyk bolsa — beýlekisi.";
    }

    @Override
    public String friendPhone() {
        return "Telefon";
    }

    @Override
    public String getErrorMessage() {
        return "Duralgadan geçýän marşrutlar";
    }

    @Override
    public String unmute() {
        return "Sesi aç";
    }

    @Override
    public String downloadingMap(String value) {
        return "Karta ýüklenýär: ".concat(value);
    }

    @Override
    public String deleteAccountMessage() {
        return "Hasaby we ähli şahsy maglumatlary hemişelik pozmak";
    }

    @Override
    public String myPhotos() {
        return "Suratlarym";
    }

    @Override
    public String savedTab() {
        return "Saýlananlar";
    }

    @Override
    public String saveToCollection() {
        return "Ýygyndyda sakla";
    }

    @Override
    public String Tg() {
        return ReportStrings.ACCURACY_REPRESENTATIVE;
    }

    @Override
    public String accountNotFound() {
        return "Hasap tapylmady";
    }

    @Override
    public String photosCount(int count) {
        return HashUtils.concatCount(count, " surat");
    }

    @Override
    public String noResultsMessage() {
        return "Hiç zat tapylmady";
    }

    @Override
    public String updateCheckingText() {
        return "Täzelenmeler barlanýar…";
    }

    @Override
    public String voiceNotInstalled(String engine) {
        // LocaleStrings.turkmenVoiceLanguage names the voice language in the middle of the
        // not-installed sentence, as in missingVoicePackNotice and streetNamesReadBy.
        return CancelSignal.concatAll("Enjamda ", LocaleStrings.turkmenVoiceLanguage(engine), " sesi gurnalmadyk ýa-da internetsiz işlemeýär.");
    }

    @Override
    public String fromPlace(String value) {
        // The value is only passed through ColorMath.capitalize; no from-word is added, unlike
        // toPlace, which appends one.
        return ColorMath.capitalize(value);
    }

    @Override
    public String rename() {
        return "Adyny üýtget";
    }

    @Override
    public String directionsButton() {
        return "Ugur";
    }

    @Override
    public String replyHint() {
        return "Jogabyňyz (boş goýsaňyz, jogap pozular)";
    }

    @Override
    public String consentScopes(List scopes) {
        // The raw scope list is passed unchanged to LocaleStrings.VARIANT_28, whose text is
        // returned.
        return LocaleStrings.VARIANT_28.consentScopes(scopes);
    }

    @Override
    public String showHome() {
        return "Öýüňiziň ýerini görkeziň";
    }

    @Override
    public String allRegionsDownloaded() {
        return "Ähli sebitler ýüklendi";
    }

    @Override
    public String friendsOnMapDescription() {
        return "Kim nirede, näçe uzakda we haçan geler. Ýeriňizi diňe siziň rugsat beren dostlaryňyz görýär.";
    }

    @Override
    public String cacheCleared() {
        return "Keş arassalandy";
    }

    @Override
    public String changeNumber() {
        return "Belgini çalyş";
    }

    @Override
    public String allowButton() {
        return "Rugsat ber";
    }

    @Override
    public String emailPlaceholder() {
        return "adym@sanly.tm";
    }

    @Override
    public String deleteReviewDescription() {
        return "Syn we onuň bahasy pozular.";
    }

    @Override
    public String decline() {
        return "Ret et";
    }

    @Override
    public String chooseOnMap() {
        return "Kartadan saýla";
    }

    @Override
    public String work() {
        return "Iş";
    }

    @Override
    public String address() {
        return "Salgy";
    }

    @Override
    public String settings() {
        return "Sazlamalar";
    }

    @Override
    public String collapse() {
        return "Kiçelt";
    }

    @Override
    public String estimatedFare() {
        return "Takmynan ýol haky";
    }

    @Override
    public String install() {
        return "Gur";
    }

    @Override
    public String notConfirmed() {
        return "Tassyklanmadyk";
    }

    @Override
    public String addressSentForReview() {
        return "Sag boluň! Salgy barlaga iberildi";
    }

    @Override
    public String smsWithCoordinates() {
        return "SMS bilen koordinatalar";
    }

    @Override
    public String voicePackListUnavailable() {
        return "Ses bukjalarynyň sanawy elýeterli däl";
    }

    @Override
    public String tripToText(String firstStreet) {
        // The destination street follows the label; concat throws NullPointerException on null.
        return "Barýan ýeri: ".concat(firstStreet);
    }

    @Override
    public String hoursAgo(int side) {
        // The count precedes the hours-ago words; minutesAgo uses the same helper for minutes.
        return HashUtils.concatCount(side, " sag öň");
    }

    @Override
    public String downloadFailedText() {
        return "Täzelenmäni ýükläp bolmady. Gaýtadan synanyşyň — ýükleme saklanan ýerinden dowam eder.";
    }

    @Override
    public String trafficDataDescription() {
        return "Hereket edeniňizde anonim GPS nokatlaryny ibermek. Olar size baglanyşdyrylmaýar we diňe ulag dykylyşyklaryny hasaplamak üçin ulanylýar.";
    }

    @Override
    public String showMyPhoneNumber() {
        return "Telefon belgimi görkez";
    }

    @Override
    public String addAnotherPasskey() {
        return "Ýene açar goş";
    }

    @Override
    public String replyContactHint() {
        return "Telefon ýa-da e-poçta (hökmany däl)";
    }

    @Override
    public String saveLabel() {
        return "Sakla";
    }

    @Override
    public String allowInstallUpdates() {
        return "Täzelenmäni gurmak üçin Android sazlamalarynda Kartam programmasyndan gurmaga rugsat beriň.";
    }

    @Override
    public String houseNumbersLicense() {
        return "Jaý belgileri (takmyny) — CDLA-Permissive-2.0";
    }

    @Override
    public String verifyFailedText() {
        return "Ýüklenen faýl bozuldy (SHA-256 gabat gelmedi). Gaýtadan ýükläň.";
    }

    @Override
    public String signInToReportRoadEvent() {
        return "Ýol barada habar ibermek üçin Profilde ulgama giriň";
    }

    @Override
    public String approximateAddress() {
        return "≈ takmyny salgy";
    }

    @Override
    public String stationary() {
        return "Bir ýerde dur";
    }

    @Override
    public String allReviews() {
        return "Ähli synlar";
    }

    @Override
    public String testText() {
        return "synag";
    }

    @Override
    public String mapNeededOffline() {
        return "Bu kartany internetsiz ulanyp bolmaz. Islän wagtyňyz ony täzeden ýükläp bilersiňiz.";
    }

    @Override
    public String myFriends() {
        return "Dostlarym";
    }

    @Override
    public String collapsePanel() {
        return "Ýygna";
    }

    @Override
    public String voicePacks() {
        return "Ses bukjalary";
    }

    @Override
    public String addOpeningHours() {
        return "Iş wagtyny görkez";
    }

    @Override
    public String mapStyle() {
        return "Kartanyň görnüşi";
    }

    @Override
    public String hasUnpavedRoads() {
        return "Toprak ýollar bar";
    }

    @Override
    public String noBranchesYet() {
        return "Şahamçalar entek ýok";
    }

    @Override
    public String savedTo(String text) {
        // The collection name is quoted and followed by the saved-to words, matching the quoting
        // in queuedForDownload and deleteCollectionWarning.
        return TextBuilders.formatPair(text, "«", text, "» ýygyndysynda saklandy");
    }

    @Override
    public String updatesAvailable(int count) {
        return HashUtils.concatCount(count, " sebitde täzelenme bar");
    }

    @Override
    public String mapsStorageUsage(String cards, String devices) {
        // cards follows the maps-use words and devices is appended after the free-space words, so
        // the order of the two arguments matters.
        return TextBuilders.startBuilder(cards, devices, "Kartalar eýeleýär: ", cards, " · Enjamda boş: ").append(devices).toString();
    }

    @Override
    public String noPasskeyOnPhone() {
        return "Bu telefonda Kartam ID açary ýok. Ilki kod bilen giriň we açar dörediň.";
    }

    @Override
    public String aboutSectionTitle() {
        return "Beýany";
    }

    @Override
    public String expand() {
        return "Giňelt";
    }

    @Override
    public String orgTempClosedLabel() {
        return "Wagtlaýyn ýapyk";
    }

    @Override
    public String addPhone() {
        return "Telefon goş";
    }

    @Override
    public String getCancelLabel() {
        return "Hemmesi";
    }

    @Override
    public String remindLater() {
        return "Soňrak";
    }

    @Override
    public String onMap() {
        return "Kartada";
    }

    @Override
    public String replyExistsLabel() {
        return "Jogaby üýtget";
    }

    @Override
    public String reportSentMessage() {
        return "Sag boluň! Habaryňyz iberildi";
    }

    @Override
    public String phones() {
        return "Telefonlar";
    }

    @Override
    public String branches() {
        return "Şahamçalar";
    }

    @Override
    public String Xe() {
        return ReportStrings.BLOCKED_USERS_TITLE;
    }

    @Override
    public String floor(String units) {
        // StringMatch.parse is asked to read the text as a base-10 number; a null result means the
        // text is not a plain number.
        Number value = StringMatch.parse(10, units);
        String prefix;
        if (value != null) {
            // For a number, the displayed figure comes from ColorMath.formatDuration on its long
            // value, and the original text is replaced by the floor suffix.
            prefix = ColorMath.formatDuration(value.longValue());
            units = " gat";
        } else {
            // For other text the floor word and colon come first and the original text follows, so
            // a value such as B2 reads floor: B2.
            prefix = "gat: ";
        }
        // units was reassigned in the numeric branch, so this concat joins either the formatted
        // number with the floor suffix or the prefix with the untouched text.
        return prefix.concat(units);
    }

    @Override
    public String withDuration(String dev, String phone) {
        // dev leads, phone follows the on-phone words, and the takes-space verb is appended last,
        // so the two sizes must be given in that order.
        return TextBuilders.startBuilder(dev, phone, dev, " · telefonda ", phone).append(" ýer tutar").toString();
    }

    @Override
    public String notDownloadedSize(String devName) {
        return "Ýüklenmedik · ".concat(devName);
    }

    @Override
    public String addressSearchHint() {
        return "Salgy, ýer ýa-da gurama";
    }

    @Override
    public String submitNotice() {
        return "Synlar we suratlar çap edilmezden öň moderator tarapyndan barlanýar.";
    }

    @Override
    public String rejected() {
        return "Ret edildi";
    }

    @Override
    public String queued() {
        return "Nobatda";
    }

    @Override
    public String copiedProgress(String deleted, String max) {
        // deleted is placed before the slash and max after it; the parameter name is used as it
        // stands, the text says copied.
        return TextBuilders.startBuilder(deleted, max, "Göçürildi: ", deleted, " / ").append(max).toString();
    }

    @Override
    public String routeAlreadySaved() {
        return "Bu ugur eýýäm saklanan";
    }

    @Override
    public String iconLabel(String category) {
        // Icon labels come from LocaleStrings.VARIANT_24, the same table as colourName.
        return LocaleStrings.VARIANT_24.iconLabel(category);
    }

    @Override
    public String themeHeader() {
        return "Tema";
    }

    @Override
    public String allOptions() {
        return "Wariantlar";
    }

    @Override
    public String reportButton() {
        return "Habar ber";
    }

    @Override
    public String locationAccessNeeded() {
        return "Ýol görkezmek üçin Kartam-a ýerleşiş rugsady gerek. Telefonda rugsat beriň.";
    }

    @Override
    public String Yb() {
        return ReportStrings.DATA_REMOVAL_NOTICE;
    }

    @Override
    public String transitStops() {
        return "Duralgalar";
    }

    @Override
    public String offers() {
        return "Aksiýalar";
    }

    @Override
    public String choose() {
        return "Saýla";
    }

    @Override
    public String seesApproximately() {
        return "Siziň ýeriňizi takmynan görýär";
    }

    @Override
    public String voicePackQuoted(String mode) {
        // The mode is quoted after the voice-pack word, as in the other guillemet texts.
        return CancelSignal.concatAll("ses bukjasy «", mode, "»");
    }

    @Override
    public String helpMeasureTraffic() {
        return "Ulag dykyşlygyny hasaplamaga kömek et";
    }

    @Override
    public String movePinHint() {
        return "Kartany süýşüriň: bellik dogry ýerde durmaly";
    }

    @Override
    public String feedbackPrompt() {
        return "Programmany gowulandyrmaga kömek ediň: näme oňaýsyz ýa-da näme ýetmeýär?";
    }

    @Override
    public String businessesHere() {
        return "Bu ýerdäki guramalar";
    }

    @Override
    public String leaveNow() {
        return "Häzir ugramak";
    }

    @Override
    public String offlineRouteDescription() {
        return "Oflaýn ugur: internetsiz, ýüklenen karta boýunça guruldy, ulag dykyşlyklary hasaba alynmady";
    }

    @Override
    public String entranceShort(String time) {
        return "giriş ".concat(time);
    }

    @Override
    public String updateDownloadingText(String place) {
        return TextBuilders.formatPair(place, "Kartam ", place, " ýüklenýär…");
    }

    @Override
    public String categoryName(String value) {
        // Category names come from LocaleStrings.VARIANT_22, the same table that
        // maneuverInstruction uses.
        return LocaleStrings.VARIANT_22.categoryName(value);
    }

    @Override
    public String getConfirmLabel() {
        return "Hereket tertibi";
    }

    @Override
    public String zoneLabel() {
        return "Internet baglanyşygy ýok";
    }

    @Override
    public String Za() {
        return ReportStrings.AD_PRIVACY_NOTE;
    }

    @Override
    public String phoneSignInHint() {
        return "Telefon belgiňizi giriziň — SMS arkaly kod ibereris. Açar sözi gerek däl.";
    }

    @Override
    public String resetPassword() {
        return "Açar sözüni dikeltmek";
    }

    @Override
    public String friendLocationOff() {
        return "Dostuňyzyň telefonynda ýerleşiş öçürilen";
    }

    @Override
    public String updatesTitle() {
        return "Programmanyň täzelenmeleri";
    }

    @Override
    public String formatCount(int value) {
        // Count formatting is delegated to TurkishLocale.INSTANCE; formatCountValue further down
        // reuses this method, so both keys format alike.
        return TurkishLocale.INSTANCE.formatCount(value);
    }

    @Override
    public String codeSentToAccountEmail(String email) {
        return "Kod hasabyňyzyň e-poçtasyna iberildi: ".concat(email);
    }

    @Override
    public String formatAmount(double value) {
        // Amounts are formatted by TurkishLocale.INSTANCE, like distances, dates, quantities and
        // values with units in this class.
        return TurkishLocale.INSTANCE.formatAmount(value);
    }

    @Override
    public String openAllDay() {
        return "Gije-gündiz açyk";
    }

    @Override
    public String mockLocation() {
        return "Ýalan ýerleşiş";
    }

    @Override
    public String removeFromChildren() {
        return "Çagalardan aýyr";
    }

    @Override
    public String navigationTitle() {
        return "Kartam — ýol görkeziji";
    }

    @Override
    public String savedLabel() {
        return "Saýlananlara goşuldy";
    }

    @Override
    public String noBusinessesInBuilding() {
        return "Binada gurama ýok";
    }

    @Override
    public String closesInMinutes(int minutes) {
        return HashUtils.concatCount(minutes, " minutdan ýapylar");
    }

    @Override
    public String hasTolls() {
        return "Tölegli ýol bar";
    }

    @Override
    public String floorsLabel(int count) {
        return HashUtils.concatCount(count, " gatly");
    }

    @Override
    public String savedPlacesEmptyHint() {
        return "Halan ýerleriňizi ýatda saklaň — olar şu ýerde görüner";
    }

    @Override
    public String categories() {
        return "Kategoriýalar";
    }

    @Override
    public String correctTheAddress() {
        return "Salgyny düzet";
    }

    @Override
    public String confirmationCode() {
        return "Tassyklama kody";
    }

    @Override
    public String closesAt(String mode) {
        return ColorMath.formatClock(mode).concat(" çenli açyk");
    }

    @Override
    public String formatDistance(double value) {
        // Distance formatting is done by TurkishLocale.INSTANCE; convertDistance further down
        // returns metres unchanged and does not call it.
        return TurkishLocale.INSTANCE.formatDistance(value);
    }

    @Override
    public String refresh() {
        return "Täzele";
    }

    @Override
    public String noGpsSensors() {
        return "GPS ýok (datçikler)";
    }

    @Override
    public String hideFromAllFriends() {
        return "Ýaýlymy öçürmezden meni ähli dostlardan gizle";
    }

    @Override
    public String routesStopsTimetables() {
        return "Marşrutlar, duralgalar, hereket tertibi";
    }

    @Override
    public String signInLocations() {
        return "Kartam ID bilen giren ýerleriňiz";
    }

    @Override
    public String whereTo() {
        return "Nirä gideris?";
    }

    @Override
    public String savePassword() {
        return "Açar sözüni sakla";
    }

    @Override
    public String passkeysNotSupported() {
        return "Bu telefonda giriş açarlary goldanmaýar (Android 9+ we parol dolandyryjy gerek)";
    }

    @Override
    public String moreLabel() {
        return "Köpräk görkez";
    }

    @Override
    public String newAddress() {
        return "Täze salgy";
    }

    @Override
    public String formatValueWithUnit(double value, String unit) {
        // The value and its unit are both passed to TurkishLocale.INSTANCE, which decides their
        // order and spacing.
        return TurkishLocale.INSTANCE.formatValueWithUnit(value, unit);
    }

    @Override
    public String presenceCustomLabel() {
        return "Başga…";
    }

    @Override
    public String online() {
        return "onlaýn";
    }

    @Override
    public String noMovementToday() {
        return "Şu gün heniz hereket ýok";
    }

    @Override
    public String sharingNoTimeLimit() {
        return "Ýeriňiz möhletsiz görkezilýär";
    }

    @Override
    public String stopSharing() {
        return "Paýlaşmagy bes et";
    }

    @Override
    public String otherProblemLabel() {
        return "Başga";
    }

    @Override
    public String untilEndOfDay() {
        return "Günüň ahyryna çenli";
    }

    @Override
    public String invisibleDescription() {
        return "Siz görünmeýärsiňiz: dostlar ýeriňizi we ýagdaýyňyzy görmeýär";
    }

    @Override
    public String osmLicense() {
        return "OpenStreetMap maglumatlarynyň ygtyýarnamasy";
    }

    @Override
    public String noServicesMessage() {
        return "Taksi gulluklary tapylmady";
    }

    @Override
    public String baseMapNeeded() {
        return "Esasy karta bolmasa, şäher kartalary diňe ýakyndan görner.";
    }

    @Override
    public String checkForUpdates() {
        return "Täzelenmeleri barla";
    }

    @Override
    public String allTab() {
        return "Hemmesi";
    }

    @Override
    public String c0() {
        return ReportStrings.NO_BLOCKED_USERS;
    }

    @Override
    public String resume() {
        return "Dowam et";
    }

    @Override
    public String wrongCredentials() {
        return "Telefon, e-poçta ýa-da açar sözi nädogry";
    }

    @Override
    public String main() {
        return "Esasy";
    }

    @Override
    public String correctOpeningHours() {
        return "Dogry iş wagty";
    }

    @Override
    public String getDeleteLabel() {
        return "Aýyr";
    }

    @Override
    public String deleteCollection() {
        return "Ýygyndyny poz";
    }

    @Override
    public String unlink() {
        return "Aýyr";
    }

    @Override
    public String signInToSync() {
        return "Saýlananlary ähli enjamlaryňyzda görmek üçin ulgama giriň";
    }

    @Override
    public String noGpsFromSensors() {
        return "GPS ýok — ýerleşiş datçikler boýunça";
    }

    @Override
    public String getEmptyMessage() {
        return "gelýär";
    }

    @Override
    public String cb() {
        return ReportStrings.REVIEW_MODERATION_NOTICE;
    }

    @Override
    public String signOutQuestion() {
        return "Ulgamdan çykmalymy?";
    }

    @Override
    public String walking() {
        return "Pyýada barýar";
    }

    @Override
    public String orLabel() {
        return "ýa-da";
    }

    @Override
    public String addLabel() {
        return LocalizedStrings4.GUEST;
    }

    @Override
    public String accountBlocked() {
        return "Hasap petiklenen";
    }

    @Override
    public String joinItems(List items) {
        // Joins the raw list through LocaleStrings.VARIANT_29, the same table as translate and
        // fallbackPair.
        return LocaleStrings.VARIANT_29.joinItems(items);
    }

    @Override
    public String passkeyDescription() {
        return "Barmak yzy ýa-da ýüz bilen giriň — SMS we açar sözsüz";
    }

    @Override
    public String business() {
        return "Gurama goş";
    }

    @Override
    public String smsTurkmenistanOnly() {
        return "SMS kodlary diňe Türkmenistanyň belgilerine (+993) iberilýär";
    }

    @Override
    public String voiceLanguageLabel(String engine) {
        // Only the exact code tr picks the Turkish-voice label; every other engine code, including
        // an empty one, gets the English-voice label, and a null engine throws
        // NullPointerException.
        return engine.equals("tr") ? "Türk sesi" : "Iňlis sesi";
    }

    @Override
    public String showPoint(String raw) {
        return "Nokady görkez: ".concat(raw);
    }

    @Override
    public String allowLocationForDirections() {
        return "Ugry ýerleşýän ýeriňizden gurmak üçin ýerleşişe rugsat beriň";
    }

    @Override
    public String sameAsApp() {
        return "Programmanyň dili";
    }

    @Override
    public String librariesTitle() {
        return "Ygtyýarnamalar";
    }

    @Override
    public String getAction() {
        return "Telefondaky Kartam programmasynda goşuň";
    }

    @Override
    public String metersLabel(int minutes) {
        // The count is placed between the wait prefix with its tilde and the minute unit, so it
        // reads as an approximate wait; the parameter name is used as it stands.
        return CancelSignal.concatWithInt("garaşmak ~", minutes, " min");
    }

    @Override
    public String openSettings() {
        return "Sazlamalary aç";
    }

    @Override
    public String testVoice() {
        return "Sesi barla";
    }

    @Override
    public String skipLabel() {
        return "Aşak geçir";
    }

    @Override
    public String savedStatus() {
        return "Saýlananlar";
    }

    @Override
    public String routeSaved() {
        return "Ugur saýlananlara goşuldy";
    }

    @Override
    public String sentForReview() {
        return "Sag boluň! Maglumat barlaga iberildi";
    }

    @Override
    public String wantsToAddFriend() {
        return "Sizi dost hökmünde goşmak isleýär";
    }

    @Override
    public String emailLabel() {
        return "E-poçta";
    }

    @Override
    public String headingUp() {
        return "Hereket ugry ýokarda";
    }

    @Override
    public String addHouseNumber() {
        return "Jaýyň belgisini görkez";
    }

    @Override
    public String getQuantityString(int minutes) {
        // Same helper as minutesLabel but with only the plus sign before the count and the minute
        // unit after it.
        return CancelSignal.concatWithInt("+", minutes, " min");
    }

    @Override
    public String nameField() {
        return "Ady";
    }

    @Override
    public String backup() {
        return "Ätiýaçlyk";
    }

    @Override
    public String setHomeAddress() {
        return "Öýüňiziň salgysyny saýlaň";
    }

    @Override
    public String mapFontsLicense() {
        return "Kartadaky şriftler — SIL Open Font License 1.1";
    }

    @Override
    public String textToSpeechLabel(String engine, String language) {
        // Starts as null so that a missing language leaves out the parentheses entirely.
        String suffix = null;
        if (language != null) {
            suffix = CancelSignal.concatAll(" (", language, ")");
        }
        // The speech-synthesis words come first, then the bracketed language if any, then a comma
        // and the engine, so a null language still shows the engine.
        return HashUtils.concatParts("sözleýiş sintezi", suffix == null ? "" : suffix, ", ", engine);
    }

    @Override
    public String fromLabel() {
        return "Nireden";
    }

    @Override
    public String allMaps() {
        return "Ähli kartalar";
    }

    @Override
    public String reroutingOfflineStatus() {
        return "Ugur täzeden gurulmady";
    }

    @Override
    public String opensInMinutes(int minutes) {
        return HashUtils.concatCount(minutes, " minutdan açylar");
    }

    @Override
    public String deleteCollectionWarning(String name) {
        // The collection name is quoted before the warning that its places move to the general
        // list, the same list whose label general returns.
        return TextBuilders.formatPair(name, "«", name, "» ýygyndysy pozular, onuň ýerleri umumy sanawa geçer.");
    }

    @Override
    public String signInToSeeFriends() {
        return "Dostlaryňyzy kartada görmek üçin ulgama giriň";
    }

    @Override
    public String ec() {
        return ReportStrings.REPORT_WHAT_WRONG;
    }

    @Override
    public String loadingRouteText() {
        return "Ugur gurulýar…";
    }

    @Override
    public String opensTodayAt(String mode) {
        // Same sentence as opensTomorrowAt but without the tomorrow word; the time goes through
        // ColorMath.formatTime.
        return CancelSignal.concatAll("Ýapyk, ", ColorMath.formatTime(mode), " açylar");
    }

    @Override
    public String noBuildingLabel() {
        return "Kartada bina ýok";
    }

    @Override
    public String addBusiness() {
        return "Gurama goş";
    }

    @Override
    public String map() {
        return "Karta";
    }

    @Override
    public String numberBelongsToAnother() {
        return "Bu belgi başga hasaba degişli";
    }

    @Override
    public String linkOpensOnMap() {
        return "Saýtda kartada açylýar, Kartam bar bolsa — programmada";
    }

    @Override
    public String batteryText(int value) {
        return LocalizedStrings4.INSTANCE.batteryText(value);
    }

    @Override
    public String locationForFriends() {
        return "Ýeri paýlaşmak";
    }

    @Override
    public String createAccount() {
        return "Hasap döret";
    }

    @Override
    public String ownerDescription() {
        return "Eýesi hökmünde guramanyň maglumatlaryny üýtgedip, synlara jogap berip we aksiýalary çap edip bilersiňiz. Tassyklamak üçin siziň bilen habarlaşarys.";
    }

    @Override
    public String editRejected(String type) {
        // The edit type is shown inside parentheses between the not-sent words and the
        // rejected-by-server words.
        return TextBuilders.formatPair(type, "Düzediş iberilmedi (", type, "): serwer tarapyndan ret edildi");
    }

    @Override
    public String moveToCollection() {
        return "Başga ýygynda geçir";
    }

    @Override
    public String queuedForDownload(String name) {
        // The name is quoted and followed by the added-to-queue words.
        return TextBuilders.formatPair(name, "«", name, "» ýükleme nobatyna goşuldy");
    }

    @Override
    public List presenceOptions() {
        // The presence choices are the LocalizedStrings4.STATUS_OPTIONS list itself, returned as a
        // raw List.
        return LocalizedStrings4.STATUS_OPTIONS;
    }

    @Override
    public String homeLabel() {
        return "Öý";
    }

    @Override
    public String verificationTimedOut() {
        return "Tassyklama wagty geçdi. Gaýtadan synanyşyň.";
    }

    @Override
    public String signInBenefits() {
        return "Syn ýazmak, saýlananlary sinhronlamak we dostlar bilen ýeriňizi paýlaşmak üçin ulgama giriň";
    }

    @Override
    public String noAccount() {
        return "Hasabyňyz ýokmy?";
    }

    @Override
    public String volume() {
        return "Ses güýji";
    }

    @Override
    public String categoriesNotLoaded() {
        return "Kategoriýalar ýüklenmedi — internete birigiň";
    }

    @Override
    public String notRunningLabel() {
        return "Häzir ýöremeýär";
    }

    @Override
    public String emailText() {
        return "E-poçta";
    }

    @Override
    public String downloadSize(String percent) {
        return "Ýükle · ".concat(percent);
    }

    @Override
    public String change() {
        return "Üýtget";
    }

    @Override
    public String getAll() {
        return "Hemmesi";
    }

    @Override
    public String formatCacheSize(long bytes) {
        // GeoMath.formatBytes receives the unit names as arguments, so the unit labels shown are
        // the ones written here.
        return GeoMath.formatBytes(bytes, "KB", "MB", "GB", true);
    }

    @Override
    public String copiedMessage() {
        return "Göçürildi";
    }

    @Override
    public String historyCleared() {
        return "Taryh arassalandy";
    }

    @Override
    public String openStreetMap() {
        return "OpenStreetMap";
    }

    @Override
    public String notUsedYet() {
        return "Ulanylmady";
    }

    @Override
    public String whatsYourName() {
        return "Adyňyz näme?";
    }

    @Override
    public String newest() {
        return "Täzeler";
    }

    @Override
    public String sendRequest() {
        return "Çakylyk iber";
    }

    @Override
    public String guest() {
        return "Myhman";
    }

    @Override
    public String ga() {
        return ReportStrings.USER_BLOCKED;
    }

    @Override
    public String emailCodeHint() {
        return "Bu e-poçta kod ibereris. Hasap ýok bolsa, ol döredilýär.";
    }

    @Override
    public String goalText() {
        return "Serwerde ýalňyşlyk ýüze çykdy";
    }

    @Override
    public String dailyUpdateCheck() {
        return "Kartalaryň we maglumatlaryň täze wersiýasy günde bir gezek barlanýar";
    }

    @Override
    public String syncing() {
        return "Sinhronlanýar…";
    }

    @Override
    public String friends() {
        return "Dostlar";
    }

    @Override
    public String then() {
        return "Soňra";
    }

    @Override
    public String awayText(String name) {
        return "sizden ".concat(name);
    }

    @Override
    public String blockUserWarning(String empty) {
        // The block warning for the given name is delegated to ReportStrings.INSTANCE, which keeps
        // the rest of the reporting text.
        return ReportStrings.INSTANCE.blockUserWarning(empty);
    }

    @Override
    public String deleteMapQuestion(String cardTitle) {
        // The map title is quoted before the delete question.
        return CancelSignal.concatAll("«", cardTitle, "» kartasyny pozmalymy?");
    }

    @Override
    public String passkeySaveFailed() {
        return "Täze giriş açaryny ýatda saklap bolmady. Gaýtadan synanyşyň.";
    }

    @Override
    public String hintText() {
        // Reuses TurkishLocale.TODAY_LABEL instead of a literal here.
        return TurkishLocale.TODAY_LABEL;
    }

    @Override
    public String lastUsed() {
        return "Soňky gezek";
    }

    @Override
    public String formatQuantity(int count) {
        // Quantity formatting comes from TurkishLocale.INSTANCE, like formatCount.
        return TurkishLocale.INSTANCE.formatQuantity(count);
    }

    @Override
    public String locationShareNote() {
        return PrivacyStrings.SYNC_LABEL;
    }

    @Override
    public String dataSectionTitle() {
        return "Maglumatlar";
    }

    @Override
    public String moderatorCheckNotice() {
        return "Maglumatlar moderator tarapyndan barlanandan soň kartada peýda bolar.";
    }

    @Override
    public String textToSpeech() {
        return "Sözleýiş sintezi";
    }

    @Override
    public String feedbackLabel() {
        return "Arz-şikaýat";
    }

    @Override
    public String sinceText(String count) {
        // The value is capitalised by ColorMath.capitalize and then followed by the here-since
        // words; a null from capitalize would throw NullPointerException at concat.
        return ColorMath.capitalize(count).concat(" bäri şu ýerde");
    }

    @Override
    public String upToDateText() {
        return "Iň täze wersiýa gurnalan";
    }

    @Override
    public String yourReview() {
        return "Siziň synyňyz";
    }

    @Override
    public String friendsSection() {
        return "Dostlar";
    }

    @Override
    public String wifiOnly() {
        return "Diňe Wi-Fi arkaly";
    }

    @Override
    public String locationPrecision() {
        return "Ýerleşişiň takyklygy";
    }

    @Override
    public String passkeyLimitReached() {
        // The passkey limit is written into the text; nothing here ties it to the check that
        // enforces it.
        return "Giriş açarlarynyň iň köp sanyna (20) ýetildi. Täzesini goşmak üçin köne açarlaryň birini pozuň.";
    }

    @Override
    public String saveMobileData() {
        return "Mobil trafigi tygşytlamak üçin";
    }

    @Override
    public String imageText() {
        return "Bu bölüm taýýarlanýar";
    }

    @Override
    public String useful() {
        return "Peýdaly";
    }

    @Override
    public String showWork() {
        return "Işiňiziň ýerini görkeziň";
    }

    @Override
    public String getLoadingMessage() {
        return "Marşrut tapylmady";
    }

    @Override
    public String avoidTolls() {
        return "Tölegli ýollarsyz";
    }

    @Override
    public String weekdayHoursExample() {
        return "Duş–Ann 09:00–18:00";
    }

    @Override
    public String publish() {
        return "Çap et";
    }

    @Override
    public String childStaysFriend() {
        return "Çaga dostlaryňyzda galar, emma indi ýerini hemişe görkezmeli bolmaz.";
    }

    @Override
    public String clearCacheDescription() {
        return "Wagtlaýyn faýllar we kartanyň keşi pozular. Ýüklenen kartalar we saýlananlar galar.";
    }

    @Override
    public String wrongAddressLabel() {
        return "Salgy nädogry";
    }

    @Override
    public String also() {
        return "Şeýle hem";
    }

    @Override
    public String getPluralForm(int minutes) {
        // The count is placed between the approximately-every words and the minute word;
        // formatTemplate ends with the same wording through another helper.
        return CancelSignal.concatWithInt("takmynan her ", minutes, " minutda");
    }

    @Override
    public String setPassword() {
        return "Açar sözi belle";
    }

    @Override
    public String alreadyHaveAccount() {
        return "Hasabyňyz barmy?";
    }

    @Override
    public String maxEmailsLinked() {
        // The email limit is part of the literal, so it must be edited here if the enforced limit
        // changes.
        return "Iň köp 3 e-poçta baglap bolýar";
    }

    @Override
    public String myEdits() {
        return "Düzedişlerim";
    }

    @Override
    public String comment() {
        return "Teswir";
    }

    @Override
    public String deleteReviewQuestion() {
        return "Syny pozmalymy?";
    }

    @Override
    public String addChild() {
        return "Çaga goş";
    }

    @Override
    public String voiceGuidanceTitle() {
        return "Sesli görkezmeler";
    }

    @Override
    public List featureList() {
        // Returns PrivacyStrings.DEVICE_TYPES as the feature list, as a raw List.
        return PrivacyStrings.DEVICE_TYPES;
    }

    @Override
    public String seesMe() {
        return "Meni görýär";
    }

    @Override
    public String dontShowStatus() {
        return "Ýagdaýy görkezme";
    }

    @Override
    public String presenceTitle() {
        return LocalizedStrings4.CHOOSE_STATUS;
    }

    @Override
    public String downloadAll() {
        return "Hemmesini ýükle";
    }

    @Override
    public String reportTypeLabel(String alertType) {
        // Road-event type labels come from LocaleStrings.VARIANT_25.
        return LocaleStrings.VARIANT_25.reportTypeLabel(alertType);
    }

    @Override
    public String trail() {
        return "Yz";
    }

    @Override
    public String updateTime() {
        return "Möhleti täzele";
    }

    @Override
    public String convertedText(String slop) {
        // Camera wording is delegated to TurkmenInstructionFormatter.INSTANCE, the same object
        // genericInstruction uses.
        return TurkmenInstructionFormatter.INSTANCE.cameraLabel(slop);
    }

    @Override
    public String speedUnit() {
        return "km/sag";
    }

    @Override
    public String wrongHoursLabel() {
        return "Iş wagty nädogry";
    }

    @Override
    public String photosSent(int count) {
        // The count sits between the sent-photos words and the shown-after-review sentence.
        return CancelSignal.concatWithInt("Iberilen surat: ", count, ". Olar barlagdan soň görüner");
    }

    @Override
    public String fileDamaged() {
        return "Faýl zeper ýetipdir, ony täzeden ýükläň";
    }

    @Override
    public String alreadyLinked() {
        return "Eýýäm baglanan";
    }

    @Override
    public String create() {
        return "Döret";
    }

    @Override
    public String locationNotKnown() {
        return "Ýeriňiz heniz kesgitlenmedi";
    }

    @Override
    public String chooseCategory() {
        return "Kategoriýany saýlaň";
    }

    @Override
    public String toLabel() {
        return "Nirä";
    }

    @Override
    public String reviews() {
        return "Synlar";
    }

    @Override
    public String sharingUntil(String emoji) {
        return LocalizedStrings4.INSTANCE.k2(emoji);
    }

    @Override
    public String imTheOwnerButton() {
        return "Bu meniň guramam";
    }

    @Override
    public String unlockForPersonalData() {
        return "Şahsy maglumatlary açmak üçin ekranyň gulpuny açyň";
    }

    @Override
    public String lowestRated() {
        return "Pes bahalylar";
    }

    @Override
    public String keyText() {
        return "Ýygna";
    }

    @Override
    public String findingAddress() {
        return "Salgy kesgitlenýär…";
    }

    @Override
    public String passkeysCount(int count) {
        // Uses the shared count helper; the suffix names keys and code-free sign-in in one phrase.
        return HashUtils.concatCount(count, " açar · kodsuz giriş");
    }

    @Override
    public String findingLocation() {
        return "Ýeriňiz kesgitlenýär…";
    }

    @Override
    public String showSavedOnMap() {
        return "Saýlananlary kartada görkez";
    }

    @Override
    public String minutesAgo(int minutes) {
        // The count precedes the minutes-ago words, like hoursAgo for hours.
        return HashUtils.concatCount(minutes, " min öň");
    }

    @Override
    public String noLongerFriend() {
        return "Bu adam indi siziň dostlaryňyzyň arasynda ýok.";
    }

    @Override
    public String unlock() {
        return "Gulpy aç";
    }

    @Override
    public String addPhoneButton() {
        return "Telefon goş";
    }

    @Override
    public String weatherAttribution() {
        return "Howa maglumatlary: MET Norway (Norwegiýanyň meteorologiýa instituty), CC BY 4.0";
    }

    @Override
    public String languageItemTitle() {
        return "Dil";
    }

    @Override
    public String light() {
        return "Ýagty";
    }

    @Override
    public String countryBaseMapDescription() {
        return "Tutuş ýurduň esasy kartasy we şäherara ýollar — islendik şäher üçin gerek";
    }

    @Override
    public String moveUp() {
        return "Ýokaryk geçir";
    }

    @Override
    public String resumeDownload() {
        return "Ýüklemäni dowam et";
    }

    @Override
    public String correctName() {
        return "Dogry ady";
    }

    @Override
    public String addPhoto() {
        return "Surat goş";
    }

    @Override
    public String noTransitRoutes() {
        return "Jemgyýetçilik ulagy bilen ugur tapylmady. Pyýada ýa-da taksi bilen synanyşyň.";
    }

    @Override
    public String reportSendFailed() {
        return "Habary iberip bolmady";
    }

    @Override
    public String showPassword() {
        return "Açar sözüni görkez";
    }

    @Override
    public String getBackLabel() {
        return "Bu duralgadan geçýän marşrut ýok";
    }

    @Override
    public String lineText() {
        return "Internet ýok — ýatda saklanan maglumatlar görkezilýär";
    }

    @Override
    public String closedText() {
        return "Gurama ýapyldy";
    }

    /**
     * Identical helper and suffix to placeCount; the two keys stay separate methods.
     */
    @Override
    public String placesCount(int count) {
        return HashUtils.concatCount(count, " ýer");
    }

    @Override
    public String showOnMap() {
        return "Kartada görkez";
    }

    @Override
    public String waitingForChildConfirmation() {
        return "Çaganyň telefonynda tassyklamagyna garaşylýar";
    }

    @Override
    public String enhancedAccuracyDescription() {
        return "Datçikler (kompas, akselerometr) we ýollara baglanyşdyrmak: nokat böküp durmaýar we GPS ýitende-de hereketini dowam etdirýär. Karta ekranda wagty batareýany birneme köpräk sarp edýär.";
    }

    @Override
    public String clearHistory() {
        return "Gözleg we ugur taryhyny arassala";
    }

    @Override
    public String walkEtaText(String duration) {
        return "pyýada ".concat(duration);
    }

    @Override
    public String findTaxi() {
        return "Taksi gözle";
    }

    @Override
    public String removeFromSavedQuestion() {
        return "Saýlananlardan aýyrmalymy?";
    }

    @Override
    public String fallbackPair(String first, String second) {
        // Two parts are combined through LocaleStrings.VARIANT_29, the same table as translate and
        // joinItems.
        return LocaleStrings.VARIANT_29.combineWithSpace(first, second);
    }

    @Override
    public String kilometersLabel(int count) {
        // Shows the count with the stop word, not a distance, so it returns the same text as
        // getStringById for the same number.
        return HashUtils.concatCount(count, " duralga");
    }

    @Override
    public String typeLabel(String type) {
        // Switching on a String calls its hashCode, so a null type throws NullPointerException
        // before any case is checked.
        switch (type) {
            // url, site and website all map to the same website label; only email has its own
            // text.
            case "url":
                return "Web saýt";
            case "site":
                return "Web saýt";
            case "email":
                return "E-poçta";
            case "website":
                return "Web saýt";
            default:
                break;
        }
        // Any other type, including one in different letter case, is turned into a label by
        // TextCase.toLabel.
        return TextCase.toLabel(type);
    }

    @Override
    public String m3() {
        return ReportStrings.SERVICE_OPERATOR_TITLE;
    }

    @Override
    public String tileSchemaLicense() {
        return "Wektor kartalarynyň shemasy — CC BY 4.0";
    }

    @Override
    public String whatIsWrong() {
        return "Näme nädogry?";
    }

    @Override
    public String carEtaText(String duration) {
        return "ulagda ".concat(duration);
    }

    @Override
    public String formatDeparture(String time, boolean tomorrow) {
        // When tomorrow is true the tomorrow word is placed before the time, otherwise an empty
        // string keeps the sentence intact; the time goes through ColorMath.formatTime.
        return CancelSignal.concatAll("Häzir gatnamaýar · ilkinji gatnaw takmynan ", tomorrow ? "ertir " : "", ColorMath.formatTime(time));
    }

    @Override
    public String office() {
        return "Ofis";
    }

    @Override
    public String showOnMapButton() {
        return "Kartada görkeziň";
    }

    @Override
    public String waitingForConfirmation() {
        return "Tassyklanmagyna garaşylýar";
    }

    @Override
    public String menuText() {
        return "Öňki sahypa";
    }

    @Override
    public String carMode() {
        return "Awto";
    }

    @Override
    public String parent() {
        return "Ene-atasy";
    }

    @Override
    public String startButton() {
        return "Ýola düş";
    }

    @Override
    public String dataLicenseText() {
        return "Karta maglumatlary: © OpenStreetMap contributors, Open Database License (ODbL) ygtyýarnamasy boýunça.";
    }

    @Override
    public String wrongOrExpiredCode() {
        return "Kod nädogry ýa-da onuň möhleti geçdi";
    }

    @Override
    public String maneuverInstruction(String word, String formatted, Integer remaining) {
        // Manoeuvre text comes from LocaleStrings.VARIANT_22; formatInstruction and maneuverText
        // below both route through this method.
        return LocaleStrings.VARIANT_22.maneuverInstruction(word, formatted, remaining);
    }

    @Override
    public String changeEmail() {
        return "E-poçtany üýtget";
    }

    @Override
    public String privacyLabel() {
        return "Gizlinlik";
    }

    @Override
    public String search() {
        return "Gözleg";
    }

    @Override
    public String n2() {
        return ReportStrings.REVIEW_LEGAL_SECTION;
    }

    @Override
    public String noName() {
        return "Atsyz";
    }

    @Override
    public String getNextLabel() {
        return "Her gün";
    }

    @Override
    public String signOut() {
        return "Ulgamdan çyk";
    }

    @Override
    public String signOutSubtitle() {
        return "Bu enjamda hasabyňyzdan çykyň";
    }

    @Override
    public String helpTitle() {
        return "Kömek";
    }

    @Override
    public String helpSubtitle() {
        return "Soraglar we teswirler";
    }

    @Override
    public String privacySubtitle() {
        return "Maglumatlaryňyz nähili ulanylýar";
    }

    @Override
    public String termsSubtitle() {
        return "Programmany ulanmagyň şertleri";
    }

    @Override
    public String accepted() {
        return "Kabul edildi";
    }

    @Override
    public String invisible() {
        return "Görünmeýän";
    }

    @Override
    public String n8() {
        return ReportStrings.USER_UNBLOCKED;
    }

    @Override
    public String noTrailLastHour() {
        return "Soňky sagatda yz ýok";
    }

    @Override
    public String na() {
        return ReportStrings.REPORT_COMPLAINT_ACTION;
    }

    @Override
    public String deletePasskeyQuestion() {
        return "Giriş açaryny pozmalymy?";
    }

    @Override
    public String houseNumberHint() {
        return "meselem 25, 25a, 25/1";
    }

    @Override
    public String trailDescription() {
        return "Diňe takyk ýerleşiş bilen; yz 24 sagat saklanýar";
    }

    @Override
    public String child() {
        return "Çaga";
    }

    @Override
    public String passwordLabel() {
        return "Açar sözi";
    }

    @Override
    public String noReviewsYet() {
        return "Entek syn ýok";
    }

    @Override
    public String phoneLabel() {
        return "Telefon";
    }

    @Override
    public String resendCodeIn(int seconds) {
        // The seconds value sits between the code word and the can-resend-after words.
        return CancelSignal.concatWithInt("Kody ", seconds, " sekuntdan soň gaýtadan iberip bolar");
    }

    @Override
    public String updateButton() {
        return "Täzele";
    }

    @Override
    public String arrivedText() {
        return "Siz geldiňiz";
    }

    @Override
    public String syncFailed() {
        return "Sinhronlamak başartmady, soňrak gaýtadan synanyşarys";
    }

    @Override
    public String updateAll() {
        return "Hemmesini täzele";
    }

    @Override
    public String localizedSubtypeName(String value) {
        // Calls arriveAt on LocaleStrings.VARIANT_26 with the value, so this key gives that
        // table's arrival text for it.
        return LocaleStrings.VARIANT_26.arriveAt(value);
    }

    @Override
    public String emailLinkedToAnother() {
        return "Bu e-poçta başga hasaba baglanan";
    }

    @Override
    public String houseNumber() {
        return "Jaýyň belgisi";
    }

    @Override
    public String deals() {
        return "Aksiýalar";
    }

    @Override
    public String seesExactly() {
        return "Siziň ýeriňizi takyk görýär";
    }

    @Override
    public List o9() {
        return ReportStrings.APPEAL_REASONS;
    }

    @Override
    public String serverUnavailableOffline() {
        return "Serwer elýeterli däl — diňe ýüklenen kartalar görkezilýär";
    }

    @Override
    public String formatDate(LocalDate date) {
        return TurkishLocale.INSTANCE.formatDate(date);
    }

    @Override
    public String fareEstimateNote() {
        return "Baha tarif boýunça hasaplandy we takmynandyr";
    }

    @Override
    public String entrances() {
        return "Girişler";
    }

    @Override
    public String hide() {
        return "Gizle";
    }

    @Override
    public String offlineMapsDescription() {
        return "Jikme-jik karta, guramalar, internetsiz gözleg we ugurlar";
    }

    @Override
    public String features() {
        return "Aýratynlyklar";
    }

    @Override
    public String myLocation() {
        return "Meniň ýerim";
    }

    @Override
    public String oneHour() {
        return "1 sagat";
    }

    @Override
    public String iconDescription() {
        return "Nyşany";
    }

    @Override
    public String loadingText() {
        return "Ýüklenýär…";
    }

    @Override
    public String tooManyRequests() {
        return "Haýyşlar örän köp, biraz garaşyň";
    }

    @Override
    public String signIn() {
        return "Ulgama gir";
    }

    @Override
    public String sharingPrivacyInfo() {
        return "Ýeriňizi diňe siz rugsat beren dostlar görýär. Ýer hereket edeniňizde her 10–15 sekuntda, bir ýerde duranyňyzda minutda bir gezek iberilýär.";
    }

    @Override
    public String voiceSearch() {
        return "Ses bilen gözleg";
    }

    @Override
    public String setScreenLock() {
        return "Giriş açaryny ulanmak üçin telefonda ekran gulpuny (PIN, nusga ýa-da barmak yzy) sazlaň.";
    }

    @Override
    public String fuelPrices() {
        return "Ýangyç bahalary";
    }

    @Override
    public String getPreviousLabel() {
        return "Aragatnaşyk ýok — maglumatlar oflaýn kartadan, aralyklar takmynan";
    }

    @Override
    public String noPhoneNumber() {
        return "Hasabyňyzda telefon belgisi ýok";
    }

    @Override
    public String searchResultTypeLabel(String value) {
        // Search-result type labels come from LocaleStrings.VARIANT_27.
        return LocaleStrings.VARIANT_27.searchResultTypeLabel(value);
    }

    @Override
    public String shareButton() {
        return "Paýlaş";
    }

    @Override
    public String approximateText() {
        return "Takmynan ýerleşişi (~1 km)";
    }

    @Override
    public String parentConsentDescription() {
        return "Ol nirededigiňizi we günüň dowamyndaky ýoluňyzy hemişe görer. Gizlenmek, ýeri ibermegi öçürmek ýa-da ene-atany aýyrmak mümkin bolmaz — muny diňe ene-atasy edip biler.";
    }

    @Override
    public String agree() {
        return "Razy";
    }

    @Override
    public String mostUseful() {
        return "Peýdalylar";
    }

    @Override
    public String underReview() {
        return "Barlagda";
    }

    @Override
    public String outOfFive(String rating) {
        // The out-of-five phrase leads and the rating follows; a null rating throws
        // NullPointerException from concat.
        return "5-den ".concat(rating);
    }

    @Override
    public String friendsNotification() {
        return "Dostlar bölüminde täze habar bar";
    }

    @Override
    public String welcome(String name) {
        // The name is placed between the welcome words and the exclamation mark.
        return TextBuilders.formatPair(name, "Hoş geldiňiz, ", name, "!");
    }

    @Override
    public String qualityText() {
        return "Saklat";
    }

    @Override
    public String highestRated() {
        return "Ýokary bahalylar";
    }

    @Override
    public String childRequestSent() {
        return "Haýyş iberildi: çaga ony öz telefonynda tassyklamaly";
    }

    @Override
    public String more() {
        return "Ýene";
    }

    @Override
    public String reportAnError() {
        return "Ýalňyşlyk barada habar ber";
    }

    @Override
    public String sessionExpired() {
        return "Sessiýanyň möhleti gutardy. Gaýtadan ulgama giriň";
    }

    @Override
    public String waitingForGps() {
        return "GPS signalyna garaşylýar…";
    }

    @Override
    public String addressSentLater() {
        return "Internet ýok: salgy aragatnaşyk bolanda iberiler";
    }

    @Override
    public String phoneAndEmail() {
        return "Telefon we e-poçta";
    }

    @Override
    public String streetNamesReadBy(String language) {
        // The voice-language word from LocaleStrings.turkmenVoiceLanguage is placed between the
        // street-names words and the synthesis-reads words.
        return CancelSignal.concatAll("köçe atlaryny ", LocaleStrings.turkmenVoiceLanguage(language), " sintez sesi okaýar");
    }

    @Override
    public String openGooglePlayForUpdates() {
        return "Programmany Google Play-de açyp, täzelenmeleri awtomatiki alyp bilersiňiz.";
    }

    @Override
    public String send() {
        return "Iber";
    }

    @Override
    public List r3() {
        return ReportStrings.REPORT_REASONS;
    }

    @Override
    public String applyToWorkingDays() {
        return "Ähli iş günlerine ulan";
    }

    @Override
    public String getCodeBySms() {
        return "E-poçta girip bilmeýärsiňizmi? Kody SMS bilen al";
    }

    @Override
    public String driving() {
        return "Ulagda barýar";
    }

    @Override
    public String noPackTts() {
        return "Bukjasyz (sözleýiş sintezi)";
    }

    @Override
    public String nationalMailHint() {
        return "Milli sanly.tm poçtasyny esasy, daşary ýurt poçtasyny bolsa ätiýaçlyk hökmünde baglaň.";
    }

    @Override
    public String r9() {
        return ReportStrings.WHY_SHOWN;
    }

    @Override
    public String formatBranches(int count) {
        return HashUtils.concatCount(count, " şahamça");
    }

    @Override
    public String arrivalText(String first, String second) {
        // Both parts are passed in order to LocalizedStrings4.INSTANCE.arrivalText.
        return LocalizedStrings4.INSTANCE.arrivalText(first, second);
    }

    @Override
    public String wrongCurrentPassword() {
        return "Häzirki açar sözi nädogry";
    }

    @Override
    public String arriveAt(String time) {
        // The one-argument overload puts a lower-case arrival word before the time, while the
        // two-argument arriveAt uses a capitalised word and a middle dot.
        return "baryş ".concat(time);
    }

    @Override
    public String retry() {
        return "Gaýtadan synanyş";
    }

    @Override
    public String clearLabel() {
        return "Arassala";
    }

    @Override
    public String checkForUpdatesButton() {
        return "Täzelenmeleri barla";
    }

    @Override
    public String profileTab() {
        return "Profil";
    }

    @Override
    public String downloadMapQuestion(String name) {
        // The name is quoted before the download question, matching deleteMapQuestion.
        return TextBuilders.formatPair(name, "«", name, "» kartasyny ýüklemelimi?");
    }

    @Override
    public String addFriendHint() {
        return "Telefon belgisini (+993) ýa-da e-poçtany giriziň — dostluk çakylygyny ibereris";
    }

    @Override
    public String speaker(String voice) {
        return "Diktor: ".concat(voice);
    }

    @Override
    public String statusText() {
        return "Ýagdaýyň ýazgysy";
    }

    @Override
    public String addBusinessButton() {
        return "Gurama goş";
    }

    @Override
    public String friendCall() {
        return "Jaň et";
    }

    @Override
    public String nationalMail() {
        return "Milli poçta";
    }

    @Override
    public String voicePackInstalled() {
        return "Ses bukjasy gurnaldy";
    }

    @Override
    public String transitLabel() {
        return "Ulag maglumatlarynda ýalňyşlyk";
    }

    @Override
    public String pointActionTitle() {
        return "Kartadaky nokat";
    }

    @Override
    public String children() {
        return "Çagalar";
    }

    @Override
    public String officeNumber(String number) {
        return "ofis ".concat(number);
    }

    @Override
    public String notFound() {
        return "Tapylmady";
    }

    @Override
    public String alsoShowMyTrip() {
        return "Saparymy hem görkez";
    }

    @Override
    public String filterLabel(SearchFilter filter) {
        String s;
        // The label is picked by the SearchFilter constant's ordinal, so reordering or inserting
        // constants in that enum changes which label each filter shows.
        switch (filter.ordinal()) {
            case 0:
                s = "Häzir açyk";
                break;
            case 1:
                s = "Gije-gündiz";
                break;
            case 2:
                s = "Reýting 4+";
                break;
            case 3:
                s = "Suratly";
                break;
            case 4:
                s = "Kart bilen töleg";
                break;
            case 5:
                s = "Wi-Fi";
                break;
            case 6:
                s = "Eltip bermek";
                break;
            case 7:
                s = "Awtoduralga";
                break;
            case 8:
                s = "Barlanan";
                break;
            case 9:
                s = "Aksiýalar";
                break;
            default:
                // Ordinals beyond 9 reach Unreachable.fail(); the null return is only reached if
                // that call comes back.
                Unreachable.fail();
                return null;
        }
        return s;
    }

    @Override
    public String onFoot(String distance) {
        return "pyýada ".concat(distance);
    }

    @Override
    public String signInOrCreate() {
        return "Gir ýa-da hasap döret";
    }

    @Override
    public String writeReviewLabel() {
        return "Syn ýaz";
    }

    @Override
    public String sh() {
        return ReportStrings.PRIVACY_POLICY;
    }

    @Override
    public String floorField() {
        return "Gat";
    }

    @Override
    public String featureUnavailable() {
        return "Bu mümkinçilik häzir elýeterli däl";
    }

    @Override
    public String confirmed() {
        return "Tassyklanan";
    }

    @Override
    public String devices() {
        return "Enjamlar";
    }

    @Override
    public String placeFallbackText() {
        return "kartadaky nokat";
    }

    @Override
    public String mapAttribution() {
        return "© OpenStreetMap contributors (ODbL) · Overture Maps (CDLA-Permissive-2.0) · Wikidata (CC0)";
    }

    @Override
    public String signInWithCode() {
        return "Bir gezeklik kod bilen gir";
    }

    @Override
    public String resultCountText(int count) {
        return HashUtils.concatCount(count, " ýer tapyldy");
    }

    @Override
    public String offlineMapsInstalled() {
        return "Oflaýn kartalar gurnaldy";
    }

    @Override
    public String done() {
        return "Taýýar";
    }

    @Override
    public String approximateNumberHint() {
        return "Belgi goňşy jaýlar boýunça kesgitlendi we takyk bolmazlygy mümkin";
    }

    @Override
    public String keepSavedOnDevice() {
        return "Saýlananlary bu enjamda galdyr";
    }

    @Override
    public String friendCanSeeMe() {
        return "Bu dost meniň ýerimi görüp biler";
    }

    @Override
    public String colour() {
        return "Reňki";
    }

    @Override
    public String helpDetectJams() {
        return "Ulag dykylyşygyny kesgitlemäge kömek ediň";
    }

    @Override
    public String dataAndPrivacy() {
        return "Maglumatlar we gizlinlik";
    }

    @Override
    public String sections() {
        return "Bölümler";
    }

    @Override
    public String sendMyLocation() {
        return "Ýerimi paýlaş";
    }

    @Override
    public String buildings3d() {
        return "3D binalar";
    }

    @Override
    public String swap() {
        return "Çalyş";
    }

    @Override
    public String numberOfFloors() {
        return "Gat sany";
    }

    @Override
    public String deleteLabel() {
        return "Poz";
    }

    @Override
    public String blockUser() {
        return ReportStrings.BLOCK_CONFIRM;
    }

    @Override
    public String allCategories() {
        return "Ähli kategoriýalar";
    }

    @Override
    public String accept() {
        return "Kabul et";
    }

    @Override
    public String reviewsTab() {
        return "Synlar";
    }

    @Override
    public String addFriend() {
        return "Dost goş";
    }

    @Override
    public String categoriesTitle() {
        return "Kategoriýalar";
    }

    @Override
    public String linkEmail() {
        return "E-poçtany bagla";
    }

    @Override
    public String unknownError() {
        return "Näbelli ýalňyşlyk";
    }

    @Override
    public String atLeast8Characters() {
        return "Iň azyndan 8 simwol";
    }

    @Override
    public String recommended() {
        return "Maslahat berilýär";
    }

    @Override
    public String toHere() {
        return "Şu ýere";
    }

    @Override
    public String walkLabel() {
        return "Pyýada";
    }

    @Override
    public String openInGooglePlay() {
        return "Google Play-de aç";
    }

    @Override
    public String accountAlreadyExists() {
        return "Bu telefon ýa-da e-poçta bilen hasap eýýäm bar";
    }

    @Override
    public String whatsWrong() {
        return "Näme ýalňyş?";
    }

    @Override
    public String pausedProgress(String current, String max) {
        // Same shape as downloadingProgress, with the paused word in front of the two counters.
        return TextBuilders.startBuilder(current, max, "Togtadyldy: ", current, " / ").append(max).toString();
    }

    @Override
    public String mapStyleTitle() {
        return "Kartanyň görnüşi";
    }

    @Override
    public String accountServiceName() {
        return "Kartam ID";
    }

    @Override
    public String locationShareSubtitle() {
        return PrivacyStrings.PRIVACY_OPTION;
    }

    @Override
    public String storageWriteError() {
        return "Enjamda ýer ýetmeýär ýa-da faýly ýazyp bolmady.";
    }

    @Override
    public String signInWithPasskey() {
        return "Açar bilen gir";
    }

    @Override
    public String endNavigationQuestion() {
        return "Ýol görkezmegi tamamlamalymy?";
    }

    @Override
    public String mobileDataWarning(String size) {
        // The size is placed between the download word and the warning about mobile traffic
        // charges.
        return TextBuilders.formatPair(size, "Ýükleme ", size,
                " bolar. Wi-Fi bolmasa, trafik üçin töleg alnyp bilner.");
    }

    @Override
    public String roadEvents() {
        return "Ýol hadysalary";
    }

    @Override
    public String reportRemark() {
        return ReportStrings.UNBLOCK_ACTION;
    }

    @Override
    public String doesNotSeeYou() {
        return "Siziň ýeriňizi görmeýär";
    }

    @Override
    public String disconnectSiteDescription() {
        return "Saýt indi siziň maglumatlaryňyzy alyp bilmez. Gaýtadan girmek üçin Kartam ID bilen täzeden giriň.";
    }

    @Override
    public String locationButtonLabel() {
        return "Meniň ýerim";
    }

    @Override
    public String deviceLocked() {
        return "Enjam gulplanan";
    }

    @Override
    public String themeLightLabel() {
        return "Ýagty";
    }

    @Override
    public String offlineApproximateRoute() {
        return "Aragatnaşyksyz takmynan ugur: aralyklar we wagt takmynan görkezilýär";
    }

    @Override
    public String signInToAddPhotos() {
        return "Surat goşmak üçin ulgama giriň";
    }

    @Override
    public String buildingAddressesLicense() {
        return "Binalaryň salgylary — CC0 1.0";
    }

    @Override
    public String thisDevice() {
        return "Bu enjam";
    }

    @Override
    public String codeSentToLinkedEmail() {
        return "Kod hasabyňyza baglanan e-poçta iberildi";
    }

    @Override
    public String reportLabel() {
        return ReportStrings.ACCOUNT_DELETION;
    }

    @Override
    public String alreadyExists() {
        return "Maglumatlar eýýäm bar ýa-da üýtgedildi";
    }

    @Override
    public String layers() {
        return "Gatlaklar";
    }

    @Override
    public String themeDarkLabel() {
        return "Garaňky";
    }

    @Override
    public String doneButton() {
        return "Taýýar";
    }

    @Override
    public String collectionEmpty() {
        return "Bu ýygyndyda entek ýer ýok";
    }

    @Override
    public String device() {
        return "Enjam";
    }

    @Override
    public String rerouting() {
        return "Ugur täzeden gurulýar…";
    }

    @Override
    public String accountDescription() {
        return "Şahsy maglumatlar, telefon, e-poçta, açar sözi, passkey we enjamlar";
    }

    @Override
    public String friendsAndChildren() {
        return "Dostlar we çagalar";
    }

    @Override
    public String reviewsCount(int count) {
        // The count precedes the review word through the shared count helper.
        return HashUtils.concatCount(count, " syn");
    }

    @Override
    public String wd() {
        return ReportStrings.OPERATOR_CONTACT_INFO;
    }

    @Override
    public String addSecondFavoriteTitle() {
        return "Iş salgysyny goş";
    }

    @Override
    public String entrance(String name) {
        return "Giriş ".concat(name);
    }

    @Override
    public String download() {
        return "Ýükle";
    }

    @Override
    public String entranceLocation() {
        return "Girişiň ýeri";
    }

    @Override
    public String defaultDestinationLabel() {
        return "Ugruň soňy";
    }

    @Override
    public String addStop() {
        return "Aralyk nokat goş";
    }

    @Override
    public String nearby() {
        return "Golaýda";
    }

    @Override
    public String sendInvite() {
        return "Çakylyk ugrat";
    }

    @Override
    public String tooLarge() {
        return "Ýüklenýän faýl ýa-da maglumat örän uly";
    }

    @Override
    public String moderatorNote(String role) {
        return "Moderatoryň belligi: ".concat(role);
    }

    @Override
    public String correctAddress() {
        return "Dogry salgy";
    }

    @Override
    public String turnOnLocationButton() {
        return "Geolokasiýany aç";
    }

    @Override
    public String formatTemplate(int interval, String base, String total, String stops) {
        // The builder starts with the base text and a space, so base always comes first in the
        // sentence.
        StringBuilder builder = new StringBuilder(base);
        builder.append(" ");
        // total and stops are joined by a dash and followed by the approximately-every words,
        // ready for the interval.
        TextBuilders.appendParts(builder, total, "–", stops, " · takmynan her ");
        // HashUtils.appendCount adds the interval and minute word to the same builder and returns
        // the finished string; with base 12, 07:00, 22:00 and 15 the text reads 12, the time
        // range, then roughly every 15 minutes.
        return HashUtils.appendCount(builder, interval, " minutda");
    }

    @Override
    public String getRubricLabel() {
        return "Kategoriýa";
    }

    @Override
    public String couldNotUploadPhotos(String message) {
        return "Suratlary ýükläp bolmady: ".concat(message);
    }

    @Override
    public String selectedCountText(int count) {
        return HashUtils.concatCount(count, " saýlandy");
    }

    @Override
    public String installFailedText() {
        return "Täzelenmäni gurup bolmady. Gaýtadan synanyşyň.";
    }

    @Override
    public String updateAvailable() {
        return "Täzelenme bar";
    }

    @Override
    public String workLabel() {
        return "Iş";
    }

    @Override
    public String phoneAndEmailDescription() {
        return "+993 belgisi, milli sanly.tm we ätiýaçlyk poçtalar";
    }

    @Override
    public String colourName(String color) {
        // Colour names come from LocaleStrings.VARIANT_24, the same table as iconLabel.
        return LocaleStrings.VARIANT_24.colourName(color);
    }

    @Override
    public String sortOrderLabel(SortOrder kind) {
        // The label depends on the SortOrder constant's ordinal, so the enum's declaration order
        // decides the mapping: 0 relevance, 1 distance, 2 rating.
        int ordinal = kind.ordinal();
        String s;
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    // Any ordinal above 2 reaches Unreachable.fail(); the null return only follows
                    // if that call returns.
                    Unreachable.fail();
                    return null;
                }
                s = "Reýtingi boýunça";
            } else {
                s = "Golaýlygy boýunça";
            }
        } else {
            s = "Laýyklygy boýunça";
        }
        return s;
    }

    @Override
    public String getFooterText() {
        return "Geliş wagty hereket aralygy boýunça takmynan hasaplandy";
    }

    @Override
    public String leaveAt(String from) {
        return "Ugramak: ".concat(from);
    }

    @Override
    public String ownerRequestSent() {
        return "Haýyşyňyz iberildi. Tassyklamak üçin siziň bilen habarlaşarys";
    }

    @Override
    public String organizationsLabel(int count) {
        // The count precedes the organisation word through the shared count helper.
        return HashUtils.concatCount(count, " gurama");
    }

    @Override
    public String updatedAt(String time) {
        return "täzelendi: ".concat(time);
    }

    @Override
    public String feedbackTypeLabel(String raw) {
        // Feedback type labels come from LocaleStrings.VARIANT_23.
        return LocaleStrings.VARIANT_23.feedbackTypeLabel(raw);
    }

    @Override
    public String edit() {
        return "Üýtget";
    }

    @Override
    public String searchCategories() {
        return "Kategoriýa gözle";
    }

    @Override
    public String emailTitle() {
        return "E-poçta";
    }

    @Override
    public String tooManyAttempts() {
        return "Synanyşyk gaty köp. Birazdan gaýtadan synanyşyň";
    }

    @Override
    public String downloadSettings() {
        return "Ýükleme sazlamalary";
    }

    @Override
    public String openingHoursNotSpecified() {
        return "Iş wagty görkezilmedi";
    }

    @Override
    public String clearButton() {
        return "Arassala";
    }

    @Override
    public String getCaption() {
        return "Telefonda rugsat ber";
    }

    @Override
    public String noSatellites() {
        return "Hemra ýok — datçikler boýunça";
    }

    @Override
    public String alwaysSharedWithParents() {
        return "Ýeriňiz ene-ataňyz üçin hemişe iberilýär";
    }

    @Override
    public String editReviewTitle() {
        return "Synymy üýtget";
    }

    @Override
    public String noRouteBetweenPoints() {
        return "Bu nokatlaryň arasynda ugur tapylmady";
    }

    @Override
    public String end() {
        return "Tamamla";
    }

    @Override
    public String connectedAppsSites() {
        return "Baglanan programmalar we saýtlar";
    }

    @Override
    public String linkAnEmail() {
        return "E-poçtany baglaň";
    }

    @Override
    public String getHeaderText() {
        return "Jemgyýetçilik ulagy";
    }

    @Override
    public String stopLabel() {
        return "Duralga";
    }

    @Override
    public String notAVoicePack() {
        return "Bu faýl Kartam ses bukjasy däl";
    }

    @Override
    public String streetNamesByTts() {
        return "köçe atlaryny sözleýiş sintezi aýdýar";
    }

    @Override
    public String cantFindBusiness() {
        return "Guramany tapmadyňyzmy? Ol barada ýazyň — moderator barlandan soň ol kartada peýda bolar.";
    }

    @Override
    public String editCollection() {
        return "Ýygyndyny üýtget";
    }

    @Override
    public String downloadedSize(String time) {
        return "Ýüklendi · ".concat(time);
    }

    @Override
    public String z3() {
        return ReportStrings.ACCEPT_TERMS_TEXT;
    }

    @Override
    public String zoomIn() {
        return "Ýakynlaşdyr";
    }

    @Override
    public String z5() {
        return ReportStrings.ACCURACY_TEXT;
    }

    @Override
    public String friendNotSharing() {
        return "Dostuňyz häzir ýerini paýlaşmaýar";
    }

    @Override
    public String securityAndSignIn() {
        return "Howpsuzlyk we giriş";
    }

    @Override
    public String mapDownloads() {
        return "Kartalary ýüklemek";
    }

    @Override
    public String today(String hours) {
        return "Şu gün: ".concat(hours);
    }

    @Override
    public String until(String mode) {
        return "Möhleti: ".concat(mode);
    }

    @Override
    public String addChildAsFriendFirst() {
        return "Ilki çagaňyzy telefon belgisi ýa-da e-poçtasy boýunça dost hökmünde goşuň";
    }

    @Override
    public String enterValidEmail() {
        return "Dogry e-poçta salgysyny giriziň";
    }

    @Override
    public String wrongPhoneLabel() {
        return "Telefon nädogry";
    }

    @Override
    public String unknownAddress() {
        return "Salgy görkezilmedik";
    }

    @Override
    public String accuracyText(int minutes) {
        // The accuracy text for the value is delegated to LocalizedStrings4.INSTANCE.
        return LocalizedStrings4.INSTANCE.accuracyText(minutes);
    }

    @Override
    public String runningNow() {
        return "Häzir ýöreýär";
    }

    @Override
    public String nowOnGooglePlay() {
        return "Kartam indi Google Play-de";
    }

    @Override
    public String oneAccountDescription() {
        return "Kartam-yň ýeke-täk hasaby: telefon, e-poçta we giriş";
    }

    @Override
    public String pickFriendForChild() {
        return "Dostlaryňyzdan birini saýlaň: oňa haýyş gider. Tassyklansa, onuň nirededigini we günüň dowamyndaky ýoluny hemişe görersiňiz.";
    }

    // Keys of the sub-interfaces that no table carried: texts written from the key names and their readers
    @Override
    public final String priceText() {
        return "Ýatda sakla";
    }

    @Override
    public final String titleText() {
        return "Biz bilen habarlaşyň";
    }

    @Override
    public final String updateText() {
        return "Serweriň jogabyny okap bolmady";
    }

    @Override
    public final String dayLabel() {
        // Returns the next-page text, so editing nextPage also changes this key.
        return nextPage();
    }

    @Override
    public final String openingText() {
        // Shares the resume text, so the two keys always match.
        return resume();
    }

    @Override
    public final String approxLabel() {
        // Reuses the approximate-address text, which includes its own approximate sign.
        return approximateAddress();
    }

    @Override
    public final String brandHeading() {
        return "Brend";
    }

    @Override
    public final String linkKindLabel(String kind) {
        // Calling equals on the literal keeps a null kind from throwing; null and every kind other
        // than website are returned unchanged.
        return "website".equals(kind) ? "Web sahypa" : kind;
    }

    @Override
    public final String title() {
        return "Jaýdaky guramalar";
    }

    @Override
    public final String getWeatherLabel() {
        return "Howa";
    }

    @Override
    public final String getRetryLabel() {
        // Mirrors notRunningLabel, so both keys change together.
        return notRunningLabel();
    }

    @Override
    public final String routeFrom(String origin) {
        // Joined with +, so a null origin prints as null.
        return "Başlangyç: " + origin;
    }

    @Override
    public final String reportProblem() {
        // Reuses reportAnError, so both keys always show the same text.
        return reportAnError();
    }

    @Override
    public final String etaAndDistance(String eta, String distance) {
        // The middle dot escape separates the two values; + prints null for a missing part.
        return eta + " \u00b7 " + distance;
    }

    @Override
    public final String followRoute() {
        return "Ugur boýunça hereket ediň";
    }

    @Override
    public final String formatInstruction(String maneuver, String modifier, String roadName) {
        // The modifier is parsed with StringsKt.toIntOrNull, so 250 becomes 250 while a
        // non-numeric modifier or null gives null; note the roadName goes into the second slot and
        // the parsed number into the third.
        return maneuverInstruction(maneuver, roadName, modifier == null ? null : kotlin.text.StringsKt.toIntOrNull(modifier));
    }

    @Override
    public final String prefix() {
        // Reuses the speed-limit title as the prefix.
        return speedLimit();
    }

    @Override
    public final String shortLabel() {
        // Both shortLabel and suffix return speedUnit, so all three keys show the same unit text.
        return speedUnit();
    }

    @Override
    public final String suffix() {
        return speedUnit();
    }

    @Override
    public final String limitLabel() {
        return "çäk";
    }

    @Override
    public final String L() {
        return "Habar ber";
    }

    @Override
    public final String Y9() {
        return "Ýol wakasy";
    }

    @Override
    public final String unnamedRoad() {
        return "Atsyz ýol";
    }

    @Override
    public final String formatFare(Integer fare) {
        // Joined with +, so a null fare prints as null before the currency word.
        return fare + " manat";
    }

    @Override
    public final String variantTitle() {
        return "Wariant";
    }

    @Override
    public final String localizeName(String name) {
        // Names are returned as given; nothing is translated.
        return name;
    }

    @Override
    public final String offlineMessage() {
        return "Sazlamalarda açyň";
    }

    @Override
    public final String getNoticeText() {
        return "Dowam etmek üçin ulgama giriň";
    }

    @Override
    public final String de() {
        return saved();
    }

    @Override
    public final String I4() {
        return "Ýygyndy pozuldy";
    }

    @Override
    public final String noteText() {
        // Calling this always throws UnsupportedOperationException, so any caller of noteText must
        // handle or avoid the exception.
        throw new UnsupportedOperationException("noteText: no text known; MapContentRenderer, its only reader, is built by nothing");
    }

    // ExtendedContext keys the callers read that no table had a text for: written from the key names and
    // the callers' use (same meaning in en/tk/ru); where an existing key fits, its text is reused.
    @Override
    public String aboutIntro() {
        // Reuses appDescription, so the about screen and the app description stay identical.
        return appDescription();
    }

    @Override
    public String aboutDetails() {
        // Reuses mapAttribution, the one-line source credit.
        return mapAttribution();
    }

    @Override
    public String aboutNote() {
        // Reuses the house-number attribution text.
        return houseNumbersAttribution();
    }

    @Override
    public String actionLabel() {
        return locationButtonLabel();
    }

    @Override
    public String altActionLabel() {
        return overview();
    }

    @Override
    public String actionText() {
        // Same literal as continueLabel and resume, but kept as separate methods, so they can
        // diverge when edited.
        return "Dowam et";
    }

    @Override
    public String proceedText() {
        return "Dowam et";
    }


    @Override
    public String activeTitle() {
        return "Işjeň";
    }

    @Override
    public String inactiveTitle() {
        return "Işjeň däl";
    }

    @Override
    public String addressLine(String street, String houseNumber, String postalCode) {
        // Joined with +: street, a space, house number, a comma and postal code, so Main, 5 and
        // 744000 give Main 5, 744000; any null part prints as null.
        return street + " " + houseNumber + ", " + postalCode;
    }

    @Override
    public String cityLabel(String city) {
        // The city is returned as given with no added words.
        return city;
    }

    @Override
    public String locationPrefix() {
        return "Ýerleşýän ýeri:";
    }

    @Override
    public String noLocationText() {
        return "Ýerleşýän ýeri belli däl";
    }

    @Override
    public String unknownLocation() {
        return "Näbelli ýer";
    }

    @Override
    public String applyLabel() {
        return "Ulanmak";
    }

    @Override
    public String breakStartLabel(String time) {
        // The time is joined straight to a hyphenated from-suffix, so it reads as one word with
        // it; a null time prints as null.
        return "Arakesme " + time + "-dan";
    }

    @Override
    public String breakEndLabel(String time) {
        // Same joining as breakStartLabel, with the until-suffix after the time.
        return "Arakesme " + time + "-a çenli";
    }

    @Override
    public String cancelledMessage() {
        return "Ýatyryldy";
    }

    @Override
    public String enabledMessage() {
        return "Açyldy";
    }

    @Override
    public String disabledMessage() {
        return "Öçürildi";
    }

    @Override
    public String checkedLabel() {
        return "Saýlandy";
    }

    @Override
    public String uncheckedLabel() {
        return "Saýlanmady";
    }

    @Override
    public String onText() {
        return "Açyk";
    }

    @Override
    public String offText() {
        return "Öçük";
    }

    @Override
    public String selectedLabel(String option) {
        return "Saýlandy: " + option;
    }

    @Override
    public String confirmLabel() {
        return "Tassykla";
    }

    @Override
    public double convertDistance(double meters) {
        // No conversion is applied: the metres value is returned as is, so 1500.0 stays 1500.0.
        return meters;
    }

    @Override
    public String defaultActivityText() {
        return "Ýerleşýän ýeri";
    }

    @Override
    public String localOnlyText() {
        return "Diňe şu enjamda görkezilýär";
    }

    @Override
    public String dismissHint() {
        return "Ýapmak üçin basyň";
    }

    @Override
    public String entrancesLabel(int count) {
        // Joined with +, so the count follows the colon as plain digits with no locale formatting.
        return "Girişler: " + count;
    }

    @Override
    public String modeAutoLabel() {
        return "Awtomatik";
    }

    @Override
    public String featureHeader() {
        return "Mümkinçilikler";
    }

    @Override
    public String featureTitle() {
        return "Mümkinçilik";
    }

    @Override
    public String featureSummary() {
        return "Mümkinçiligi açyň ýa-da öçüriň";
    }

    @Override
    public String configHeader() {
        return "Sazlamalar";
    }

    @Override
    public String configTitle() {
        return "Konfigurasiýa";
    }

    @Override
    public String routingTitle() {
        return "Ugurlar";
    }

    @Override
    public String routingSummary() {
        return "Ugurlar öçürildi";
    }

    @Override
    public String sessionOptionTitle() {
        return "Ulgamda galmak";
    }

    @Override
    public String sessionOptionSummary() {
        return "Şu enjamda ulgamda galyň";
    }

    @Override
    public String optInHeader() {
        return "Maglumatlar";
    }

    @Override
    public String optInTitle() {
        return "Ulag hereketi barada maglumat bilen kömek et";
    }

    @Override
    public String restrictionsTitle() {
        return "Çäklendirmeler";
    }

    @Override
    public String storageHeader() {
        return "Ýat";
    }

    @Override
    public String formatCountValue(int count) {
        // Delegates to formatCount, so both keys use TurkishLocale's count formatting.
        return formatCount(count);
    }

    @Override
    public String getUnknownValue() {
        return "\u2014";
    }

    @Override
    public String formatHeadway(String minutes) {
        // The minutes text is placed between the every word and the minute unit with +; a null
        // prints as null.
        return "Her " + minutes + " min";
    }

    @Override
    public String formatTime(long seconds) {
        // The seconds are passed unchanged to formatDuration, so this key's output is whatever
        // that method gives.
        return formatDuration(seconds);
    }

    @Override
    public String formatZoned(java.time.ZonedDateTime time) {
        // A new HH:mm formatter is built on each call and gives 24-hour time, so 14:05 in the
        // zoned value prints as 14:05 after the arrival words; DateTimeFormatter.format throws
        // NullPointerException on null.
        return "Barýan wagty " + java.time.format.DateTimeFormatter.ofPattern("HH:mm").format(time);
    }

    @Override
    public String getCardTitle() {
        return "Kategoriýalar";
    }

    @Override
    public String getCountLabel(int count) {
        // Joined with +, so the count is shown as plain digits after the colon.
        return "Ýerler: " + count;
    }

    @Override
    public String getDefaultTitle() {
        return "Ýerler";
    }

    @Override
    public String getInfoLine() {
        return "";
    }

    @Override
    public List getPairs() {
        // Always throws UnsupportedOperationException; a caller that reads the pairs must expect
        // it.
        throw new UnsupportedOperationException("getPairs: the (first, second) pairs the step list reads are unknown");
    }

    @Override
    public String getQuery() {
        // Returns the done text, so editing done changes this key as well.
        return done();
    }

    @Override
    public String getText() {
        return "Habar ibermek üçin ulgama giriň";
    }

    @Override
    public String t7() {
        return updateAvailable();
    }

    @Override
    public String headerTitle() {
        return "Karta";
    }

    @Override
    public String sectionTitle() {
        return "Karta gatlaklary";
    }

    @Override
    public String rowCaption() {
        return "Kartada görkez";
    }

    @Override
    public String turnLabel() {
        return "Öwrüm";
    }

    @Override
    public String linksSectionTitle() {
        return "Baglanyşyklar";
    }

    @Override
    public String socialLabel() {
        return "Sosial ulgamlar";
    }

    @Override
    public String supportLabel() {
        return "Goldaw";
    }

    @Override
    public String websiteLabelAlt() {
        return "Web sahypa";
    }

    @Override
    public String transliterate(String text) {
        // Text is returned unchanged; no transliteration is applied.
        return text;
    }

    @Override
    public String maneuverText(String type, String destination, String street) {
        // Only type and street reach maneuverInstruction; destination is not used and the
        // remaining count is always null.
        return maneuverInstruction(type, street, null);
    }

    @Override
    public String menuItemText() {
        return "Menýu";
    }

    @Override
    public String newPlaceHint() {
        return "Täze ýeri beýan ediň";
    }

    @Override
    public String noDestinationText() {
        return "Barmaly ýer saýlanmady";
    }

    @Override
    public String notAvailable() {
        return "Elýeterli däl";
    }

    @Override
    public List optionLabels() {
        // Collections.emptyList is immutable, so a caller that tries to add to the result gets
        // UnsupportedOperationException.
        return java.util.Collections.emptyList();
    }

    @Override
    public String photoLabel() {
        return "Surat";
    }

    @Override
    public String pickerSubtitle() {
        return "Birini saýlaň";
    }

    @Override
    public String removeFriend() {
        return "Dosty aýyr";
    }

    @Override
    public String rightActionLabel() {
        return "Indiki";
    }

    @Override
    public String shareText(String title, String encoded, String link) {
        // The three parts are joined with newlines in the order title, encoded, link; + prints
        // null for a missing part.
        return title + "\n" + encoded + "\n" + link;
    }

    @Override
    public String subtitleText() {
        return "Siz bilen nädip habarlaşmaly";
    }

    @Override
    public String tagsTitle() {
        return "Bellikler";
    }

    @Override
    public String tagsHint() {
        return "Laýyk gelýän bellikleri saýlaň";
    }

    @Override
    public String updateFailedText() {
        return "Täzeläp bolmady";
    }

    @Override
    public String categoryTitleSuffix() {
        return "golaýda";
    }

    @Override
    public String searchTitleSuffix() {
        return "gözleg netijeleri";
    }

    @Override
    public String contentDescription() {
        return "Yza";
    }

    @Override
    public String routeErrorFailed() {
        return "Ugur gurup bolmady";
    }

    @Override
    public String routeErrorTooFar() {
        return "Barmaly ýer gaty uzakda";
    }

    @Override
    public String searchErrorMessage() {
        return "Gözläp bolmady";
    }
}

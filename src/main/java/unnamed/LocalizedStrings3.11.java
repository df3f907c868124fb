package unnamed;
import java.util.List;

// Russian UI texts; some of them come from shared string holders.
public final class LocalizedStrings3 implements Clock3, UnitFormatter, SpeedLimitStrings, AccountStrings, MapStrings, NavigationStrings, ReviewStrings, LocalizedStrings5, CollectionStrings, WaypointStrings, SessionStrings, FriendsStrings, StringKeys, StringResources, OfflineStrings, SharingStrings, ContentPolicyText,
        TextProvider, RatingStrings, LocalizedStringsInterface {

    @Override
    public final String addChildFirstHint() {
        return "\u0421\u043d\u0430\u0447\u0430\u043b\u0430 \u0434\u043e\u0431\u0430\u0432\u044c\u0442\u0435 \u0440\u0435\u0431\u0451\u043d\u043a\u0430 \u0432 \u0434\u0440\u0443\u0437\u044c\u044f \u043f\u043e \u043d\u043e\u043c\u0435\u0440\u0443 \u0442\u0435\u043b\u0435\u0444\u043e\u043d\u0430 \u0438\u043b\u0438 \u043f\u043e\u0447\u0442\u0435";
    }

    @Override
    public final String sessionExpired() {
        return "\u0421\u0435\u0430\u043d\u0441 \u0438\u0441\u0442\u0451\u043a. \u0412\u043e\u0439\u0434\u0438\u0442\u0435 \u0441\u043d\u043e\u0432\u0430";
    }

    @Override
    public final String waitingForGps() {
        // The text ends with a single ellipsis character, not three dots, so the whole message
        // stays one string with a fixed end.
        return "\u041e\u0436\u0438\u0434\u0430\u043d\u0438\u0435 \u0441\u0438\u0433\u043d\u0430\u043b\u0430 GPS\u2026";
    }

    /**
     * The caption is read from the shared PlaceTexts holder, so every language class that reads it
     * there shows the same value. placesSubtitle, placesHint and placesNote work the same way.
     */
    @Override
    public final String placesCaption() {
        PlaceTexts strings = PlaceTexts.INSTANCE;
        return PlaceTexts.caption;
    }

    @Override
    public final String phoneAndEmail() {
        return "\u0422\u0435\u043b\u0435\u0444\u043e\u043d \u0438 \u043f\u043e\u0447\u0442\u0430";
    }

    /**
     * The voice name goes through VoiceNames.forPhrase before it is joined, so the text between
     * the two fixed parts is whatever that call returns, not voiceName as given. Changing either
     * fixed part does not affect that conversion.
     */
    @Override
    public final String streetNamesVoice(String voiceName) {
        return TextJoin.join("\u043d\u0430\u0437\u0432\u0430\u043d\u0438\u044f \u0443\u043b\u0438\u0446 \u0447\u0438\u0442\u0430\u0435\u0442 ",
                VoiceNames.forPhrase(voiceName), " \u0433\u043e\u043b\u043e\u0441");
    }

    @Override
    public final String googlePlayAutoUpdateHint() {
        return "\u0412\u044b \u043c\u043e\u0436\u0435\u0442\u0435 \u043e\u0442\u043a\u0440\u044b\u0442\u044c \u0441\u0442\u0440\u0430\u043d\u0438\u0446\u0443 \u043f\u0440\u0438\u043b\u043e\u0436\u0435\u043d\u0438\u044f \u0432 Google Play \u0434\u043b\u044f \u0430\u0432\u0442\u043e\u043c\u0430\u0442\u0438\u0447\u0435\u0441\u043a\u0438\u0445 \u043e\u0431\u043d\u043e\u0432\u043b\u0435\u043d\u0438\u0439.";
    }

    @Override
    public final String send() {
        GeneralStrings strings = GeneralStrings.INSTANCE;
        return "\u041e\u0442\u043f\u0440\u0430\u0432\u0438\u0442\u044c";
    }

    /**
     * Callers get ReportTexts.reasons itself, since nothing here copies it. If that list is
     * mutable, a change made by one caller is seen by every later caller and by ReportTexts. The
     * raw List type gives no element type, so callers cast the elements themselves.
     */
    @Override
    public final List reportReasons() {
        ReportTexts strings = ReportTexts.INSTANCE;
        return ReportTexts.reasons;
    }

    @Override
    public final String applyToAllWeekdays() {
        return "\u041f\u0440\u0438\u043c\u0435\u043d\u0438\u0442\u044c \u043a\u043e \u0432\u0441\u0435\u043c \u0440\u0430\u0431\u043e\u0447\u0438\u043c \u0434\u043d\u044f\u043c";
    }

    @Override
    public final String noEmailAccessGetSmsCode() {
        return "\u041d\u0435\u0442 \u0434\u043e\u0441\u0442\u0443\u043f\u0430 \u043a \u043f\u043e\u0447\u0442\u0435? \u041f\u043e\u043b\u0443\u0447\u0438\u0442\u044c \u043a\u043e\u0434 \u043f\u043e SMS";
    }

    @Override
    public final String statusRiding() {
        SocialTexts strings = SocialTexts.INSTANCE;
        return "\u0415\u0434\u0435\u0442";
    }

    @Override
    public final String noVoicePackTts() {
        return "\u0411\u0435\u0437 \u043f\u0430\u043a\u0435\u0442\u0430 (\u0441\u0438\u043d\u0442\u0435\u0437 \u0440\u0435\u0447\u0438)";
    }

    @Override
    public final String linkNationalEmailHint() {
        // The domain in this hint is a fixed part of the text. If the accepted national mail
        // domain changes, this text has to be edited by hand.
        return "\u041f\u0440\u0438\u0432\u044f\u0436\u0438\u0442\u0435 \u043d\u0430\u0446\u0438\u043e\u043d\u0430\u043b\u044c\u043d\u0443\u044e \u043f\u043e\u0447\u0442\u0443 sanly.tm \u043a\u0430\u043a \u043e\u0441\u043d\u043e\u0432\u043d\u0443\u044e, \u0430 \u0437\u0430\u0440\u0443\u0431\u0435\u0436\u043d\u0443\u044e \u2014 \u043a\u0430\u043a \u0437\u0430\u043f\u0430\u0441\u043d\u0443\u044e.";
    }

    /**
     * The title, hint and note for reports come from ReportTexts, so editing the text there
     * changes every screen that reads it.
     */
    @Override
    public final String reportTitle() {
        ReportTexts strings = ReportTexts.INSTANCE;
        return ReportTexts.title;
    }

    /**
     * The count is passed through unchanged. Zero, negative and plural handling belong to
     * PlaceTexts.placesCountText.
     */
    @Override
    public final String placesCountText(int count) {
        return PlaceTexts.INSTANCE.placesCountText(count);
    }

    /**
     * Both arguments go to SocialTexts in the same order they arrive here. Swapping them at a call
     * site swaps them in the output.
     */
    @Override
    public final String friendDetailText(String first, String second) {
        return SocialTexts.INSTANCE.friendDetailText(first, second);
    }

    @Override
    public final String wrongCurrentPassword() {
        return "\u041d\u0435\u0432\u0435\u0440\u043d\u044b\u0439 \u0442\u0435\u043a\u0443\u0449\u0438\u0439 \u043f\u0430\u0440\u043e\u043b\u044c";
    }

    /**
     * String.concat throws NullPointerException for a null time, and an empty time yields the
     * prefix alone, trailing space included. The same holds for announcer, office and onFoot,
     * which build their text the same way.
     */
    @Override
    public final String arrivalAt(String time) {
        return "\u043f\u0440\u0438\u0431\u044b\u0442\u0438\u0435 \u0432 ".concat(time);
    }

    @Override
    public final String retry() {
        GeneralStrings strings = GeneralStrings.INSTANCE;
        return "\u041f\u043e\u0432\u0442\u043e\u0440\u0438\u0442\u044c";
    }

    @Override
    public final String clear() {
        return "\u041e\u0447\u0438\u0441\u0442\u0438\u0442\u044c";
    }

    @Override
    public final String checkForUpdates() {
        return "\u041f\u0440\u043e\u0432\u0435\u0440\u0438\u0442\u044c \u043e\u0431\u043d\u043e\u0432\u043b\u0435\u043d\u0438\u044f";
    }

    @Override
    public final String profile() {
        GeneralStrings strings = GeneralStrings.INSTANCE;
        return "\u041f\u0440\u043e\u0444\u0438\u043b\u044c";
    }

    /**
     * The map name is placed between the two literals exactly as passed, without trimming or
     * escaping. An empty name leaves the two quote marks next to each other.
     */
    @Override
    public final String downloadMapQuestion(String mapName) {
        return StringConcat.concat(mapName, "\u0421\u043a\u0430\u0447\u0430\u0442\u044c \u043a\u0430\u0440\u0442\u0443 \u00ab", mapName,
                "\u00bb?");
    }

    @Override
    public final String friendRequestContactHint() {
        SocialTexts strings = SocialTexts.INSTANCE;
        // The country code shown in this hint is fixed text. It does not come from any phone
        // number validation.
        return "\u0412\u0432\u0435\u0434\u0438\u0442\u0435 \u043d\u043e\u043c\u0435\u0440 \u0442\u0435\u043b\u0435\u0444\u043e\u043d\u0430 (+993) \u0438\u043b\u0438 \u044d\u043b. \u043f\u043e\u0447\u0442\u0443 \u2014 \u043c\u044b \u043e\u0442\u043f\u0440\u0430\u0432\u0438\u043c \u0437\u0430\u043f\u0440\u043e\u0441 \u0432 \u0434\u0440\u0443\u0437\u044c\u044f";
    }

    /**
     * A null name throws NullPointerException from String.concat rather than printing "null".
     */
    @Override
    public final String announcer(String name) {
        return "\u0414\u0438\u043a\u0442\u043e\u0440: ".concat(name);
    }

    @Override
    public final String statusText() {
        SocialTexts strings = SocialTexts.INSTANCE;
        return "\u0422\u0435\u043a\u0441\u0442 \u0441\u0442\u0430\u0442\u0443\u0441\u0430";
    }

    @Override
    public final String placesSubtitle() {
        PlaceTexts strings = PlaceTexts.INSTANCE;
        return PlaceTexts.subtitle;
    }

    @Override
    public final String call() {
        SocialTexts strings = SocialTexts.INSTANCE;
        return "\u041f\u043e\u0437\u0432\u043e\u043d\u0438\u0442\u044c";
    }

    @Override
    public final String nationalEmail() {
        return "\u041d\u0430\u0446\u0438\u043e\u043d\u0430\u043b\u044c\u043d\u0430\u044f \u043f\u043e\u0447\u0442\u0430";
    }

    @Override
    public final String voicePackInstalled() {
        return "\u0413\u043e\u043b\u043e\u0441\u043e\u0432\u043e\u0439 \u043f\u0430\u043a\u0435\u0442 \u0443\u0441\u0442\u0430\u043d\u043e\u0432\u043b\u0435\u043d";
    }

    @Override
    public final String transitDataError() {
        return "\u041e\u0448\u0438\u0431\u043a\u0430 \u0432 \u0434\u0430\u043d\u043d\u044b\u0445 \u0442\u0440\u0430\u043d\u0441\u043f\u043e\u0440\u0442\u0430";
    }

    @Override
    public final String mapPoint() {
        return "\u0422\u043e\u0447\u043a\u0430 \u043d\u0430 \u043a\u0430\u0440\u0442\u0435";
    }

    @Override
    public final String children() {
        return "\u0414\u0435\u0442\u0438";
    }

    /**
     * Only the name is used. The result is the fixed lowercase prefix followed directly by name.
     */
    @Override
    public final String office(String name) {
        PlaceTexts strings = PlaceTexts.INSTANCE;
        return "\u043e\u0444\u0438\u0441 ".concat(name);
    }

    @Override
    public final String notFound() {
        GeneralStrings strings = GeneralStrings.INSTANCE;
        return "\u041d\u0435 \u043d\u0430\u0439\u0434\u0435\u043d\u043e";
    }

    @Override
    public final String showMyTripToo() {
        SocialTexts strings = SocialTexts.INSTANCE;
        return "\u041f\u043e\u043a\u0430\u0437\u044b\u0432\u0430\u0442\u044c \u0438 \u043c\u043e\u044e \u043f\u043e\u0435\u0437\u0434\u043a\u0443";
    }

    /**
     * The label is picked by the constant's position in PlaceFilter, not by its name, so the cases
     * 0 to 9 depend on the declaration order of that enum. Reordering, inserting or removing a
     * constant there silently shifts every label after it. A new constant past index 9 lands in
     * the default branch. A null filter throws NullPointerException from ordinal() before any case
     * is reached.
     */
    @Override
    public final String placeFilterLabel(PlaceFilter filter) {
        String label;
        switch (filter.ordinal()) {
            case 0:
                label = "\u041e\u0442\u043a\u0440\u044b\u0442\u043e \u0441\u0435\u0439\u0447\u0430\u0441";
                break;
            case 1:
                label = "\u041a\u0440\u0443\u0433\u043b\u043e\u0441\u0443\u0442\u043e\u0447\u043d\u043e";
                break;
            case 2:
                label = "\u0420\u0435\u0439\u0442\u0438\u043d\u0433 4+";
                break;
            case 3:
                label = "\u0421 \u0444\u043e\u0442\u043e";
                break;
            case 4:
                label = "\u041e\u043f\u043b\u0430\u0442\u0430 \u043a\u0430\u0440\u0442\u043e\u0439";
                break;
            case 5:
                label = "Wi-Fi";
                break;
            case 6:
                label = "\u0414\u043e\u0441\u0442\u0430\u0432\u043a\u0430";
                break;
            case 7:
                label = "\u041f\u0430\u0440\u043a\u043e\u0432\u043a\u0430";
                break;
            case 8:
                label = "\u041f\u0440\u043e\u0432\u0435\u0440\u0435\u043d\u043e";
                break;
            case 9:
                label = "\u0410\u043a\u0446\u0438\u0438";
                break;
            default:
                // The return of null below is reached only if WhenMismatch.fail() returns
                // normally. Callers of placeFilterLabel can therefore see null only for an ordinal
                // outside 0 to 9.
                WhenMismatch.fail();
                return null;
        }
        return label;
    }

    /**
     * The duration is inserted as given, with no formatting. The caller supplies it already
     * formatted.
     */
    @Override
    public final String onFoot(String duration) {
        SocialTexts strings = SocialTexts.INSTANCE;
        return "\u043f\u0435\u0448\u043a\u043e\u043c ".concat(duration);
    }

    @Override
    public final String signInOrRegister() {
        return "\u0412\u043e\u0439\u0442\u0438 \u0438\u043b\u0438 \u0437\u0430\u0440\u0435\u0433\u0438\u0441\u0442\u0440\u0438\u0440\u043e\u0432\u0430\u0442\u044c\u0441\u044f";
    }

    @Override
    public final String writeReview() {
        PlaceTexts strings = PlaceTexts.INSTANCE;
        return "\u041d\u0430\u043f\u0438\u0441\u0430\u0442\u044c \u043e\u0442\u0437\u044b\u0432";
    }

    @Override
    public final String reportHint() {
        ReportTexts strings = ReportTexts.INSTANCE;
        return ReportTexts.hint;
    }

    @Override
    public final String floor() {
        return "\u042d\u0442\u0430\u0436";
    }

    @Override
    public final String featureUnavailable() {
        SocialTexts strings = SocialTexts.INSTANCE;
        return "\u042d\u0442\u0430 \u0444\u0443\u043d\u043a\u0446\u0438\u044f \u0441\u0435\u0439\u0447\u0430\u0441 \u043d\u0435\u0434\u043e\u0441\u0442\u0443\u043f\u043d\u0430";
    }

    @Override
    public final String confirmed() {
        return "\u041f\u043e\u0434\u0442\u0432\u0435\u0440\u0436\u0434\u0451\u043d";
    }

    @Override
    public final String devices() {
        return "\u0423\u0441\u0442\u0440\u043e\u0439\u0441\u0442\u0432\u0430";
    }

    @Override
    public final String mapPointLower() {
        SocialTexts strings = SocialTexts.INSTANCE;
        return "\u0442\u043e\u0447\u043a\u0430 \u043d\u0430 \u043a\u0430\u0440\u0442\u0435";
    }

    /**
     * The data sources and their licence names are kept in this single line, in this order. It
     * carries no arguments, so it reads the same in every language class that copies it.
     */
    @Override
    public final String mapAttribution() {
        // The licence identifiers are written in Latin characters and are meant to stay in that
        // form, not be translated.
        return "\u00a9 OpenStreetMap contributors (ODbL) \u00b7 Overture Maps (CDLA-Permissive-2.0) \u00b7 Wikidata (CC0)";
    }

    @Override
    public final String signInWithOneTimeCode() {
        return "\u0412\u043e\u0439\u0442\u0438 \u043f\u043e \u043e\u0434\u043d\u043e\u0440\u0430\u0437\u043e\u0432\u043e\u043c\u0443 \u043a\u043e\u0434\u0443";
    }

    /**
     * The count is written as digits, then a space, then the word that RussianPlural.form picks
     * from the three forms given here. Those forms must stay in the order RussianPlural.form
     * expects, because it chooses between them by count alone. For count 21 the result is the
     * prefix, "21", a space, and whichever of the three forms RussianPlural.form returns for 21.
     */
    @Override
    public final String placesFound(int count) {
        // The prefix is concatenated before the number, so the number and word always come after
        // it, never before.
        return "\u041d\u0430\u0439\u0434\u0435\u043d\u043e "
                .concat(count + " " + RussianPlural.form(count, "\u043c\u0435\u0441\u0442\u043e", "\u043c\u0435\u0441\u0442\u0430",
                "\u043c\u0435\u0441\u0442"));
    }

    @Override
    public final String offlineMapsInstalled() {
        return "\u041e\u0444\u043b\u0430\u0439\u043d-\u043a\u0430\u0440\u0442\u044b \u0443\u0441\u0442\u0430\u043d\u043e\u0432\u043b\u0435\u043d\u044b";
    }

    @Override
    public final String done() {
        GeneralStrings strings = GeneralStrings.INSTANCE;
        return "\u0413\u043e\u0442\u043e\u0432\u043e";
    }

    @Override
    public final String placesHint() {
        PlaceTexts strings = PlaceTexts.INSTANCE;
        return PlaceTexts.hint;
    }

    @Override
    public final String keepFavoritesOnDevice() {
        return "\u041e\u0441\u0442\u0430\u0432\u0438\u0442\u044c \u0438\u0437\u0431\u0440\u0430\u043d\u043d\u043e\u0435 \u043d\u0430 \u044d\u0442\u043e\u043c \u0443\u0441\u0442\u0440\u043e\u0439\u0441\u0442\u0432\u0435";
    }

    @Override
    public final String friendCanSeeMe() {
        SocialTexts strings = SocialTexts.INSTANCE;
        return "\u042d\u0442\u043e\u0442 \u0434\u0440\u0443\u0433 \u043c\u043e\u0436\u0435\u0442 \u0432\u0438\u0434\u0435\u0442\u044c, \u0433\u0434\u0435 \u044f";
    }

    @Override
    public final String color() {
        return "\u0426\u0432\u0435\u0442";
    }

    @Override
    public final String helpDetectTraffic() {
        return "\u041f\u043e\u043c\u043e\u0433\u0438\u0442\u0435 \u043e\u043f\u0440\u0435\u0434\u0435\u043b\u044f\u0442\u044c \u043f\u0440\u043e\u0431\u043a\u0438";
    }

    @Override
    public final String dataAndPrivacy() {
        return "\u0414\u0430\u043d\u043d\u044b\u0435 \u0438 \u043a\u043e\u043d\u0444\u0438\u0434\u0435\u043d\u0446\u0438\u0430\u043b\u044c\u043d\u043e\u0441\u0442\u044c";
    }

    @Override
    public final String sections() {
        return "\u0420\u0430\u0437\u0434\u0435\u043b\u044b";
    }

    @Override
    public final String singleAccountSummary() {
        return "\u0415\u0434\u0438\u043d\u044b\u0439 \u0430\u043a\u043a\u0430\u0443\u043d\u0442 Mapora: \u0442\u0435\u043b\u0435\u0444\u043e\u043d, \u043f\u043e\u0447\u0442\u0430 \u0438 \u0432\u0445\u043e\u0434";
    }

    @Override
    public final String sendMyLocation() {
        LocationShareTexts strings = LocationShareTexts.INSTANCE;
        return "\u041e\u0442\u043f\u0440\u0430\u0432\u0438\u0442\u044c \u0441\u0432\u043e\u0451 \u043c\u0435\u0441\u0442\u043e";
    }

    @Override
    public final String buildings3d() {
        return "3D-\u0437\u0434\u0430\u043d\u0438\u044f";
    }

    @Override
    public final String swap() {
        return "\u041f\u043e\u043c\u0435\u043d\u044f\u0442\u044c \u043c\u0435\u0441\u0442\u0430\u043c\u0438";
    }

    @Override
    public final String floorCount() {
        return "\u041a\u043e\u043b\u0438\u0447\u0435\u0441\u0442\u0432\u043e \u044d\u0442\u0430\u0436\u0435\u0439";
    }

    @Override
    public final String delete() {
        GeneralStrings strings = GeneralStrings.INSTANCE;
        return "\u0423\u0434\u0430\u043b\u0438\u0442\u044c";
    }

    @Override
    public final String reportNote() {
        ReportTexts strings = ReportTexts.INSTANCE;
        return ReportTexts.note;
    }

    @Override
    public final String allCategories() {
        return "\u0412\u0441\u0435 \u0440\u0443\u0431\u0440\u0438\u043a\u0438";
    }

    @Override
    public final String accept() {
        SocialTexts strings = SocialTexts.INSTANCE;
        return "\u041f\u0440\u0438\u043d\u044f\u0442\u044c";
    }

    @Override
    public final String reviews() {
        return "\u041e\u0442\u0437\u044b\u0432\u044b";
    }

    @Override
    public final String addFriend() {
        SocialTexts strings = SocialTexts.INSTANCE;
        return "\u0414\u043e\u0431\u0430\u0432\u0438\u0442\u044c \u0434\u0440\u0443\u0433\u0430";
    }

    @Override
    public final String categories() {
        return "\u0420\u0443\u0431\u0440\u0438\u043a\u0438";
    }

    @Override
    public final String linkEmail() {
        return "\u041f\u0440\u0438\u0432\u044f\u0437\u0430\u0442\u044c \u043f\u043e\u0447\u0442\u0443";
    }

    @Override
    public final String unknownError() {
        GeneralStrings strings = GeneralStrings.INSTANCE;
        return "\u041d\u0435\u0438\u0437\u0432\u0435\u0441\u0442\u043d\u0430\u044f \u043e\u0448\u0438\u0431\u043a\u0430";
    }

    /**
     * The number 8 appears inside the text itself. If the password length rule elsewhere changes,
     * this text does not follow it.
     */
    @Override
    public final String minEightCharacters() {
        return "\u041d\u0435 \u043c\u0435\u043d\u044c\u0448\u0435 8 \u0441\u0438\u043c\u0432\u043e\u043b\u043e\u0432";
    }

    @Override
    public final String recommended() {
        return "\u0420\u0435\u043a\u043e\u043c\u0435\u043d\u0434\u0443\u0435\u0442\u0441\u044f";
    }

    @Override
    public final String placesNote() {
        PlaceTexts strings = PlaceTexts.INSTANCE;
        return PlaceTexts.note;
    }

    @Override
    public final String walking() {
        return "\u041f\u0435\u0448\u043a\u043e\u043c";
    }

    @Override
    public final String openInGooglePlay() {
        return "\u041e\u0442\u043a\u0440\u044b\u0442\u044c \u0432 Google Play";
    }

    @Override
    public final String accountAlreadyExists() {
        return "\u0410\u043a\u043a\u0430\u0443\u043d\u0442 \u0441 \u044d\u0442\u0438\u043c \u0442\u0435\u043b\u0435\u0444\u043e\u043d\u043e\u043c \u0438\u043b\u0438 \u043f\u043e\u0447\u0442\u043e\u0439 \u0443\u0436\u0435 \u0441\u0443\u0449\u0435\u0441\u0442\u0432\u0443\u0435\u0442";
    }

    @Override
    public final String whatsWrong() {
        ReportTexts strings = ReportTexts.INSTANCE;
        return "\u0427\u0442\u043e \u043d\u0435 \u0442\u0430\u043a?";
    }

    /**
     * The returned text ends with total, appended after the builder from StringConcat.builderOf.
     * The separator literal passed last to builderOf must stay last in that call, or total would
     * no longer follow it directly.
     */
    @Override
    public final String pausedProgress(String done, String total) {
        return StringConcat.builderOf(done, total, "\u041f\u0440\u0438\u043e\u0441\u0442\u0430\u043d\u043e\u0432\u043b\u0435\u043d\u043e: ", done,
                " \u0438\u0437 ").append(total).toString();
    }

    @Override
    public final String mapStyle() {
        return "\u0412\u0438\u0434 \u043a\u0430\u0440\u0442\u044b";
    }

    @Override
    public final String accountIdTitle() {
        return "Mapora ID";
    }

    /**
     * The hint is read from LocationShareTexts rather than written here, so it changes together
     * with that holder.
     */
    @Override
    public final String shareLocationHint() {
        LocationShareTexts strings = LocationShareTexts.INSTANCE;
        return LocationShareTexts.hint;
    }

    @Override
    public final String storageWriteError() {
        return "\u041d\u0435\u0434\u043e\u0441\u0442\u0430\u0442\u043e\u0447\u043d\u043e \u043c\u0435\u0441\u0442\u0430 \u043d\u0430 \u0443\u0441\u0442\u0440\u043e\u0439\u0441\u0442\u0432\u0435 \u0438\u043b\u0438 \u043e\u0448\u0438\u0431\u043a\u0430 \u0437\u0430\u043f\u0438\u0441\u0438 \u0444\u0430\u0439\u043b\u0430.";
    }

    @Override
    public final String signInWithPasskey() {
        return "\u0412\u043e\u0439\u0442\u0438 \u0441 \u043a\u043b\u044e\u0447\u043e\u043c \u0434\u043e\u0441\u0442\u0443\u043f\u0430";
    }

    @Override
    public final String finishNavigationQuestion() {
        return "\u0417\u0430\u0432\u0435\u0440\u0448\u0438\u0442\u044c \u0432\u0435\u0434\u0435\u043d\u0438\u0435 \u043f\u043e \u043c\u0430\u0440\u0448\u0440\u0443\u0442\u0443?";
    }

    /**
     * The size string is inserted as given. The unit and rounding must already be part of it when
     * it reaches this method.
     */
    @Override
    public final String downloadSizeWarning(String size) {
        return StringConcat.concat(size, "\u0411\u0443\u0434\u0435\u0442 \u0437\u0430\u0433\u0440\u0443\u0436\u0435\u043d\u043e ", size,
                ". \u0411\u0435\u0437 Wi-Fi \u0437\u0430 \u0442\u0440\u0430\u0444\u0438\u043a \u043c\u043e\u0436\u0435\u0442 \u0432\u0437\u0438\u043c\u0430\u0442\u044c\u0441\u044f \u043f\u043b\u0430\u0442\u0430.");
    }

    @Override
    public final String roadEvents() {
        return "\u0414\u043e\u0440\u043e\u0436\u043d\u044b\u0435 \u0441\u043e\u0431\u044b\u0442\u0438\u044f";
    }
}

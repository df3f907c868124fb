/*
 * Supplies fixed English texts: label constants, a list of feature tips, and builders for location
 * share messages.
 */
package unnamed;

import java.util.List;

public final class ShareStrings implements LocalizedStringsInterface {
    public static final ShareStrings INSTANCE = new ShareStrings();
    /**
     * These are compile-time String constants, so Java inlines them into calling code; changing
     * one requires recompiling the callers.
     */
    public static final String MY_LOCATION = "My location";
    public static final String SEARCH = "Search";
    public static final String HOME = "Home";
    public static final String WORK = "Work";
    public static final String FRIENDS = "Friends";

    /**
     * Tips are kept in the order listed.
     */
    public static final List TIPS = ListUtils.listOf(new String[]{
            "you can see where your friends and children are right now",
            "almost every business in Turkmenistan is listed with address and phone",
            "routes by car, on foot and by bus",
            "the voice navigator speaks Turkmen",
            "maps work without internet",
            "traffic and road cameras are on the map"
    });

    @Override
    public String aboutTitle() {
        throw null;
    }

    @Override
    public String addPlaceTitle() {
        throw null;
    }

    @Override
    public String cancelTitle() {
        throw null;
    }

    @Override
    public String doneTitle() {
        throw null;
    }

    @Override
    public String getNoticeText() {
        throw null;
    }

    @Override
    public String errorTitle() {
        throw null;
    }

    @Override
    public String loadingTitle() {
        throw null;
    }

    @Override
    public String distanceText(String key) {
        throw null;
    }

    @Override
    public String retryTitle() {
        throw null;
    }

    @Override
    public String saveTitle() {
        throw null;
    }

    @Override
    public List featureList() {
        throw null;
    }

    @Override
    public String settingsTitle() {
        throw null;
    }

    @Override
    public String shareTitle() {
        throw null;
    }

    @Override
    public String updateTitle() {
        throw null;
    }

    @Override
    public String LQRCodeSharingMessage(String placeName, String coordText, String siteDomain) {
        // Passes placeName, siteDomain, coordText and the newline and closing literals to
        // TextJoin.start and TextJoin.finish, which assemble the message; placeName and siteDomain
        // are each passed twice.
        return TextJoin.finish(TextJoin.start(placeName, siteDomain, placeName, "\n", coordText), "\nWith Wayfind ", siteDomain, ".");
    }

    @Override
    public String formatShareText(String coordText, String deepLink) {
        deepLink.getClass();
        return "I'm here: " + coordText + "\nOpen the coordinates in the Wayfind app: " + deepLink + ".\nwayfind.example";
    }
}

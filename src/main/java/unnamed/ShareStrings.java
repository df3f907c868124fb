package unnamed;

import java.util.List;

/**
 * Only the constants and the two share formatters work. Every other method throws
 * NullPointerException through throw null.
 */
public final class ShareStrings implements StringProvider {
    public static final ShareStrings INSTANCE = new ShareStrings();
    public static final String MY_LOCATION = "My location";
    public static final String SEARCH = "Search";
    public static final String HOME = "Home";
    public static final String WORK = "Work";
    public static final String FRIENDS = "Friends";

    public static final List TIPS = ListHelpers.listOf(new String[]{
            "you can see where your friends and children are right now",
            "almost every business in Turkmenistan is listed with address and phone",
            "routes by car, on foot and by bus",
            "the voice navigator speaks Turkmen",
            "maps work without internet",
            "traffic and road cameras are on the map"
    });

    @Override
    public String titleText() {
        throw null;
    }

    @Override
    public String subtitleText() {
        throw null;
    }

    @Override
    public String captionText() {
        throw null;
    }

    @Override
    public String hintText() {
        throw null;
    }

    @Override
    public String labelText() {
        throw null;
    }

    @Override
    public String headerText() {
        throw null;
    }

    @Override
    public String footerText() {
        throw null;
    }

    @Override
    public String formatText(String key) {
        throw null;
    }

    @Override
    public String summaryText() {
        throw null;
    }

    @Override
    public String messageText() {
        throw null;
    }

    @Override
    public List tipLines() {
        throw null;
    }

    @Override
    public String noteText() {
        throw null;
    }

    @Override
    public String promptText() {
        throw null;
    }

    @Override
    public String statusText() {
        throw null;
    }

    @Override
    public String formatShareMessage(String placeName, String coordText, String siteDomain) {
        // placeName is passed to start() twice. siteDomain goes both to start() and after the
        // "\nWith Wayfind " text.
        return TextJoin.finish(TextJoin.start(placeName, siteDomain, placeName, "\n", coordText), "\nWith Wayfind ", siteDomain, ".");
    }

    @Override
    public String formatLocationShare(String coordText, String deepLink) {
        // deepLink fails fast on null, while a null coordText is printed as the text "null".
        deepLink.getClass();
        return "I'm here: " + coordText + "\nOpen the coordinates in the Wayfind app: " + deepLink + ".\nwayfind.example";
    }
}

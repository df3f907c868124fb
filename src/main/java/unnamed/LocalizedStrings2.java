/*
 * Singleton string set for one locale. It holds a fixed list of feature lines and several screen
 * titles as constants, and it builds two share messages from a name, link and place or from a site
 * name and location URL.
 */
package unnamed;

import java.util.List;

public final class LocalizedStrings2 implements LocalizedStringsInterface {
    /**
     * Shared instance; every field is static and final, so one object serves all callers.
     */
    public static final LocalizedStrings2 INSTANCE = new LocalizedStrings2();
    /**
     * Built once when the class initialises; the entries are fixed text in this locale.
     */
    public static final List FEATURES = ListUtils.listOf(new String[]{"\u043c\u043e\u0436\u043d\u043e \u0443\u0432\u0438\u0434\u0435\u0442\u044c, \u0433\u0434\u0435 \u0441\u0435\u0439\u0447\u0430\u0441 \u0434\u0440\u0443\u0437\u044c\u044f \u0438 \u0434\u0435\u0442\u0438",
            "\u0435\u0441\u0442\u044c \u043f\u043e\u0447\u0442\u0438 \u0432\u0441\u0435 \u043e\u0440\u0433\u0430\u043d\u0438\u0437\u0430\u0446\u0438\u0438 \u0422\u0443\u0440\u043a\u043c\u0435\u043d\u0438\u0441\u0442\u0430\u043d\u0430 \u0441 \u0430\u0434\u0440\u0435\u0441\u0430\u043c\u0438 \u0438 \u0442\u0435\u043b\u0435\u0444\u043e\u043d\u0430\u043c\u0438",
            "\u043c\u0430\u0440\u0448\u0440\u0443\u0442\u044b \u043d\u0430 \u043c\u0430\u0448\u0438\u043d\u0435, \u043f\u0435\u0448\u043a\u043e\u043c \u0438 \u043d\u0430 \u0430\u0432\u0442\u043e\u0431\u0443\u0441\u0435",
            "\u0433\u043e\u043b\u043e\u0441\u043e\u0432\u043e\u0439 \u043d\u0430\u0432\u0438\u0433\u0430\u0442\u043e\u0440 \u0433\u043e\u0432\u043e\u0440\u0438\u0442 \u043f\u043e-\u0442\u0443\u0440\u043a\u043c\u0435\u043d\u0441\u043a\u0438",
            "\u043a\u0430\u0440\u0442\u044b \u0440\u0430\u0431\u043e\u0442\u0430\u044e\u0442 \u0431\u0435\u0437 \u0438\u043d\u0442\u0435\u0440\u043d\u0435\u0442\u0430",
            "\u0432\u0438\u0434\u043d\u044b \u043f\u0440\u043e\u0431\u043a\u0438 \u0438 \u043a\u0430\u043c\u0435\u0440\u044b \u043d\u0430 \u0434\u043e\u0440\u043e\u0433\u0430\u0445"});
    /**
     * The titles are assigned in the static block rather than at declaration, so they are not
     * compile-time constants and other classes read them at run time instead of inlining them.
     */
    public static final String SEARCH_TITLE;
    public static final String HOME_TITLE;
    public static final String WORK_TITLE;
    public static final String FRIENDS_TITLE;
    public static final String MY_PLACE_TITLE;

    static {
        SEARCH_TITLE = "\u041f\u043e\u0438\u0441\u043a";
        HOME_TITLE = "\u0414\u043e\u043c\u043e\u0439";
        WORK_TITLE = "\u041d\u0430 \u0440\u0430\u0431\u043e\u0442\u0443";
        FRIENDS_TITLE = "\u0414\u0440\u0443\u0437\u044c\u044f";
        MY_PLACE_TITLE = "\u041c\u043e\u0451 \u043c\u0435\u0441\u0442\u043e";
    }

    @Override
    public final String LQRCodeSharingMessage(String name, String link, String place) {
        // Builds the QR sharing message in two steps: Logger3.replace receives the name, the
        // place, a newline and the link, then Logger3.join appends a fixed lead-in, the place and
        // a closing period.
        return Logger3.join(Logger3.replace(name, place, name, "\n", link), "\nВ Kartograf ", place, ".");
    }

    @Override
    public final String formatShareText(String siteName, String locationUrl) {
        // Plain concatenation: a fixed lead-in and the site name, a newline and a line ending in
        // the location URL, then a fixed closing line. A null argument appears as the text null.
        return "Я здесь: " + siteName + "\nОткройте координаты в приложении Kartograf: " + locationUrl + ".\nkartograf.example";
    }

    @Override
    public final String aboutTitle() {
        throw null;
    }

    @Override
    public final String addPlaceTitle() {
        throw null;
    }

    @Override
    public final String cancelTitle() {
        throw null;
    }

    @Override
    public final String doneTitle() {
        throw null;
    }

    @Override
    public final String getNoticeText() {
        throw null;
    }

    @Override
    public final String errorTitle() {
        throw null;
    }

    @Override
    public final String loadingTitle() {
        throw null;
    }

    @Override
    public final String distanceText(String value) {
        throw null;
    }

    @Override
    public final String retryTitle() {
        throw null;
    }

    @Override
    public final String saveTitle() {
        throw null;
    }

    @Override
    public final List featureList() {
        throw null;
    }

    @Override
    public final String settingsTitle() {
        throw null;
    }

    @Override
    public final String shareTitle() {
        throw null;
    }

    @Override
    public final String updateTitle() {
        throw null;
    }
}

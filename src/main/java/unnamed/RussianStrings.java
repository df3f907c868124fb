package unnamed;

import java.util.List;

/**
 * Russian friends and location-sharing texts that LocalizedStrings3 (the Russian table) hands on
 * to, as LocalizedStrings4 serves TurkmenStrings. The fixed texts are constants; the count texts
 * are methods, because the Russian word takes one of three forms after a number.
 */
public final class RussianStrings {
    public static final RussianStrings INSTANCE = new RussianStrings();
    /**
     * Each pd3 pairs an emoji with a label; list order is the order shown, six entries, the same
     * emoji and order as the Turkmen list.
     */
    public static final List STATUS_OPTIONS = CollectionUtils.listOf(new pd3[]{new pd3("💼", "На работе"), new pd3("🏠", "Дома"), new pd3("🚗", "В пути"), new pd3("⛔", "Не беспокоить"), new pd3("🎓", "На учёбе"), new pd3("☕", "Свободен")});
    public static final String ADD_LABEL;
    public static final String SELECT_STATUS_PROMPT;

    static {
        ADD_LABEL = "Добавить";
        SELECT_STATUS_PROMPT = "Выберите статус";
    }

    /**
     * How long the location is shared, e.g. 1 gives "1 минута", 15 gives "15 минут".
     */
    public final String requestCountText(int minutes) {
        // pluralForm gets the forms for one, for 2..4 and for the rest, in that order.
        return CancelSignal.concatCount(minutes, " ", RussianPlural.select(minutes, "минута", "минуты", "минут"));
    }

    /**
     * The number of friend requests, e.g. 2 gives "2 запроса".
     */
    public final String pluralLabel(int count) {
        return CancelSignal.concatCount(count, " ", RussianPlural.select(count, "запрос", "запроса", "запросов"));
    }

    /**
     * The number of friends, e.g. 21 gives "21 друг", 5 gives "5 друзей".
     */
    public final String formatDelegatedDistance(int count) {
        return CancelSignal.concatCount(count, " ", RussianPlural.select(count, "друг", "друга", "друзей"));
    }

    /**
     * How long ago the location was shared, e.g. 3 gives "3 минуты назад". It follows the
     * "обновлено " prefix of LocalizedStrings3.updatedPrefix.
     */
    public final String getDelegatedCountText(int minutes) {
        return CancelSignal.concatCount(minutes, " ", RussianPlural.select(minutes, "минуту", "минуты", "минут") + " назад");
    }
}

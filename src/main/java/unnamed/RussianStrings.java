package unnamed;

import java.util.List;

/**
 * Russian friends and location-sharing texts that LocalizedStrings3 (the Russian table) hands on
 * to, as LocalizedStrings4 serves TurkmenStrings.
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
}

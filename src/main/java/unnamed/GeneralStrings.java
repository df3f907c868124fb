package unnamed;

/*
 * Holder of Russian general actions (send, retry, profile, done, delete, not found, unknown error) as compile-time constants. The Russian
 * table (LocalizedStrings3) inlines their text and only loads INSTANCE, so INSTANCE is all it reads.
 */
public final class GeneralStrings {
    public static final GeneralStrings INSTANCE = new GeneralStrings();
    public static final String GENERAL_TITLE = "Ошибка";
    public static final String GENERAL_MESSAGE = "Неизвестная ошибка";
    public static final String GENERAL_NOTICE = "Ничего не найдено";
    public static final String GENERAL_HINT = "Попробуйте ещё раз";

    private GeneralStrings() {
    }
}

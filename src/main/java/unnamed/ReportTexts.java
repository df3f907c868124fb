package unnamed;

/*
 * Holder of Russian report texts as compile-time constants. The Russian
 * table (LocalizedStrings3) inlines their text and only loads INSTANCE, so INSTANCE is all it reads.
 */
public final class ReportTexts {
    public static final ReportTexts INSTANCE = new ReportTexts();
    public static final String title = "Жалоба";
    public static final String hint = "Опишите проблему";
    public static final String note = "Жалобу рассмотрит модератор";

    private ReportTexts() {
    }
}

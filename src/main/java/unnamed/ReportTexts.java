package unnamed;

/*
 * Holder of Russian report texts as compile-time constants. The Russian
 * table (LocalizedStrings3) inlines their text and only loads INSTANCE, so INSTANCE is all it reads.
 */
public final class ReportTexts {
    public static final ReportTexts INSTANCE = new ReportTexts();

    private ReportTexts() {
    }
}

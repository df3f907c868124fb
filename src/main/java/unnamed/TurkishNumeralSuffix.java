/*
 * Pairs each numeral constant with a suffix letter and a front-vowel flag; the enum holds data
 * only.
 */
package unnamed;

public enum TurkishNumeralSuffix {
    NOL("a", false),
    BIR("e", true),
    IKI("ä", true),
    UCH("e", true),
    DORT("e", true),
    BASH("e", true),
    ALTY("a", false),
    YEDI("ä", true),
    SEKIZ("e", true),
    DOKUZ("a", false),
    ON("a", false),
    YIGRIMI("ä", true),
    OTUZ("a", false),
    KYRK("a", false),
    ELLI("ä", true),
    ALTMYSH("a", false),
    YETMISH("a", false),
    SEGSEN("e", true),
    TOGSAN("a", false),
    YUZ("e", true),
    MUN("e", true);

    /**
     * True exactly for the constants whose suffix is "e" or "ä", and false for those with "a".
     */
    public final boolean frontVowel;

    public final String suffix;

    TurkishNumeralSuffix(String suffix, boolean frontVowel) {
        this.suffix = suffix;
        this.frontVowel = frontVowel;
    }
}

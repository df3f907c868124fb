package unnamed;

/**
 * Sharing texts of the string tables.
 * Each table (EnglishStrings, TurkmenStrings, LocalizedStrings3) implements it through
 * ExtendedContext; the members are the names its callers read.
 */
public interface SharingStrings {
    String sharingWithFriends();
    // Keys of this interface that callers read through ExtendedContext.
    String I4();
    String de();
    // Keys the sub-tables carry under their shrunk names (LocaleStrings variant 5, AppStrings); no caller reads them.
    String B1();
    String B3();
    String B4();
    String Be();
    String D5();
    String H0();
    String Hg();
    String I0();
    String L5();
    String Lb();
    String N0();
    String Nc();
    String O6();
    String Of();
    String Og();
    String R9();
    String U4(String value);
    String V2();
    String Wd();
    String X5();
    String X6();
    String Z0();
    String b4();
    String bb();
    String c4();
    String e1();
    String ef();
    String eg();
    String f4();
    String fe();
    String h8();
    String i5();
    String i9();
    String ih();
    String jc();
    String k();
    String l2();
    String l9();
    String m5();
    String m8();
    String m9();
    String nh();
    String r4();
    String s7();
    String t();
    String u1();
    String x();
    String x6();
    String x9();
    String y0();
    String y4();
    String z0();
    String zb();
    String zc();
    // Typed keys of LocaleStrings variant 5, under the English sub-table's (AppStrings) names.
    String choose(String name);
    String editRejected(String code);
    String feedbackTypeLabel(String type);
    String toPlace(String place);
}

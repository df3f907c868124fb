package unnamed;

/**
 * Review and rating texts of the string tables.
 * Each table (EnglishStrings, TurkmenStrings, LocalizedStrings3) implements it through
 * ExtendedContext; the members are the names its callers read.
 */
public interface ReviewStrings {
    String prefix();
    String shortLabel();
    String suffix();
    String limitLabel();
    String speedUnit();
    // Keys of this interface that callers read through ExtendedContext.
    String L();
    String Y9();
    String unnamedRoad();
    String reroutingStatus();
    String offRouteStatus();
    String arrivedStatus();
    // Keys the sub-tables carry under their shrunk names (LocaleStrings variant 7, AppStrings); no caller reads them.
    String D0(String value);
    String genericInstruction(String maneuver, String streetName, Integer exitNumber);
    String J1();
    String J3();
    String Jf();
    String K4();
    String voicePackHint(String language);
    String Kd();
    String L2();
    String L7();
    String Mb();
    String N();
    String N6();
    String N8();
    String Nd();
    String O0();
    String Q9();
    String S0();
    String Se();
    String T7();
    String Ta();
    String Va();
    String W4();
    String W8();
    String Wc();
    String Xb();
    String voicePackName(String title);
    String a3();
    String c1();
    String c9();
    String d5();
    String da();
    String dh();
    String fd();
    String gg();
    String h9();
    String ja(String value);
    String jb();
    String l5();
    String me();
    String o1();
    String pe();
    String qc();
    String r7();
    String s1(String value);
    String s6();
    String td();
    String v6();
    String yd();
    String z();
    // Typed keys of LocaleStrings variant 7, under the English sub-table's (AppStrings) names.
    String arriveAt(String time, String place);
    String streetNamesCount(int count);
    String guidanceVoiceDescription(String language, String voiceName);
    String missingVoicePackNotice(String language);
    String phrasesCount(int count);
    String voiceNotInstalled(String language);
    String voiceLanguageLabel(String language);
    String textToSpeechLabel(String engine, String voiceName);
    String reportTypeLabel(String type);
    String streetNamesReadBy(String voiceLanguage);
}

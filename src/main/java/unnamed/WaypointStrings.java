package unnamed;

import java.util.List;

/**
 * Route-point and stop texts of the string tables.
 * Each table (EnglishStrings, TurkmenStrings, LocalizedStrings3) implements it through
 * ExtendedContext; the members are the names its callers read.
 */
public interface WaypointStrings {
    // Keys the sub-tables carry under their shrunk names (LocaleStrings variant 10, AppStrings); no caller reads them.
    String A();
    String Ac();
    String Ad();
    String Ag();
    String B5();
    String C5();
    String Cb();
    String D();
    String D6();
    String Dc();
    String E0();
    String E4();
    String Ee();
    String G7();
    String Gc();
    String H2();
    String Hb();
    String I3(String value);
    String J2();
    String K5();
    String L3();
    String La();
    String Mg();
    String N7();
    String N9();
    String O3();
    String O5();
    String Qc();
    String Qf();
    String R1();
    String Ra();
    String S9();
    String Sf();
    String Tc();
    String Ud();
    String V7();
    String Vg();
    String X2();
    String Zb();
    String Zg(String value);
    String b();
    String b2();
    String c3();
    String c7();
    String ce();
    String d();
    String d1();
    String e2();
    String f();
    String fa();
    String g5();
    String g6();
    String gb();
    String h2();
    String h4();
    String hh();
    String ic();
    String ie();
    String jf();
    String jg();
    String ke();
    String n();
    String nb();
    String o5();
    String p6();
    String q5();
    String q9();
    String qb();
    String r();
    String r5();
    String r8();
    String rc();
    String s5();
    String t1();
    String t2();
    String te();
    String tg();
    String u9();
    String v2();
    String v5();
    String vb();
    String w0();
    String w1();
    String w6();
    String w8();
    String wa();
    String ye();
    String z7();
    // Typed keys of LocaleStrings variant 10, under the English sub-table's (AppStrings) names.
    String sessionsEnded(int count);
    String signOutOf(String account);
    String consentScopes(List<String> scopes);
    String passkeysCount(int count);
}

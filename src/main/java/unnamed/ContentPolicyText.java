package unnamed;

import java.util.List;

/**
 * Content-policy and report texts of the string tables.
 * Each table (EnglishStrings, TurkmenStrings, LocalizedStrings3) implements it through
 * ExtendedContext; the members are the names its callers read.
 */
public interface ContentPolicyText {
    String blockUserWarning(String name);
    String termsLabel();
    String Bd();
    String Df();
    String Dg();
    String G4();
    String I();
    String block();
    String report();
    String L9();
    String reportUser();
    String Oc();
    String P1();
    String P3();
    String T6();
    String Tg();
    String Xe();
    String Yb();
    String Za();
    String c0();
    String cb();
    String ec();
    String ga();
    String m3();
    String n2();
    String n8();
    String na();
    List o9();
    String reportAnError();
    List r3();
    String r9();
    String sh();
    String u3();
    String v();
    String v9();
    String w2();
    String wd();
    String z3();
    String z5();
}

/*
 * Holds Turkmen-language texts about reporting, blocking users, ads and legal documents as static
 * constants, reached through a single INSTANCE that implements ContentPolicyText. Two of the
 * constants are lists of reason choices; the rest are plain strings, all assigned once during
 * class initialization. Of the interface methods, only blockUserWarning builds a text, inserting
 * the given user name; every other one raises NullPointerException through throw null.
 */
package unnamed;
import kotlin.collections.CollectionsKt;

import java.util.List;

/**
 * Implements ContentPolicyText with static values rather than per-instance state, so INSTANCE
 * carries no fields of its own.
 */
public final class ReportStrings implements ContentPolicyText {
    /**
     * Created first: Java runs static initializers in textual order, so every other static field
     * is still null at this point; the implicit default constructor reads none of them.
     */
    public static final ReportStrings INSTANCE = new ReportStrings();
    /**
     * Six report reasons; the last entry is the same text as the last of APPEAL_REASONS.
     */
    public static final List REPORT_REASONS = CollectionsKt.listOf(new String[]{"Spam ýa-da mahabat", "Kemsitme ýa-da ýigrenç", "Ýalan maglumat", "Şahsy maglumatlar", "Bikanun mazmun", "Başga"});
    /**
     * These finals have no initializer here; each receives its value exactly once in the static
     * block below.
     */
    public static final String REVIEW_LEGAL_SECTION;
    public static final String COMPLAINT_SENT_MESSAGE;
    public static final String ABOUT_PARTNER;
    public static final String WHY_SHOWN;
    public static final String AD_LOCATION_NOTE;
    public static final String AD_PRIVACY_NOTE;
    public static final String REPORT_COMPLAINT_ACTION;
    public static final String REPORT_WHAT_WRONG;
    public static final List APPEAL_REASONS;
    public static final String BLOCK_ACTION;
    public static final String BLOCK_CONFIRM;
    public static final String USER_BLOCKED;
    public static final String BLOCKED_USERS_TITLE;
    public static final String NO_BLOCKED_USERS;
    public static final String UNBLOCK_ACTION;
    public static final String USER_UNBLOCKED;
    public static final String CONTENT_POLICIES_TITLE;
    public static final String LEGAL_OPERATOR_INFO;
    public static final String PRIVACY_POLICY;
    public static final String TERMS_OF_USE;
    public static final String REFUND_POLICY;
    public static final String COOKIE_POLICY;
    public static final String OPEN_DATA;
    public static final String ACCOUNT_DELETION;
    public static final String ACCEPT_TERMS_TEXT;
    public static final String REVIEW_MODERATION_NOTICE;
    public static final String ACCURACY_TEXT;
    public static final String ACCURACY_REPRESENTATIVE;
    public static final String LOGIN_TO_COMPLAINT;
    public static final String SERVICE_OPERATOR_TITLE;
    public static final String OPERATOR_CONTACT_INFO;
    public static final String MAP_DISCLAIMER;
    public static final String DATA_REMOVAL_NOTICE;

    static {
        // Assignments follow the field declarations one by one; leaving one out would fail
        // compilation, since a static final must be definitely assigned exactly once.
        REVIEW_LEGAL_SECTION = "Teswir (hökman däl)";
        COMPLAINT_SENT_MESSAGE = "Şikaýat iberildi. Moderatorlar ony barlarlar.";
        ABOUT_PARTNER = "Bu hyzmatdaş barada";
        WHY_SHOWN = "Näme üçin görkezilýär?";
        AD_LOCATION_NOTE = "Bu bildiriş kartada görünýän şäheriňize we ýeriňize görä saýlanýar.";
        AD_PRIVACY_NOTE = "Bildirişler şahsy maglumatlaryňyza, hasabyňyza we gözleg taryhyňyza görä saýlanmaýar.";
        REPORT_COMPLAINT_ACTION = "Bildirişden şikaýat et";
        REPORT_WHAT_WRONG = "Bildirişde näme ýalňyş?";
        // Four appeal reasons, declared as a raw List like REPORT_REASONS.
        APPEAL_REASONS = CollectionsKt.listOf(new String[]{"Ýaramaz ýa-da bikanun", "Ýalan", "Bu ýere degişli däl", "Başga"});
        // Seven block-related strings follow; BLOCK_CONFIRM is the only one ending in a question
        // mark.
        BLOCK_ACTION = "Ulanyjyny blokla";
        BLOCK_CONFIRM = "Ulanyjyny bloklamalymy?";
        USER_BLOCKED = "Ulanyjy bloklandy";
        BLOCKED_USERS_TITLE = "Bloklanan ulanyjylar";
        NO_BLOCKED_USERS = "Siz hiç kimi bloklamadyňyz";
        UNBLOCK_ACTION = "Blokdan aýyr";
        USER_UNBLOCKED = "Ulanyjy blokdan aýryldy";
        // CONTENT_POLICIES_TITLE through ACCOUNT_DELETION are eight short labels without final
        // punctuation.
        CONTENT_POLICIES_TITLE = "Hukuk resminamalary";
        LEGAL_OPERATOR_INFO = "Hukuk merkezi we Operator barada maglumat";
        PRIVACY_POLICY = "Gizlinlik syýasaty";
        TERMS_OF_USE = "Peýdalanyş şertleri";
        REFUND_POLICY = "Yzyna gaýtarmak we hyzmatdan ýüz öwürmek syýasaty";
        COOKIE_POLICY = "Cookie we ýerli ýat syýasaty";
        OPEN_DATA = "Açyk maglumatlar we lisenziýalar";
        ACCOUNT_DELETION = "Hasaby we maglumatlary pozmak";
        ACCEPT_TERMS_TEXT = "Men Peýdalanyş şertlerini we Gizlinlik syýasatyny kabul edýärin.";
        REVIEW_MODERATION_NOTICE = "Synlar moderasiýadan geçýär. Töhmet we kemsitmeler, olaryň razylygy bolmazdan üçünji şahslaryň şahsy maglumatlary hem-de harby, serhet we goragly desgalaryň suratlary berk gadagandyr.";
        ACCURACY_TEXT = "Görkezilen maglumatlaryň dogrudygyny, harby ýa-da goragly desgany öz içine almaýandygyny tassyklaýaryn we Peýdalanyş şertlerini kabul edýärin.";
        ACCURACY_REPRESENTATIVE = "Görkezilen maglumatlaryň dogrudygyny we guramanyň wekili bolmaga ygtyýarlygymy tassyklaýaryn hem-de Peýdalanyş şertlerini we Gizlinlik syýasatyny kabul edýärin.";
        LOGIN_TO_COMPLAINT = "Şikaýat etmek üçin ulgama giriň";
        SERVICE_OPERATOR_TITLE = "Hyzmatyň we şahsy maglumatlaryň Operatory";
        // Six lines joined with \n inside one constant.
        OPERATOR_CONTACT_INFO = "Operator: Hususy telekeçi Familiýa Ady\nDöwlet bellige alyş resminamasy: Şahadatnama № 0000000\nÝerleşýän ýeri: Türkmenistan, Aşgabat ş.\nResmi e-poçta: support@service.example (24/7; şahsy maglumatlar boýunça jogap — 1 iş gününden gijä galman, № 519-V Kanunyň 27-nji maddasy)\nGoldaw telefony: +99300000000 (12:00–18:00)\nSerwer infrastrukturasy: «TürkmenTelekom» EAK (service.example) — 100% Türkmenistanyň çäginde (№ 519-V Kanunyň 12-nji maddasynyň 2-nji bölegi)";
        // A single long paragraph with no line breaks, unlike OPERATOR_CONTACT_INFO.
        MAP_DISCLAIMER = "Kartografik we ýol howpsuzlygy duýduryşy («Geodeziýa we kartografiýa işi hakynda» № 75-II Kanun): Takmyn açyk maglumatlar (OpenStreetMap ODbL, Overture Maps CDLA-Permissive-2.0, Wikidata CC0) esasynda işleýän maglumat-gözleg ulgamydyr, Türkmenistanyň Döwlet kartografik-geodezik gaznasynyň materiallaryny ulanmaýar we resmi döwlet topografik ýa-da kadastr kartasy bolup durmaýar. Nawigatoryň ugurlary maslahat beriji häsiýetdedir — sürüji Ýol hereketiniň kadalaryny we ýol belgilerini berjaý etmäge borçludyr.";
        DATA_REMOVAL_NOTICE = "№ 519-V Kanunyň 6-njy maddasynyň 2-nji bölegine laýyklykda, açyk maglumatnamada görkezilen fiziki şahs ýa-da telekeçi baradaky maglumatlar onuň support@service.example salgysyna ýa-da «Ýalňyşlyk barada habar ber» formasyna iberen talaby boýunça 1 iş gününiň dowamynda maglumatnamadan aýrylýar.";
    }

    @Override
    public final String blockUserWarning(String name) {
        // The name appears between « and » at the start of the fixed Turkmen sentence; it is also
        // passed as Logger3.format's first argument, and how a null name is handled is up to
        // Logger3.format.
        return Logger3.format(name, "«", name, "» ulanyjynyň synlaryny we suratlaryny görmersiňiz, ol sizi dost hökmünde goşup bilmez. Dost bolsaňyz, dostluk aýrylar.");
    }

    /**
     * throw null raises NullPointerException; this getter and each one after it, including the two
     * returning List, end this way.
     */
    @Override
    public final String termsLabel() {
        throw null;
    }

    @Override
    public final String Bd() {
        throw null;
    }

    @Override
    public final String Df() {
        throw null;
    }

    @Override
    public final String Dg() {
        throw null;
    }

    @Override
    public final String G4() {
        throw null;
    }

    @Override
    public final String I() {
        throw null;
    }

    @Override
    public final String block() {
        throw null;
    }

    @Override
    public final String report() {
        throw null;
    }

    @Override
    public final String L9() {
        throw null;
    }

    @Override
    public final String reportUser() {
        throw null;
    }

    @Override
    public final String Oc() {
        throw null;
    }

    @Override
    public final String P1() {
        throw null;
    }

    @Override
    public final String P3() {
        throw null;
    }

    @Override
    public final String T6() {
        throw null;
    }

    @Override
    public final String Tg() {
        throw null;
    }

    @Override
    public final String Xe() {
        throw null;
    }

    @Override
    public final String Yb() {
        throw null;
    }

    @Override
    public final String Za() {
        throw null;
    }

    @Override
    public final String c0() {
        throw null;
    }

    @Override
    public final String cb() {
        throw null;
    }

    @Override
    public final String ec() {
        throw null;
    }

    @Override
    public final String ga() {
        throw null;
    }

    @Override
    public final String m3() {
        throw null;
    }

    @Override
    public final String n2() {
        throw null;
    }

    @Override
    public final String n8() {
        throw null;
    }

    @Override
    public final String na() {
        throw null;
    }

    @Override
    public final List o9() {
        throw null;
    }

    @Override
    public final String reportAnError() {
        throw null;
    }

    @Override
    public final List r3() {
        throw null;
    }

    @Override
    public final String r9() {
        throw null;
    }

    @Override
    public final String sh() {
        throw null;
    }

    @Override
    public final String u3() {
        throw null;
    }

    @Override
    public final String v() {
        throw null;
    }

    @Override
    public final String v9() {
        throw null;
    }

    @Override
    public final String w2() {
        throw null;
    }

    @Override
    public final String wd() {
        throw null;
    }

    @Override
    public final String z3() {
        throw null;
    }

    @Override
    public final String z5() {
        throw null;
    }
}

/*
 * Text helpers for fuzzy matching. normalizeSpaces collapses spacing. normalizeWord runs a fixed,
 * ordered chain of regex and literal rewrites that folds spelling variants toward one key.
 * Specific whole-word and prefix rules run before the generic letter merges, because later steps
 * would otherwise destroy the patterns they look for.
 */
package unnamed;

import java.util.ArrayList;

/** Folds spelling variants of a latin-script word into a rough phonetic key. */
public abstract class WordNormalizer {
    public static final GeoParser digitPattern = new GeoParser("[0-9]");
    public static final GeoParser iySuffixPattern = new GeoParser("[iy]j$");
    public static final GeoParser servicePattern = new GeoParser("^serviche$");
    public static final GeoParser officePattern = new GeoParser("^ofiche$");
    public static final GeoParser pharmacyPattern = new GeoParser("^pharmachy$");
    public static final GeoParser agencyPattern = new GeoParser("^agenchy$");
    public static final GeoParser chPrefixPattern = new GeoParser("^ch(afe|ofe|lub|lin|ar$|argo|omput|oleg|ompan|aspi|apit|ard|redit|ash|amp|onsult|osmet|ocha|ola)");
    public static final GeoParser chEntryPattern = new GeoParser("^ch(entr|enter|entre|inema|ity)");
    public static final GeoParser dochPattern = new GeoParser("(do|de)ch(tor|or)");
    public static final GeoParser dischoPattern = new GeoParser("(dis|ta)cho");
    public static final GeoParser medicalChPattern = new GeoParser("(musi|opti|logisti|kosmeti|elektroni|klini|medi)ch");
    public static final GeoParser yVowelPattern = new GeoParser("y(?=[aeiou])");
    public static final GeoParser auPattern = new GeoParser("([aeo])u(?![aeiouy])");
    public static final GeoParser ghkqPattern = new GeoParser("[gkhq]");
    public static final GeoParser dEndPattern = new GeoParser("d$");
    public static final GeoParser bEndPattern = new GeoParser("b$");
    public static final GeoParser yuPattern = new GeoParser("[yu]");
    public static final GeoParser eoPattern = new GeoParser("[eo]");
    public static final GeoParser repeatedLetterPattern = new GeoParser("([a-z])\\1+");

    public static String normalizeSpaces(String text) {
        if (text.length() == 0) {
            return "";
        }
        // Leading, trailing and repeated spaces yield empty pieces, which are dropped; the kept
        // pieces are joined with a single-space separator.
        Iterable parts = StringSplitter.split(text, new char[]{' '});
        ArrayList list = new ArrayList<>();
        for (Object part : parts) {
            if (((String) part).length() > 0) {
                list.add(part);
            }
        }
        return ListUtils.join(list, " ", null, null, new DispatchFunction((byte) 24), 30);
    }

    public static String normalizeWord(String word) {
        if (word.length() == 0 || digitPattern.matches(word)) {
            return word;
        }
        // A trailing ij or yj becomes i; for example, novyj becomes novi.
        String iyFixed = iySuffixPattern.replaceAll(word, "i");
        String serviceFixed = servicePattern.replaceAll(iyFixed, "servis");
        String officeFixed = officePattern.replaceAll(serviceFixed, "ofis");
        String pharmacyFixed = pharmacyPattern.replaceAll(officeFixed, "farmasi");
        String agencyFixed = agencyPattern.replaceAll(pharmacyFixed, "agensi");
        // Listed ch-initial stems get k before the generic ch-to-c step at the digraph stage. For
        // example, chafe becomes kafe here and ends as kafa after the vowel merge.
        String chPrefixFixed = chPrefixPattern.replaceAll(agencyFixed, "k$1");
        String wordsFixed = StringReplacer.replace(StringReplacer.replace(StringReplacer.replace(StringReplacer.replace(chEntryPattern.replaceAll(chPrefixFixed, "s$1"), "elechtron", "elektron"), "telechom", "telekom"),
                "sechurit", "sekurit"), "achadem", "akadem");
        String dochFixed = dochPattern.replaceAll(wordsFixed, "$1k$2");
        String dischoFixed = dischoPattern.replaceAll(dochFixed, "$1ko");
        String digraphsFixed = StringReplacer.replace(StringReplacer.replace(StringReplacer.replace(medicalChPattern.replaceAll(dischoFixed, "$1k"), "zh", "z"), "sh", "s"), "ch", "c");
        // y directly before a vowel is removed, so yalta becomes alta.
        String yVowelFixed = yVowelPattern.replaceAll(digraphsFixed, "");
        // a, e or o followed by a u that is not before a vowel turns the u into v, so auto becomes
        // avto.
        String auFixed = auPattern.replaceAll(yVowelFixed, "$1v");
        // g, k, h and q all become k, then j becomes z. Any h left after the zh, sh and ch
        // rewrites is therefore treated as k.
        String ghkqFixed = ghkqPattern.replaceAll(auFixed, "k").replace('j', 'z');
        // Final d becomes t and, next, final b becomes p, so word-end voicing differences fold
        // together.
        String dEndFixed = dEndPattern.replaceAll(ghkqFixed, "t");
        String bEndFixed = bEndPattern.replaceAll(dEndFixed, "p");
        // Vowels are reduced to two classes: y and u become i, and e and o become a.
        String yuFixed = yuPattern.replaceAll(bEndFixed, "i");
        String eoFixed = eoPattern.replaceAll(yuFixed, "a");
        // Runs of one letter collapse to one, so kaffa becomes kafa; this runs last so runs
        // created by earlier merges are also removed.
        return repeatedLetterPattern.replaceAll(eoFixed, "$1");
    }
}

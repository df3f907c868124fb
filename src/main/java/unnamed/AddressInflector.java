/*
 * Puts an address into one of two grammatical cases: inflectAddress splits it on spaces, finds the
 * first word that is a STREET_TYPES key, swaps that word for the stored dative form when useIli is
 * true or the accusative form otherwise, and then makes neighbouring words agree with the street
 * type's gender. inflectWord rewrites one word by its ending and returns null when no rule
 * applies, which ends each agreement walk. matchCase restores an initial capital on every replaced
 * word.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public abstract class AddressInflector {
    /**
     * inflectAddress looks words up after lowercasing them with Locale.ROOT, so a key containing
     * any uppercase letter can never match.
     */
    public static final Map STREET_TYPES;
    /**
     * Checked only for words after a feminine street type that opens the address; the forward walk
     * stops at the first word that ends with none of these.
     */
    public static final List ADJECTIVE_ENDINGS;

    static {
        // street type -> (gender, accusative form, dative form)
        ValuePair[] arr = new ValuePair[18];
        // gender is set once per group, so entries 0 to 6 get Gender.F, 7 to 15 Gender.M, and 16
        // and 17 Gender.N. A new entry takes the gender of the group it is placed in, and the
        // array size of 18 must grow with it.
        Gender gender = Gender.F;
        arr[0] = new ValuePair("\u0443\u043b\u0438\u0446\u0430",
                new ValueTriple(gender, "\u0443\u043b\u0438\u0446\u0443", "\u0443\u043b\u0438\u0446\u0435"));
        arr[1] = new ValuePair("\u043d\u0430\u0431\u0435\u0440\u0435\u0436\u043d\u0430\u044f",
                new ValueTriple(gender, "\u043d\u0430\u0431\u0435\u0440\u0435\u0436\u043d\u0443\u044e",
                        "\u043d\u0430\u0431\u0435\u0440\u0435\u0436\u043d\u043e\u0439"));
        arr[2] = new ValuePair("\u0434\u043e\u0440\u043e\u0433\u0430",
                new ValueTriple(gender, "\u0434\u043e\u0440\u043e\u0433\u0443", "\u0434\u043e\u0440\u043e\u0433\u0435"));
        arr[3] = new ValuePair("\u0442\u0440\u0430\u0441\u0441\u0430",
                new ValueTriple(gender, "\u0442\u0440\u0430\u0441\u0441\u0443", "\u0442\u0440\u0430\u0441\u0441\u0435"));
        arr[4] = new ValuePair("\u0430\u043b\u043b\u0435\u044f",
                new ValueTriple(gender, "\u0430\u043b\u043b\u0435\u044e", "\u0430\u043b\u043b\u0435\u0435"));
        arr[5] = new ValuePair("\u043c\u0430\u0433\u0438\u0441\u0442\u0440\u0430\u043b\u044c",
                new ValueTriple(gender, "\u043c\u0430\u0433\u0438\u0441\u0442\u0440\u0430\u043b\u044c",
                        "\u043c\u0430\u0433\u0438\u0441\u0442\u0440\u0430\u043b\u0438"));
        arr[6] = new ValuePair("\u043f\u043b\u043e\u0449\u0430\u0434\u044c",
                new ValueTriple(gender, "\u043f\u043b\u043e\u0449\u0430\u0434\u044c", "\u043f\u043b\u043e\u0449\u0430\u0434\u0438"));
        gender = Gender.M;
        arr[7] = new ValuePair("\u043f\u0440\u043e\u0441\u043f\u0435\u043a\u0442",
                new ValueTriple(gender, "\u043f\u0440\u043e\u0441\u043f\u0435\u043a\u0442",
                        "\u043f\u0440\u043e\u0441\u043f\u0435\u043a\u0442\u0443"));
        arr[8] = new ValuePair("\u043f\u0435\u0440\u0435\u0443\u043b\u043e\u043a",
                new ValueTriple(gender, "\u043f\u0435\u0440\u0435\u0443\u043b\u043e\u043a",
                        "\u043f\u0435\u0440\u0435\u0443\u043b\u043a\u0443"));
        arr[9] = new ValuePair("\u0431\u0443\u043b\u044c\u0432\u0430\u0440",
                new ValueTriple(gender, "\u0431\u0443\u043b\u044c\u0432\u0430\u0440",
                        "\u0431\u0443\u043b\u044c\u0432\u0430\u0440\u0443"));
        arr[10] = new ValuePair("\u043f\u0440\u043e\u0435\u0437\u0434",
                new ValueTriple(gender, "\u043f\u0440\u043e\u0435\u0437\u0434", "\u043f\u0440\u043e\u0435\u0437\u0434\u0443"));
        arr[11] = new ValuePair("\u0442\u0443\u043f\u0438\u043a",
                new ValueTriple(gender, "\u0442\u0443\u043f\u0438\u043a", "\u0442\u0443\u043f\u0438\u043a\u0443"));
        arr[12] = new ValuePair("\u0442\u0440\u0430\u043a\u0442",
                new ValueTriple(gender, "\u0442\u0440\u0430\u043a\u0442", "\u0442\u0440\u0430\u043a\u0442\u0443"));
        arr[13] = new ValuePair("\u043c\u043e\u0441\u0442",
                new ValueTriple(gender, "\u043c\u043e\u0441\u0442", "\u043c\u043e\u0441\u0442\u0443"));
        arr[14] = new ValuePair("\u043c\u0438\u043a\u0440\u043e\u0440\u0430\u0439\u043e\u043d",
                new ValueTriple(gender, "\u043c\u0438\u043a\u0440\u043e\u0440\u0430\u0439\u043e\u043d",
                        "\u043c\u0438\u043a\u0440\u043e\u0440\u0430\u0439\u043e\u043d\u0443"));
        arr[15] = new ValuePair("\u043a\u0432\u0430\u0440\u0442\u0430\u043b",
                new ValueTriple(gender, "\u043a\u0432\u0430\u0440\u0442\u0430\u043b",
                        "\u043a\u0432\u0430\u0440\u0442\u0430\u043b\u0443"));
        gender = Gender.N;
        // Both stored forms equal the key, so this word keeps its letters and only its case
        // changes: the lowercase form replaces it and matchCase restores a first capital.
        arr[16] = new ValuePair("\u0448\u043e\u0441\u0441\u0435",
                new ValueTriple(gender, "\u0448\u043e\u0441\u0441\u0435", "\u0448\u043e\u0441\u0441\u0435"));
        arr[17] = new ValuePair("\u043a\u043e\u043b\u044c\u0446\u043e",
                new ValueTriple(gender, "\u043a\u043e\u043b\u044c\u0446\u043e", "\u043a\u043e\u043b\u044c\u0446\u0443"));
        STREET_TYPES = MapHelpers.mapOf(arr);
        ADJECTIVE_ENDINGS = CollectionUtils.listOf(new String[]{"\u0441\u043a\u0430\u044f", "\u0446\u043a\u0430\u044f",
                "\u043d\u0430\u044f", "\u043e\u0432\u0430\u044f", "\u0435\u0432\u0430\u044f", "\u0451\u0432\u0430\u044f",
                "\u044f\u044f", "-\u044f"});
    }

    /**
     * Lowercases word with Locale.ROOT and picks a rule set by the ordinal of gender. A matched
     * ending is replaced with StringHelpers.stem plus a new suffix, and null means no rule
     * applied. Any other result goes through matchCase, so an all-capital input comes back with
     * only its first letter capitalized.
     */
    public static String inflectWord(String word, Gender gender, boolean useIli) {
        String convertToLowerCase = word.toLowerCase(Locale.ROOT);
        switch (gender.ordinal()) {
            // Ordinal 0 rewrites each of its three endings in both modes, with useIli choosing the
            // first suffix of each pair; any other ending yields null.
            case 0: {
                if (StringMatch.endsWith(convertToLowerCase, "\u0430\u044f", false)) {
                    convertToLowerCase = StringHelpers.stem(convertToLowerCase).concat(useIli ? "\u043e\u0439" : "\u0443\u044e");
                } else if (StringMatch.endsWith(convertToLowerCase, "\u044f\u044f", false)) {
                    convertToLowerCase = StringHelpers.stem(convertToLowerCase).concat(useIli ? "\u0435\u0439" : "\u044e\u044e");
                } else if (StringMatch.endsWith(convertToLowerCase, "-\u044f", false)) {
                    convertToLowerCase = StringHelpers.stem(convertToLowerCase).concat(useIli ? "-\u0439" : "-\u044e");
                } else {
                    convertToLowerCase = null;
                }
                break;
            }
            // Ordinal 1: without useIli, a word with one of the four endings skips the block and
            // comes back lowercased apart from a restored first capital, and any other word yields
            // null. With useIli, those endings get new suffixes and any other word again yields
            // null.
            case 1: {
                // without useIli, a word with an adjective ending is kept as it is
                if (useIli || !StringMatch.endsWith(convertToLowerCase, "\u044b\u0439", false)
                        && !StringMatch.endsWith(convertToLowerCase, "\u0438\u0439", false)
                        && !StringMatch.endsWith(convertToLowerCase, "\u043e\u0439", false)
                        && !StringMatch.endsWith(convertToLowerCase, "-\u0439", false)) {
                    if (StringMatch.endsWith(convertToLowerCase, "\u044b\u0439", false)
                            || StringMatch.endsWith(convertToLowerCase, "\u043e\u0439", false)) {
                        convertToLowerCase = StringHelpers.stem(convertToLowerCase).concat("\u043e\u043c\u0443");
                    } else if (StringMatch.endsWith(convertToLowerCase, "\u0438\u0439", false)) {
                        String stem = StringHelpers.stem(convertToLowerCase);
                        String base = StringHelpers.stem(convertToLowerCase);
                        // Holds the stem's last character, or null for an empty stem; an empty
                        // stem is then tested as a space instead of a stem character.
                        Character last;
                        if (base.length() == 0) {
                            last = null;
                        } else {
                            last = base.charAt(base.length() - 1);
                        }
                        // the ending depends on the last consonant of the stem
                        convertToLowerCase = stem.concat(StringHelpers.containsChar("\u0433\u043a\u0445",
                                last != null ? last.charValue() : ' ') ? "\u043e\u043c\u0443" : "\u0435\u043c\u0443");
                    } else if (StringMatch.endsWith(convertToLowerCase, "-\u0439", false)) {
                        convertToLowerCase = StringHelpers.stem(convertToLowerCase).concat("-\u043c\u0443");
                    } else {
                        convertToLowerCase = null;
                    }
                }
                break;
            }
            // Ordinal 2 follows the ordinal 1 pattern with three endings, each rewritten to its
            // own suffix when useIli is true.
            case 2: {
                // without useIli, a word with an adjective ending is kept as it is
                if (useIli || !StringMatch.endsWith(convertToLowerCase, "\u043e\u0435", false)
                        && !StringMatch.endsWith(convertToLowerCase, "\u0435\u0435", false)
                        && !StringMatch.endsWith(convertToLowerCase, "-\u0435", false)) {
                    if (StringMatch.endsWith(convertToLowerCase, "\u043e\u0435", false)) {
                        convertToLowerCase = StringHelpers.stem(convertToLowerCase).concat("\u043e\u043c\u0443");
                    } else if (StringMatch.endsWith(convertToLowerCase, "\u0435\u0435", false)) {
                        convertToLowerCase = StringHelpers.stem(convertToLowerCase).concat("\u0435\u043c\u0443");
                    } else if (StringMatch.endsWith(convertToLowerCase, "-\u0435", false)) {
                        convertToLowerCase = StringHelpers.stem(convertToLowerCase).concat("-\u043c\u0443");
                    } else {
                        convertToLowerCase = null;
                    }
                }
                break;
            }
            // Reached only for a Gender constant with ordinal above 2; if
            // Failures.noMatchingBranch returns, null is returned just as for an unmatched word.
            default: {
                Failures.noMatchingBranch();
                return null;
            }
        }
        if (convertToLowerCase == null) {
            return null;
        }
        return matchCase(word, convertToLowerCase);
    }

    /**
     * Returns address itself, not a rejoined copy, when no word is a street type. Otherwise words
     * before the type are inflected from nearest to farthest, and words after it only when the
     * type is the first word; the parts are then rejoined with single spaces. Example: with the
     * type at index 2 of five words, indices 1 then 0 may change while 3 and 4 stay as they are.
     */
    public static String inflectAddress(String address, boolean useIli) {
        List list = StringHelpers.splitBy(address, new char[]{' '});
        ArrayList parts = new ArrayList<>(list);
        int typeIndex = -1;
        for (int i = 0; i < parts.size(); i++) {
            if (STREET_TYPES.containsKey(((String) parts.get(i)).toLowerCase(Locale.ROOT))) {
                typeIndex = i;
                break;
            }
        }
        if (typeIndex < 0) {
            return address;
        }
        String key = ((String) parts.get(typeIndex)).toLowerCase(Locale.ROOT);
        ValueTriple forms = (ValueTriple) MapHelpers.getValue(key, STREET_TYPES);
        Gender gender = (Gender) forms.first;
        String accusative = (String) forms.second;
        String dative = (String) forms.third;
        parts.set(typeIndex, matchCase((String) parts.get(typeIndex), useIli ? dative : accusative));
        // words before the street type agree with it
        for (int i = typeIndex - 1; i >= 0; i--) {
            String inflected = inflectWord((String) parts.get(i), gender, useIli);
            // One rejected word ends the backward walk, so every word farther left stays as it
            // was, even one inflectWord could handle.
            if (inflected == null) {
                break;
            }
            parts.set(i, inflected);
        }
        // For a type other than Gender.F, every following word is tried until inflectWord returns
        // null; for Gender.F, a word must also end with an ADJECTIVE_ENDINGS entry.
        if (typeIndex == 0) {
            for (int i = 1; i < parts.size(); i++) {
                if (gender == Gender.F) {
                    // after a feminine street type only adjective-like words are inflected
                    String lower = CancelSignal.lowercase(Locale.ROOT, (String) parts.get(i), Locale.ROOT);
                    boolean adjective = false;
                    for (Object ending : ADJECTIVE_ENDINGS) {
                        if (StringMatch.endsWith(lower, (String) ending, false)) {
                            adjective = true;
                            break;
                        }
                    }
                    if (!adjective) {
                        break;
                    }
                }
                String inflected = inflectWord((String) parts.get(i), gender, useIli);
                if (inflected == null) {
                    break;
                }
                parts.set(i, inflected);
            }
        }
        return ListJoiner.joinToString(parts, " ", null, null, null, 62);
    }

    /**
     * Copies only the case of the first character: an uppercase initial in original uppercases
     * target's first character, so 'Park' and 'parkway' give 'Parkway'. An empty or
     * lowercase-initial original, or an empty target, returns target as given, and the rest of
     * target is never changed.
     */
    public static String matchCase(String original, String target) {
        Character first;
        if (original.length() == 0) {
            first = null;
        } else {
            first = original.charAt(0);
        }
        if (first != null && Character.isUpperCase(first.charValue()) && target.length() > 0) {
            return Character.toUpperCase(target.charAt(0)) + target.substring(1);
        }
        return target;
    }
}

package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.text.MatchResult;

/**
 * The match transforms of TurkishNumberWords.spellOutNumerals, picked by kind: 7 a decimal with one digit after the
 * comma, its two numbers in words around the comma ("3,5": "üç,bäş"; the first commit gives no words for the comma); 8 an ordinal
 * ("21-nji"): the number's words with the last one in its ordinal form (ORDINALS); 9 a plain number.
 */
public final class NumeralReplacer implements Function1 {
    public final byte kind;

    public NumeralReplacer(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p1) {
        MatchResult match = (MatchResult) p1;
        List groups = match.getGroupValues();
        switch (this.kind) {
            case 7:
                return TurkishNumberWords.toWords(Long.parseLong((String) groups.get(1))) + ","
                        + TurkishNumberWords.toWords(Long.parseLong((String) groups.get(2)));
            case 8: {
                String words = TurkishNumberWords.toWords(Long.parseLong((String) groups.get(1)));
                int space = words.lastIndexOf(' ');
                String ordinal = (String) TurkishNumberWords.ORDINALS.get(words.substring(space + 1));
                return ordinal == null ? words : words.substring(0, space + 1) + ordinal;
            }
            case 9:
                return TurkishNumberWords.toWords(Long.parseLong(match.getValue()));
            default:
                throw new IllegalArgumentException("numeral kind " + this.kind);
        }
    }
}

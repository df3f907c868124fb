package unnamed;

import java.util.Locale;

/**
 * Brings an address to the lowercase Latin spelling the street-type tables are written in
 * ("ulitsa", "kochesi", "naberezhnaya", "shose"): Russian and Turkmen letters are respelled, a
 * doubled letter is written once, anything that is not a letter or digit becomes a space, and
 * runs of spaces collapse.
 */
public final class NameNormalizer {
    private static final String FROM = "абвгдеёжзийклмнопрстуфхцчшщъыьэюяäçňöşüýžw";
    private static final String[] TO = {
            "a", "b", "v", "g", "d", "e", "yo", "zh", "z", "i", "y", "k", "l", "m", "n", "o", "p", "r", "s",
            "t", "u", "f", "h", "ts", "ch", "sh", "sh", "", "y", "", "e", "yu", "ya",
            "a", "ch", "n", "o", "sh", "u", "y", "zh", "v"};

    private NameNormalizer() {
    }

    public static String normalize(String text) {
        String lower = text.toLowerCase(Locale.ROOT);
        StringBuilder out = new StringBuilder(lower.length());
        for (int i = 0; i < lower.length(); i++) {
            char c = lower.charAt(i);
            int at = FROM.indexOf(c);
            String piece = at >= 0 ? TO[at] : Character.isLetterOrDigit(c) ? String.valueOf(c) : " ";
            for (int j = 0; j < piece.length(); j++) {
                char p = piece.charAt(j);
                int last = out.length() - 1;
                // "шоссе" and "аллея" are written "shose" and "aleya"; spaces collapse the same way.
                if (last >= 0 && out.charAt(last) == p && (p == ' ' || Character.isLetter(p))) {
                    continue;
                }
                out.append(p);
            }
        }
        return out.toString().trim();
    }
}

package unnamed;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * A text-to-speech voice of another language that reads Turkmen text when no engine speaks
 * Turkmen: the text is first respelled with the letters that voice knows (code is the reader's
 * language code the voice texts name).
 */
public enum SpeechReader {
    TR("tr", new Locale("tr")),
    EN("en", Locale.ENGLISH);

    public static final List<SpeechReader> ENTRIES = Arrays.asList(values());
    // Turkish shares most Turkmen letters, so it reads pack gaps when no reader was chosen.
    public static final SpeechReader DEFAULT = TR;

    public final String code;
    public final Locale locale;

    SpeechReader(String code, Locale locale) {
        this.code = code;
        this.locale = locale;
    }

    /** The text respelled for this reader's voice, its numbers first spelled out in Turkmen words. */
    public final String toReadable(String text) {
        text = TurkishNumberWords.spellOutNumerals(text);
        StringBuilder out = new StringBuilder(text.length() + 8);
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            boolean upper = Character.isUpperCase(c);
            String s = respell(Character.toLowerCase(c));
            if (s == null) {
                out.append(c);
            } else if (upper && !s.isEmpty()) {
                out.append(Character.toUpperCase(s.charAt(0))).append(s, 1, s.length());
            } else {
                out.append(s);
            }
        }
        return out.toString();
    }

    /** SignNameMapper's name for toReadable. */
    public final String read(String text) {
        return toReadable(text);
    }

    // Turkmen letters a Turkish voice lacks (ä, ň, ý, ž), and for English all non-ASCII ones.
    private String respell(char c) {
        if (this == TR) {
            switch (c) {
                case 'ä': return "e";
                case 'ň': return "n";
                case 'ý': return "y";
                case 'ž': return "j";
                default: return null;
            }
        }
        switch (c) {
            case 'ä': return "a";
            case 'ç': return "ch";
            case 'ň': return "n";
            case 'ö': return "o";
            case 'ş': return "sh";
            case 'ü': return "u";
            case 'ý': return "y";
            case 'ž': return "zh";
            default: return null;
        }
    }
}

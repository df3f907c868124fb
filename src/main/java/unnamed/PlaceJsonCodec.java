package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * The keyboard tables PlaceJsonParser.transliterate maps text through: text typed with the other
 * layout switched on (Latin keys for a Russian word, or Cyrillic keys for a Latin one) reads as
 * the letters on the same keys of the other layout. latinMap takes each Latin key to its Cyrillic
 * letter, cyrillicMap takes each Cyrillic letter back to its key.
 */
public final class PlaceJsonCodec {
    public static final Map<Character, Character> latinMap = new HashMap<>();
    public static final Map<Character, Character> cyrillicMap = new HashMap<>();

    static {
        // The two rows of the same keys, lower then upper case.
        String latin = "`qwertyuiop[]asdfghjkl;'zxcvbnm,.~QWERTYUIOP{}ASDFGHJKL:\"ZXCVBNM<>";
        String cyrillic = "ёйцукенгшщзхъфывапролджэячсмитьбюЁЙЦУКЕНГШЩЗХЪФЫВАПРОЛДЖЭЯЧСМИТЬБЮ";
        for (int i = 0; i < latin.length(); i++) {
            latinMap.put(latin.charAt(i), cyrillic.charAt(i));
            cyrillicMap.put(cyrillic.charAt(i), latin.charAt(i));
        }
    }

    private PlaceJsonCodec() {
    }
}

package unnamed;

/*
 * The Russian tables' plural choice (LocaleStrings reads it as RussianPlural.select): the form for one,
 * for 2..4 and for the rest, by the last one and two digits of the count.
 */
public final class RussianPlural {
    private RussianPlural() {
    }

    public static String select(int count, String one, String few, String many) {
        // Widened before Math.abs: Math.abs(Integer.MIN_VALUE) stays negative.
        long abs = Math.abs((long) count);
        int lastDigit = (int) (abs % 10L);
        int lastTwoDigits = (int) (abs % 100L);
        // 1, 21, 101 take the first form; 11 and 111 do not.
        if (lastDigit == 1 && lastTwoDigits != 11) {
            return one;
        }
        // 2..4, 22, 104 take the second form; 12..14 do not.
        if (lastDigit >= 2 && lastDigit < 5 && (lastTwoDigits < 12 || lastTwoDigits >= 15)) {
            return few;
        }
        return many;
    }

    // The Russian string table reads select under this name.
    public static String form(int count, String one, String few, String many) {
        return select(count, one, few, many);
    }
}

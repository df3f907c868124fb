package unnamed;

import java.util.Locale;

/*
 * Byte sizes for the string tables (cache and pack sizes): KB below one MiB, MB below one GiB, GB above, with one
 * decimal that is dropped when it is 0, as UpdateUtils.formatSize writes megabytes. The tables pass their unit
 * labels and whether their language writes a decimal comma.
 */
public final class SizeFormatter {
    private SizeFormatter() {
    }

    public static String format(long bytes, String kb, String mb, String gb, boolean decimalComma) {
        double value = Math.max(bytes, 0L) / 1024.0;
        String unit = kb;
        if (value >= 1024.0) {
            value /= 1024.0;
            unit = mb;
        }
        if (value >= 1024.0) {
            value /= 1024.0;
            unit = gb;
        }
        String number = String.format(Locale.ROOT, "%.1f", value);
        if (number.endsWith(".0")) {
            number = number.substring(0, number.length() - 2);
        }
        return (decimalComma ? number.replace('.', ',') : number) + " " + unit;
    }
}

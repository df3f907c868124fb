package unnamed;

import java.util.Locale;

/**
 * The number formatting the language formatters share: a duration split into hours and minutes,
 * and a distance in metres shown in the language's metre or kilometre unit.
 */
public final class FormatUtils {
    private FormatUtils() {
    }

    /** A duration in seconds as whole hours (first) and the minutes left (second), both Integer. */
    public static ValuePair splitHoursMinutes(double seconds) {
        long totalMinutes = Math.round((Double.isFinite(seconds) ? Math.max(seconds, 0.0) : 0.0) / 60.0);
        return new ValuePair(Integer.valueOf((int) (totalMinutes / 60)), Integer.valueOf((int) (totalMinutes % 60)));
    }

    /**
     * Under a kilometre the metres are rounded ("450 m"); below 10 km one decimal is kept
     * ("2.5 km", with a comma when decimalComma is set, as the Russian and Turkmen texts write it);
     * from 10 km on whole kilometres.
     */
    public static String formatMetric(double metres, boolean decimalComma, String metreUnit, String kilometreUnit) {
        double value = Double.isFinite(metres) ? Math.max(metres, 0.0) : 0.0;
        if (value < 1000.0) {
            return Math.round(value) + " " + metreUnit;
        }
        double km = value / 1000.0;
        if (km < 10.0) {
            String text = String.format(Locale.ROOT, "%.1f", km);
            return (decimalComma ? text.replace('.', ',') : text) + " " + kilometreUnit;
        }
        return Math.round(km) + " " + kilometreUnit;
    }
}

/*
 * Declares the text getters, list getters and formatters for amounts, counts, dates, phones and
 * quantities that implementations supply. Distance and value-with-unit formatting have default
 * bodies built on AbstractTurnFormatter, CoroutineUtil and zo2.
 */
package unnamed;

import java.time.LocalDate;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public interface UnitFormatter {
    String priceText();

    String qualityText();

    String quoteText();

    String quantityText();

    String queryText();

    String rangeText();

    String regionText();

    String rowText();

    String sourceText();

    String statusText();

    String titleText();

    String unitText();

    String updateText();

    String valueText();

    String widthText();

    String xText();

    String yText();

    String zoneLabel();

    String ageLabel();

    String moreLabel();

    String cancelText();

    String dayLabel();

    String emptyText();

    String endTime();

    String extraText();

    String goalText();

    String groupLabel();

    String headerText();

    String hintText();

    String imageText();

    String infoText();

    String itemLabel();

    String joinText();

    String keyText();

    String lineText();

    String linkText();

    String menuText();

    String monthLabel();

    String nameText();

    String noteText();

    String openingText();

    String pageText();

    String pathText();

    String categoryName();

    String greetingText();

    String weekLabel();

    List badgeList();

    String formatAmount(double d);

    String formatCount(int i);

    String formatDate(LocalDate localDate);

    /**
     * Passes true with "m" and "km" as the two unit labels to AbstractTurnFormatter.l.
     */
    default String formatDistance(double d) {
        return AbstractTurnFormatter.l(d, true, "m", "km");
    }

    String formatPhone(String input);

    String formatQuantity(int i);

    default String formatValueWithUnit(double d, String str) {
        str.getClass();
        // Infinite and NaN values fail this test and are replaced by 0 before formatting.
        if (!(Math.abs(d) <= Double.MAX_VALUE)) {
            d = 0.0d;
        }
        // When d differs from CoroutineUtil.M(d) it is printed with two decimals in the root
        // locale, whose '.' separator is then swapped for a comma, e.g. 2.5 becomes "2,50"; the
        // result is joined to the unit through zo2.p with a space.
        String format = d == CoroutineUtil.M(d) ? String.valueOf(CoroutineUtil.M(d)) : String.format(Locale.ROOT, "%.2f", Arrays.copyOf(new Object[]{Double.valueOf(d)}, 1)).replace('.', ',');
        format.getClass();
        return zo2.p(format, " ", str);
    }

    List quickList();
}

/*
 * Turns raw numbers and dates into short English display text: minutes, hour-and-minute durations,
 * metric distances, a value with its unit, walking times and abbreviated dates. The class holds no
 * per-call state, so the single shared instance can serve every caller. The weekday and month
 * tables are public so other code can look up labels by index. The month table also drives date
 * formatting.
 */
package unnamed;

import java.time.LocalDate;
import java.util.List;
import java.util.Locale;

public final class DisplayFormats implements UnitFormatter {

   /**
    * Shared instance; the formatter has no mutable fields, so one object is enough for all
    * callers.
    */
   public static final DisplayFormats INSTANCE = new DisplayFormats();

   /**
    * Ordered Monday first, so the index is the ISO day number minus one (Monday 1 gives index 0,
    * Sunday 7 gives index 6).
    */
   public static final List SHORT_WEEKDAYS = CollectionUtils.listOf(
           new String[]{"Mon", "Tue", "Wed", "Thu", "Fri", "Sat", "Sun"});

   /**
    * Same Monday-first order as the short list, so one index selects the matching label in either
    * list.
    */
   public static final List LONG_WEEKDAYS = CollectionUtils.listOf(
           new String[]{"Monday", "Tuesday", "Wednesday", "Thursday", "Friday", "Saturday", "Sunday"});

   public static final String TODAY_LABEL = "Today";

   /**
    * Ordered January to December; formatDate reads it at month number minus one, so it must keep
    * exactly twelve entries.
    */
   public static final List SHORT_MONTHS = CollectionUtils.listOf(
           new String[]{"Jan", "Feb", "Mar", "Apr", "May", "Jun", "Jul", "Aug", "Sep", "Oct", "Nov", "Dec"});

   @Override
   public String formatCount(int count) {
      // The count is shown as minutes without any conversion, so 5 becomes "5 min".
      return count + " min";
   }

   @Override
   public String formatAmount(double value) {
      // FormatUtils splits the value into a whole-hour part and a minute part. Zero parts are
      // dropped: 0 h 45 gives "45 min", 2 h 0 gives "2 h", and 1 h 30 gives "1 h 30 min". Hours
      // are tested first, so 0 h 0 gives "0 min".
      ValuePair split = FormatUtils.splitHoursMinutes(value);
      int hours = ((Number) split.first).intValue();
      int minutes = ((Number) split.second).intValue();
      if (hours == 0) {
         return minutes + " min";
      }
      if (minutes == 0) {
         return hours + " h";
      }
      return hours + " h " + minutes + " min";
   }

   @Override
   public String formatDistance(double value) {
      // Delegates to FormatUtils.formatMetric, which chooses between the "m" and "km" suffixes.
      return FormatUtils.formatMetric(value, false, "m", "km");
   }

   @Override
   public String formatValueWithUnit(double value, String unit) {
      // NaN and infinite values are shown as 0 rather than as "NaN" or "Infinity".
      double safeValue = Double.isFinite(value) ? value : 0.0;
      String valueText;
      // A value equal to its truncation is printed without a fractional part. Any other value gets
      // exactly two decimals, with Locale.ROOT so the separator is a dot whatever the default
      // locale: 2.5 with unit "kg" gives "2.50 kg".
      if (safeValue == CoreUtils.truncate(safeValue)) {
         valueText = String.valueOf(CoreUtils.truncate(safeValue));
      } else {
         valueText = String.format(Locale.ROOT, "%.2f", new Object[]{safeValue});
      }
      return valueText + " " + unit;
   }

   @Override
   public String formatQuantity(int quantity) {
      // The quantity is shown as minutes on foot, so 12 becomes "12 min walk".
      return quantity + " min walk";
   }

   @Override
   public String formatDate(LocalDate date) {
      // getMonthValue runs from 1 to 12, so subtracting one gives a table index from 0 to 11. The
      // day is not zero-padded, so the fifth of March in year Y gives "Mar 5, Y".
      String month = (String) SHORT_MONTHS.get(date.getMonthValue() - 1);
      return month + " " + date.getDayOfMonth() + ", " + date.getYear();
   }

   // Texts below are not provided by this formatter.

   @Override
   public final String priceText() {
      throw null;
   }

   @Override
   public final List badgeList() {
      throw null;
   }

   @Override
   public final String qualityText() {
      throw null;
   }

   @Override
   public final String quoteText() {
      throw null;
   }

   @Override
   public final String quantityText() {
      throw null;
   }

   @Override
   public final String queryText() {
      throw null;
   }

   @Override
   public final String rangeText() {
      throw null;
   }

   @Override
   public final String regionText() {
      throw null;
   }

   @Override
   public final String rowText() {
      throw null;
   }

   @Override
   public final String sourceText() {
      throw null;
   }

   @Override
   public final String statusText() {
      throw null;
   }

   @Override
   public final String titleText() {
      throw null;
   }

   @Override
   public final String unitText() {
      throw null;
   }

   @Override
   public final String updateText() {
      throw null;
   }

   @Override
   public final String valueText() {
      throw null;
   }

   @Override
   public final String widthText() {
      throw null;
   }

   @Override
   public final String xText() {
      throw null;
   }

   @Override
   public final List quickList() {
      throw null;
   }

   @Override
   public final String yText() {
      throw null;
   }

   @Override
   public final String zoneLabel() {
      throw null;
   }

   @Override
   public final String ageLabel() {
      throw null;
   }

   @Override
   public final String moreLabel() {
      throw null;
   }

   @Override
   public final String cancelText() {
      throw null;
   }

   @Override
   public final String dayLabel() {
      throw null;
   }

   @Override
   public final String emptyText() {
      throw null;
   }

   @Override
   public final String endTime() {
      throw null;
   }

   @Override
   public final String extraText() {
      throw null;
   }

   @Override
   public final String goalText() {
      throw null;
   }

   @Override
   public final String groupLabel() {
      throw null;
   }

   @Override
   public final String headerText() {
      throw null;
   }

   @Override
   public final String hintText() {
      throw null;
   }

   @Override
   public final String imageText() {
      throw null;
   }

   @Override
   public final String infoText() {
      throw null;
   }

   @Override
   public final String itemLabel() {
      throw null;
   }

   @Override
   public final String joinText() {
      throw null;
   }

   @Override
   public final String keyText() {
      throw null;
   }

   @Override
   public final String lineText() {
      throw null;
   }

   @Override
   public final String formatPhone(String value) {
      throw null;
   }

   @Override
   public final String linkText() {
      throw null;
   }

   @Override
   public final String menuText() {
      throw null;
   }

   @Override
   public final String monthLabel() {
      throw null;
   }

   @Override
   public final String nameText() {
      throw null;
   }

   @Override
   public final String noteText() {
      throw null;
   }

   @Override
   public final String openingText() {
      throw null;
   }

   @Override
   public final String pageText() {
      throw null;
   }

   @Override
   public final String pathText() {
      throw null;
   }

   @Override
   public final String categoryName() {
      throw null;
   }

   @Override
   public final String greetingText() {
      throw null;
   }

   @Override
   public final String weekLabel() {
      throw null;
   }
}

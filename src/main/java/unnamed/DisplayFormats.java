package unnamed;

import java.time.LocalDate;
import java.util.List;
import java.util.Locale;

/**
 * English display formatter with fixed texts. It keeps no state, so the shared INSTANCE can be
 * reused everywhere.
 */
public final class DisplayFormats implements UnitFormatter {

   public static final DisplayFormats INSTANCE = new DisplayFormats();

   /**
    * Index 0 is Monday and index 6 is Sunday, so the week starts on Monday.
    */
   public static final List SHORT_WEEKDAYS = CollectionUtils.listOf(
           new String[]{"Mon", "Tue", "Wed", "Thu", "Fri", "Sat", "Sun"});

   public static final List LONG_WEEKDAYS = CollectionUtils.listOf(
           new String[]{"Monday", "Tuesday", "Wednesday", "Thursday", "Friday", "Saturday", "Sunday"});

   public static final String TODAY_LABEL = "Today";

   /**
    * Indexed by month value minus one, so January is index 0 and December is index 11.
    */
   public static final List SHORT_MONTHS = CollectionUtils.listOf(
           new String[]{"Jan", "Feb", "Mar", "Apr", "May", "Jun", "Jul", "Aug", "Sep", "Oct", "Nov", "Dec"});

   @Override
   public String formatCount(int count) {
      // The unit is always minutes, so 5 gives "5 min" and 90 gives "90 min".
      return count + " min";
   }

   @Override
   public String formatAmount(double value) {
      ValuePair split = FormatUtils.splitHoursMinutes(value);
      int hours = ((Number) split.first).intValue();
      int minutes = ((Number) split.second).intValue();
      // Hours are checked first, so a value that splits into 0 and 0 gives "0 min", not an empty
      // string.
      if (hours == 0) {
         return minutes + " min";
      }
      // A whole number of hours drops the minutes part: 2 and 0 give "2 h", while 1 and 30 give "1
      // h 30 min".
      if (minutes == 0) {
         return hours + " h";
      }
      return hours + " h " + minutes + " min";
   }

   @Override
   public String formatDistance(double value) {
      return FormatUtils.formatMetric(value, false, "m", "km");
   }

   @Override
   public String formatValueWithUnit(double value, String unit) {
      // NaN and infinities are shown as 0 so the text never reads "NaN" or "Infinity".
      double safeValue = Double.isFinite(value) ? value : 0.0;
      String valueText;
      // Whole values are printed in their truncated form. Other values get exactly two decimals,
      // so 1.5 gives "1.50". Locale.ROOT keeps the decimal point a dot whatever the device locale
      // is.
      if (safeValue == CoreUtils.truncate(safeValue)) {
         valueText = String.valueOf(CoreUtils.truncate(safeValue));
      } else {
         valueText = String.format(Locale.ROOT, "%.2f", new Object[]{safeValue});
      }
      return valueText + " " + unit;
   }

   @Override
   public String formatQuantity(int quantity) {
      // Same minute count as formatCount with a walking suffix, so 4 gives "4 min walk".
      return quantity + " min walk";
   }

   @Override
   public String formatDate(LocalDate date) {
      // Output is the month abbreviation, the day without zero padding, a comma and the year. A
      // null date throws NullPointerException.
      String month = (String) SHORT_MONTHS.get(date.getMonthValue() - 1);
      return month + " " + date.getDayOfMonth() + ", " + date.getYear();
   }

   // Texts below are not provided by this formatter.

   @Override
   public final String appTitle() {
      // "throw null" raises NullPointerException. This method and every final text method below
      // fail the same way, so callers must get these texts from another formatter.
      throw null;
   }

   @Override
   public final List tabTitles() {
      throw null;
   }

   @Override
   public final String cancelLabel() {
      throw null;
   }

   @Override
   public final String closeLabel() {
      throw null;
   }

   @Override
   public final String doneLabel() {
      throw null;
   }

   @Override
   public final String errorTitle() {
      throw null;
   }

   @Override
   public final String emptyListText() {
      throw null;
   }

   @Override
   public final String goBackLabel() {
      throw null;
   }

   @Override
   public final String homeTitle() {
      throw null;
   }

   @Override
   public final String infoTitle() {
      throw null;
   }

   @Override
   public final String ignoreLabel() {
      throw null;
   }

   @Override
   public final String loadingText() {
      throw null;
   }

   @Override
   public final String languageTitle() {
      throw null;
   }

   @Override
   public final String mapTitle() {
      throw null;
   }

   @Override
   public final String noResultsText() {
      throw null;
   }

   @Override
   public final String okLabel() {
      throw null;
   }

   @Override
   public final String phoneLabel() {
      throw null;
   }

   @Override
   public final List filterOptions() {
      throw null;
   }

   @Override
   public final String retryLabel() {
      throw null;
   }

   @Override
   public final String searchHint() {
      throw null;
   }

   @Override
   public final String settingsTitle() {
      throw null;
   }

   @Override
   public final String shareLabel() {
      throw null;
   }

   @Override
   public final String versionLabel() {
      throw null;
   }

   @Override
   public final String websiteLabel() {
      throw null;
   }

   @Override
   public final String exitLabel() {
      throw null;
   }

   @Override
   public final String aboutTitle() {
      throw null;
   }

   @Override
   public final String busStopsTitle() {
      throw null;
   }

   @Override
   public final String routesTitle() {
      throw null;
   }

   @Override
   public final String favoritesTitle() {
      throw null;
   }

   @Override
   public final String historyTitle() {
      throw null;
   }

   @Override
   public final String noConnectionText() {
      throw null;
   }

   @Override
   public final String nearbyTitle() {
      throw null;
   }

   @Override
   public final String locationPermissionText() {
      throw null;
   }

   @Override
   public final String myLocationLabel() {
      throw null;
   }

   @Override
   public final String notificationsTitle() {
      throw null;
   }

   @Override
   public final String privacyTitle() {
      throw null;
   }

   @Override
   public final String termsTitle() {
      throw null;
   }

   @Override
   public final String formatLabel(String value) {
      throw null;
   }

   @Override
   public final String clearLabel() {
      throw null;
   }

   @Override
   public final String removeLabel() {
      throw null;
   }

   @Override
   public final String saveLabel() {
      throw null;
   }

   @Override
   public final String scheduleTitle() {
      throw null;
   }

   @Override
   public final String directionsLabel() {
      throw null;
   }

   @Override
   public final String transportTitle() {
      throw null;
   }

   @Override
   public final String updateLabel() {
      throw null;
   }

   @Override
   public final String addressLabel() {
      throw null;
   }

   @Override
   public final String workingHoursLabel() {
      throw null;
   }

   @Override
   public final String openNowLabel() {
      throw null;
   }

   @Override
   public final String closedLabel() {
      throw null;
   }
}

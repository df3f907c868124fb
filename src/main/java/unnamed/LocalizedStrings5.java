package unnamed;

import java.util.List;

public interface LocalizedStrings5 {
    /**
     * Translates key and appends suffix after one space. Both must be non-null, since getClass
     * throws on null.
     */
    default String combineWithSpace(String key, String suffix) {
        key.getClass();
        suffix.getClass();
        return MessageBuilder.concat(translate(key), " ", suffix);
    }

    String translate(String key);

    String getStringById(int id);

    String getTitle3();

    String getSubtitle2();

    String getHint2();

    String getActionLabel();

    String getErrorMessage();

    String getCancelLabel();

    String getConfirmLabel();

    String getEmptyMessage();

    String joinItems(List items);

    String getQuantityString(int count);

    String getRetryLabel();

    String getLoadingMessage();

    String getPluralForm(int count);

    String getBackLabel();

    String getNextLabel();

    String getPreviousLabel();

    String formatTemplate(int number, String first, String second, String third);

    String getFooterText();

    String getHeaderText();

    String getSaveLabel();

    String getDeleteLabel();

    // Read by the callers under these names (declared for them; the tables still name these keys otherwise).
    // A transit variant's stop count is the getStringById key (LocaleStrings' variant 11 text: "N stops").
    default String stopsCount(int count) {
        return getStringById(count);
    }
    String variantTitle();

    // Read by RouteComposables through this type.
    String formatFare(Integer fare);
}

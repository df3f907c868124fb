/*
 * Supplies named strings, mostly as fixed values through getters, plus four methods that build a
 * string from a given argument.
 */
package unnamed;

public interface SessionStrings {
    String format(String reviewer);

    String getAddress();

    String getAll();

    String getBack();

    String getCancel();

    String getChoose();

    String getCount();

    String getDone();

    String getEdit();

    String getEmpty();

    String getFilter();

    String getFooter();

    String getGeneral();

    String getGreeting();

    String getInfo();

    String getKeep();

    String getLoading();

    String getLocation();

    String getMore();

    String getOk();

    String getPlay();

    String getPrefix();

    String getPrimary();

    String getSave();

    String getShare();

    String getTitle();

    String getTotal();

    String getUpdate();

    String getUnknown();

    String getVersion();

    String getWarning();

    String getZone();

    String localize(String location);

    String quote(String token);

    String translate(String locale);
    // Keys the sub-tables carry under their shrunk names (LocaleStrings variant 6, AppStrings); no caller reads them.
    String w7();
    String z1();
    // Typed keys of LocaleStrings variant 6, under the English sub-table's (AppStrings) names.
    String savedTo(String collection);
    String iconLabel(String icon);
    String deleteCollectionWarning(String collection);
    String colourName(String hex);
}

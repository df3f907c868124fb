package unnamed;

/**
 * Search-results texts of the string tables (LocaleStrings variant 9, AppStrings).
 * Each table (EnglishStrings, TurkmenStrings, LocalizedStrings3) implements it through
 * ExtendedContext; the members are the names its callers read.
 */
public interface AccountStrings {
    // A key of this interface (the search-results texts of the merged sub-tables) that callers read.
    String resultCountText(int count);

    // Keys the sub-tables carry under their shrunk names (LocaleStrings variant 9, AppStrings); no caller reads them.
    String newPlace();
    String password();
    String nextPage();
    String hidePassword();
    String couldNotDetermineLocation();
    String tryDifferentQuery();
    String reorder();
    String removeFromChildren();
    String correctTheAddress();
    String deletePasskeyQuestion();
    String houseNumberHint();
    String friendCanSeeMe();
    String colour();
    String categoriesTitle();
    String searchCategories();
    // Typed keys of LocaleStrings variant 9, under the English sub-table's (AppStrings) names.
    String showingResultsFor(String query);
    String placesCount(int count);
    String nearestTo(String query);
    String searchResultTypeLabel(String type);
    String sortOrderLabel(SortOrder order);
    String filterLabel(SearchFilter filter);
}

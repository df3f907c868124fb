package unnamed;

/**
 * Review and rating texts of the string tables.
 * Each table (EnglishStrings, TurkmenStrings, LocalizedStrings3) implements it through
 * ExtendedContext; the members are the names its callers read.
 */
public interface ReviewStrings {
    String prefix();
    String shortLabel();
    String suffix();
    String limitLabel();
    String speedUnit();
    // Keys of this interface that callers read through ExtendedContext.
    String L();
    String Y9();
    String unnamedRoad();
    String reroutingStatus();
    String offRouteStatus();
    String arrivedStatus();
}

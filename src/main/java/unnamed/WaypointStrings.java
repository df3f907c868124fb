package unnamed;

/**
 * Route-point and stop texts of the string tables.
 * Each table (EnglishStrings, TurkmenStrings, LocalizedStrings3) implements it through
 * ExtendedContext; the members are the names its callers read.
 */
public interface WaypointStrings {
}

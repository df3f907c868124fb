package unnamed;

/**
 * The state TransitRouteUi.SectionTabs hands to its content. Nothing calls SectionTabs, so no member is read.
 */
public interface TabState {
}

package unnamed;

/**
 * The selection TransitRouteUi.SectionTabs shows. Nothing calls SectionTabs, so no member is read.
 */
public interface TabSelection {
}

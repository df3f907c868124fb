package unnamed;

/**
 * A destination of the app's back stack: a screen with its arguments, parsed from a link or saved
 * as JSON (MapItemCodec). The screens read each property under one name while each destination
 * overrides it under another, so every name is a default here that hands on to the next.
 */
public interface ParsedLink {

    /** The sheet-visibility collector (SuspendInvoker kind 8) asks this of a sheet on top: a map card. */
    default boolean isModal() {
        return isExclusive();
    }

    /** A map tap that asks for no route (MapSearchCollector) closes a map card on top back to the root. */
    default boolean isRoot() {
        return isModal();
    }

    /** Map cards (org, friend, building, point, stop) replace one another instead of stacking. */
    default boolean isExclusive() {
        return isSelectable();
    }

    default boolean isSelectable() {
        return isActive();
    }

    default boolean isActive() {
        return false;
    }

    /** How the screen is shown: in the bottom sheet over the map unless it says full screen. */
    default PanelStyle kind() {
        return getDisplayMode();
    }

    default PanelStyle getDisplayMode() {
        return getPresentationMode();
    }

    default PanelStyle getPresentationMode() {
        return getPresentation();
    }

    default PanelStyle getPresentation() {
        return PanelStyle.SHEET;
    }

    /** The bottom-bar tab the screen belongs to; route planning has its own tab. */
    default NavigationTab getRoutes() {
        return NavigationTab.SEARCH;
    }
}

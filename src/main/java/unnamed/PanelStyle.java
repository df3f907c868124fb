package unnamed;

/**
 * How a back-stack destination is shown: in the sheet over the map, or over the whole screen.
 */
public enum PanelStyle {
    SHEET,
    FULLSCREEN
}

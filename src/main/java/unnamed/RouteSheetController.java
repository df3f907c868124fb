package unnamed;

/**
 * The route screen's sheet controller, read from RouteSheet.localController; RouteScreen hands it to its sheet
 * effects. Nothing provides one yet, so RouteScreen reads null.
 */
public final class RouteSheetController {
}

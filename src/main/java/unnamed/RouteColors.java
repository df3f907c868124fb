package unnamed;

/**
 * The colour a transit route is drawn in: its own "#RRGGBB" colour from the server, or the app's
 * accent when it has none (the kind picks nothing more: the data carries no per-kind palette).
 */
public final class RouteColors {
    private RouteColors() {
    }

    public static int resolve(String color, String kind) {
        return color == null || color.isEmpty() ? ColorParser.DEFAULT : ColorParser.parse(color);
    }
}

package unnamed;

// The scope a DrawContent transforms (LambdaDispatcher2 kind 21).
public final class DrawScope3 {
    public boolean inPlacement;

    // Compose's PlacementScope.place: the node goes to (x, y) moved by its apparent-to-real offset
    // (MeasuredNode.position, the centring of a size clamped to its constraints), at zIndex 0
    // without a layer.
    public static void place(DrawScope3 scope, MeasuredNode node, int x, int y) {
        int realX = x + (int) (node.position >> 32);
        int realY = y + (int) node.position;
        node.placeAt(((long) realX << 32) | (realY & 0xFFFFFFFFL), 0.0f, null);
    }

    // PlacementScope.placeRelative: mirrored only for a right-to-left parent; this scope carries no
    // layout direction (the app's languages all read left to right), so it places as place does.
    public static void placeRelative(DrawScope3 scope, MeasuredNode node, int x, int y) {
        place(scope, node, x, y);
    }

    // The shrunk library's name for placeRelative.
    public static void k(DrawScope3 scope, MeasuredNode node, int x, int y) {
        placeRelative(scope, node, x, y);
    }
}

/*
 * Maps a ShapeKey to a shape. selectEdge picks by the key's ordinal from a ShapeSet and returns a
 * stored shape, the fixed pill or rectangle, or a copy of extraSmall, extraLarge or large with
 * some corners zeroed. selectEdgeFrom first reads the ShapeSet from the composer through
 * DefaultSpec.
 */
package unnamed;

public abstract class EdgeSelector {
    public static final StaticLocal DefaultSpec;

    static {
        DefaultValueFactory factory = new DefaultValueFactory((byte) 20);
        DefaultSpec = new StaticLocal(factory, (byte) 1);
    }

    public static CornerShape withStartEdge(CornerShape shape) {
        CornerSize zero = CornerSizes.ZERO;
        // Passes CornerSizes.ZERO as the first and fourth sizes and null for the other two. In all
        // three helpers the mask's set bits match the null arguments: 6 sets bits 1 and 2, 9 bits
        // 0 and 3, and 3 bits 0 and 1.
        return CornerShape.copyDefault(shape, zero, null, null, zero, 6);
    }

    public static final Slot selectEdge(ShapeSet edges, ShapeKey edge) {
        // Ordinals 0 to 14 each have a branch. Any other ordinal reaches noWhenBranchMatched, and
        // null is returned.
        switch (edge.ordinal()) {
            case 0:
                return edges.extraExtraLarge;
            case 1:
                return edges.extraLarge;
            case 2:
                return edges.extraLargeIncreased;
            case 3:
                return withTopEdge(edges.extraLarge);
            case 4:
                return edges.extraSmall;
            case 5:
                return withTopEdge(edges.extraSmall);
            case 6:
                return PillShape.INSTANCE;
            case 7:
                return edges.large;
            case 8:
                return withStartEdge(edges.large);
            case 9:
                return edges.largeIncreased;
            case 10:
                return withEndEdge(edges.large);
            case 11:
                return withTopEdge(edges.large);
            case 12:
                return edges.medium;
            case 13:
                return ShapeConstants.rectangle;
            case 14:
                return edges.small;
            default:
                AssertionsKt.noWhenBranchMatched();
                return null;
        }
    }

    public static final Slot selectEdgeFrom(ShapeKey edge, Composer composer) {
        // Which ShapeSet is used depends on what the composer supplies for DefaultSpec at this
        // point.
        ShapeSet edges = (ShapeSet) composer.consume(DefaultSpec);
        return selectEdge(edges, edge);
    }

    public static CornerShape withEndEdge(CornerShape shape) {
        CornerSize zero = CornerSizes.ZERO;
        return CornerShape.copyDefault(shape, null, zero, zero, null, 9);
    }

    public static CornerShape withTopEdge(CornerShape shape) {
        CornerSize zero = CornerSizes.ZERO;
        return CornerShape.copyDefault(shape, null, null, zero, zero, 3);
    }
}

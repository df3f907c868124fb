package unnamed;

/** Holder of the icon ComposeLambda2 kind 23 draws (a kind nothing builds). */
public final class FlowCombiner {
    private FlowCombiner() {
    }

    // Nothing tells which icon it is.
    public static androidx.compose.ui.graphics.vector.ImageVector iconVector() {
        throw new UnsupportedOperationException("which icon ComposeLambda2 kind 23 draws");
    }
}

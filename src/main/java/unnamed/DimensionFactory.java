package unnamed;

/** The modifier of ComposeLambda2 kind 10's fixed spacer (a kind nothing builds). */
public final class DimensionFactory {
    private DimensionFactory() {
    }

    // Nothing tells which dimension the value 1 stands for.
    public static androidx.compose.ui.Modifier of(int value) {
        throw new UnsupportedOperationException("which dimension ComposeLambda2 kind 10's spacer takes");
    }
}

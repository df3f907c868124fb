package unnamed;

/** Stands for androidx.compose.ui.graphics.vector.VectorKt (shrunk name): a = DefaultFillType (PathFillType.NonZero, 0). */
public final class kh5 {
    public static final int a = 0;

    private kh5() {
    }
}

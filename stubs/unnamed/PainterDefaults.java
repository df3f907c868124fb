package unnamed;

/** androidx.compose.ui.graphics.vector.VectorKt's defaults as the icon code reads them: DefaultFillType (PathFillType.NonZero, 0). */
public final class PainterDefaults {
    public static final int defaultFillType = 0;
    // The same default fill type under the names other icon code reads it by (the local it goes to is unused).
    public static final int ALPHA = 0;
    public static final int DEFAULT_FILL_TYPE = 0;
    public static final int DEFAULT_FILL = DEFAULT_FILL_TYPE;
    public static final int fillType = DEFAULT_FILL_TYPE;

    private PainterDefaults() {
    }
}

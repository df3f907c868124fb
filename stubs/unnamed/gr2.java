package unnamed;

/**
 * Stands for androidx.compose.ui.Modifier.Companion (shrunk name): b is the empty modifier (BoxSize, which
 * is a gr2 too, since the callers keep it in gr2 variables).
 */
public interface gr2 extends jr2 {
    BoxSize b = BoxSize.INSTANCE;
}

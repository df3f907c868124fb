package unnamed;

import androidx.compose.ui.unit.Density;

/**
 * androidx.compose.foundation.layout.Arrangement's Top and Start under the names ScreenContent reads them by;
 * TOP is typed as the app's VerticalArrangement there, so it hands its arrange on to the library's Top.
 */
public final class Arrangement {
    public static final VerticalArrangement TOP = new Top();
    public static final androidx.compose.foundation.layout.Arrangement.Horizontal START =
            androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart();

    private Arrangement() {
    }

    private static final class Top implements VerticalArrangement {
        @Override
        public void arrange(Density density, int totalSize, int[] sizes, int[] outPositions) {
            androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop().arrange(density, totalSize, sizes, outPositions);
        }
    }
}
